/*
 * Handles a click for two screens, chosen by kind: 0 closes a ChangeConsActivity, and any other
 * value shows an interstitial ad on a TestResultActivity and then closes it.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;

import com.telvoria.tebrtsk.app.TestResultActivity.BackAdAction;
import com.telvoria.tebrtsk.app.ChangeConsActivity;
import com.telvoria.tebrtsk.app.TestResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseOrShareListener implements View.OnClickListener {
    /**
     * 0 selects the ChangeConsActivity branch and any other value selects TestResultActivity; the
     * activity passed must match or the cast throws.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public CloseOrShareListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ChangeConsActivity changeConsActivity = (ChangeConsActivity) this.activity;
                Intrinsics.checkNotNullParameter(changeConsActivity, "this$0");
                changeConsActivity.finish();
                return;
            }
            default: {
                TestResultActivity testResultActivity = (TestResultActivity) this.activity;
                Intrinsics.checkNotNullParameter(testResultActivity, "this$0");
                // The shared InterstitialAdManager singleton receives the activity and the
                // BackAdAction object, and finish() is called as soon as showAd returns.
                InterstitialAdManager.Companion.getInstance().showAd(testResultActivity, BackAdAction.INSTANCE);
                testResultActivity.finish();
                return;
            }
        }
    }
}
