/*
 * Handles the keyboard Done action on LuckyNumberActivity's second input by running the activity's
 * runMatchTest, the same entry point that ImeHideClickListener kind 0 uses for clicks. The
 * activity and InputMethodManager are captured at construction, and viewBinding must be set before
 * a Done action arrives or the Kotlin runtime throws.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.layout.LottieInputBinding;

import com.telvoria.tebrtsk.app.LuckyNumberActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final LuckyNumberActivity activity;
    public final InputMethodManager manager;

    public SearchActionListener(LuckyNumberActivity luckyNumberActivity, InputMethodManager inputMethodManager) {
        this.activity = luckyNumberActivity;
        this.manager = inputMethodManager;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        LuckyNumberActivity luckyNumberActivity = this.activity;
        InputMethodManager inputMethodManager = this.manager;
        Intrinsics.checkNotNullParameter(luckyNumberActivity, "this$0");
        // Other action ids return false, so the framework's default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            LottieInputBinding binding = luckyNumberActivity.viewBinding;
            if (binding != null) {
                AppCompatEditText appCompatEditText = binding.secondInput;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "viewBinding.otherNumber");
                // The secondInput field itself is passed as the view argument, where the click
                // path passes the clicked view.
                luckyNumberActivity.runMatchTest(appCompatEditText, inputMethodManager);
                handled = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
