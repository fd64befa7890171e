/*
 * Handles the keyboard Done action for two input screens, and the kind given to the constructor
 * picks the branch. Kind 0 expects a BirthdayActivity and hides the keyboard against its
 * otherBirthday view. Any other kind expects a NameActivity and passes its otherName field to
 * submitName. The activity and InputMethodManager are captured once and reused on every event. The
 * activity's viewBinding must be set before a Done action arrives, or the Kotlin runtime throws.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.layout.LottieMotionBinding;
import app.layout.ActivityNameBinding;

import com.telvoria.tebrtsk.app.BirthdayActivity;
import com.telvoria.tebrtsk.app.NameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayNameEditorListener implements TextView.OnEditorActionListener {
    public final AppCompatActivity activity;
    public final InputMethodManager manager;
    /**
     * 0 selects the birthday branch and every other value, negatives included, falls to the name
     * branch, so the activity passed must match the kind or the cast in onEditorAction throws
     * ClassCastException.
     */
    public final int kind;

    public BirthdayNameEditorListener(AppCompatActivity activity, InputMethodManager manager, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        switch (this.kind) {
            case 0:
                BirthdayActivity birthdayActivity = (BirthdayActivity) this.activity;
                InputMethodManager inputMethodManager = this.manager;
                // Throws if the captured activity is null, before the action id is even looked at.
                Intrinsics.checkNotNullParameter(birthdayActivity, "this$0");
                // Only IME_ACTION_DONE is consumed; returning false for Next, Go or an unspecified
                // action lets the framework apply its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    LottieMotionBinding binding = birthdayActivity.viewBinding;
                    if (binding != null) {
                        AppCompatTextView appCompatTextView = binding.otherBirthday;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "viewBinding.otherBirthday");
                        // The keyboard is hidden using the otherBirthday view from the binding,
                        // not the TextView that fired the event.
                        birthdayActivity.hideKeyboard(appCompatTextView, inputMethodManager);
                        handled = true;
                    } else {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached and only ends the path for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                // Any kind other than 0 lands here, so the activity must be a NameActivity.
                NameActivity nameActivity = (NameActivity) this.activity;
                InputMethodManager inputMethodManager2 = this.manager;
                Intrinsics.checkNotNullParameter(nameActivity, "this$0");
                // The same Done check as in the BirthdayActivity branch.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ActivityNameBinding binding2 = nameActivity.viewBinding;
                    if (binding2 != null) {
                        AppCompatEditText appCompatEditText = binding2.otherName;
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "viewBinding.otherName");
                        // submitName is given the edit text itself, not its text, together with
                        // the captured manager.
                        nameActivity.submitName(appCompatEditText, inputMethodManager2);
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
}
