/*
 * Back-style click handler for two screens, chosen by kind. Kind 0 shows an interstitial ad with
 * the BirthdayAdPlacement object and then finishes the BirthdayActivity, while any other kind only
 * finishes the NameActivity, with no ad.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;

import com.telvoria.tebrtsk.app.BirthdayAdPlacement;
import com.telvoria.tebrtsk.app.BirthdayActivity;
import com.telvoria.tebrtsk.app.NameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * 0 selects BirthdayActivity and every other value selects NameActivity; a mismatched activity
     * makes the cast throw.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public FinishClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BirthdayActivity birthdayActivity = (BirthdayActivity) this.activity;
                Intrinsics.checkNotNullParameter(birthdayActivity, "this$0");
                // showAd receives the activity and the placement object, and finish() follows as
                // soon as it returns.
                InterstitialAdManager.Companion.getInstance().showAd(birthdayActivity, BirthdayAdPlacement.INSTANCE);
                birthdayActivity.finish();
                return;
            }
            default: {
                NameActivity nameActivity = (NameActivity) this.activity;
                Intrinsics.checkNotNullParameter(nameActivity, "this$0");
                nameActivity.finish();
                return;
            }
        }
    }
}
