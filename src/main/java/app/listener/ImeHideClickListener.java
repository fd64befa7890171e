/*
 * Handles clicks using two Object fields whose meaning depends on kind. With kind 0 they are a
 * LuckyNumberActivity and an InputMethodManager, and the click runs the activity's runMatchTest on
 * the clicked view. With any other kind they are a TestHistory item and a TestResultActivity, and
 * the click flips the item's collection flag between 0 and 1, swaps the collect icon to match, and
 * saves the item on a new thread through SaveItemRunnable.
 */
package app.listener;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.fortune.TestHistory;
import app.layout.ActivityTestResultBinding;

import com.chsktrs.ftiobat.R;
import com.telvoria.tebrtsk.app.LuckyNumberActivity;
import com.telvoria.tebrtsk.app.TestResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImeHideClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter names fit kind 0 only; for other kinds target is the TestHistory and manager
     * is the TestResultActivity.
     */
    public ImeHideClickListener(Object target, Object manager, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = manager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LuckyNumberActivity luckyNumberActivity = (LuckyNumberActivity) this.first;
                InputMethodManager inputMethodManager = (InputMethodManager) this.second;
                Intrinsics.checkNotNullParameter(luckyNumberActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                luckyNumberActivity.runMatchTest(view, inputMethodManager);
                return;
            }
            default: {
                TestHistory testHistory = (TestHistory) this.first;
                TestResultActivity testResultActivity = (TestResultActivity) this.second;
                // Only the activity is null-checked, so a null TestHistory is allowed and makes
                // the click do nothing.
                Intrinsics.checkNotNullParameter(testResultActivity, "this$0");
                if (testHistory != null) {
                    // Toggle the collected state and update the icon to match
                    if (testHistory.collection == 0) {
                        testHistory.collection = 1;
                        ActivityTestResultBinding binding = testResultActivity.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        binding.collectIcon.setImageResource(R.mipmap.icon_collected);
                    } else {
                        testHistory.collection = 0;
                        ActivityTestResultBinding binding = testResultActivity.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        binding.collectIcon.setImageResource(R.mipmap.icon_collect_result);
                    }
                    // Each click starts a new Thread, and kind 1 selects SaveItemRunnable's branch
                    // without the null check. The icon changes before the save, so it shows the
                    // new state even when the update fails and only prints a stack trace.
                    new Thread(new SaveItemRunnable(testHistory, 1)).start();
                    return;
                }
                return;
            }
        }
    }
}
