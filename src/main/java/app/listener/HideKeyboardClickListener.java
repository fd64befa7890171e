/*
 * Passes the clicked view and the InputMethodManager captured at construction to an activity
 * method chosen by kind. Kind 0 calls BirthdayActivity.hideKeyboard, and any other value calls
 * NameActivity.submitName.
 */
package app.listener;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.telvoria.tebrtsk.app.BirthdayActivity;
import com.telvoria.tebrtsk.app.NameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;
    /**
     * Captured once and handed unchanged to whichever activity method runs.
     */
    public final InputMethodManager manager;

    public HideKeyboardClickListener(AppCompatActivity activity, InputMethodManager manager, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BirthdayActivity birthdayActivity = (BirthdayActivity) this.activity;
                InputMethodManager inputMethodManager = this.manager;
                Intrinsics.checkNotNullParameter(birthdayActivity, "this$0");
                // A null view throws here, in the Kotlin null check, before hideKeyboard is
                // reached.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                birthdayActivity.hideKeyboard(view, inputMethodManager);
                return;
            }
            default: {
                NameActivity nameActivity = (NameActivity) this.activity;
                InputMethodManager inputMethodManager = this.manager;
                Intrinsics.checkNotNullParameter(nameActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Kind values other than 0 reach this branch, so a button wired with this kind
                // submits the name instead of only hiding the keyboard.
                nameActivity.submitName(view, inputMethodManager);
                return;
            }
        }
    }
}
