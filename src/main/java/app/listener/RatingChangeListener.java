/*
 * Reacts to a RatingBar on TestResultActivity. Each change made by the user is stored under
 * rate_value in the app-wide shared preferences. A rating above 3 then opens the app's page in the
 * store app, and a rating above 0 up to 3 shows a thank-you toast.
 */
package app.listener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import app.fortune.UtilsKt;

import com.chsktrs.ftiobat.R;
import com.telvoria.tebrtsk.MyAppContext;
import com.telvoria.tebrtsk.app.TestResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final TestResultActivity activity;

    public RatingChangeListener(TestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        TestResultActivity testResultActivity = this.activity;
        Intrinsics.checkNotNullParameter(testResultActivity, "this$0");
        // Programmatic changes, such as a setRating call, arrive with fromUser false and are
        // ignored, so they neither overwrite the stored value nor open the store.
        if (fromUser) {
            SharedPreferences.Editor edit = MyAppContext.Companion.getAppContext().getPrefs().edit();
            edit.putFloat("rate_value", rating);
            // apply() commits in memory at once and writes to disk in the background, so the UI
            // thread is not blocked.
            edit.apply();
            // High ratings go to the store page, low ones only get a thank-you toast
            if (rating > 3.0f) {
                try {
                    // The market scheme needs a store app, and without one startActivity throws
                    // and the error is printed.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + testResultActivity.getPackageName())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(\n                \u2026t.FLAG_ACTIVITY_NEW_TASK)");
                    // FLAG_ACTIVITY_NEW_TASK starts the store page in its own task, apart from
                    // this app's back stack.
                    testResultActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (rating > 0.0f) {
                String string = testResultActivity.getString(R.string.rating_thank);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.rating_thank)");
                UtilsKt.showToast(testResultActivity, string, Toast.LENGTH_SHORT);
            }
        }
    }
}
