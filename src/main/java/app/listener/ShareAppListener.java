/*
 * On click, opens the system share chooser with a plain-text message holding the app's store
 * listing address. The address is built from the running package name, and the chooser is titled
 * with the app_name string.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.chsktrs.ftiobat.R;
import com.telvoria.tebrtsk.app.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAppListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ShareAppListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // Any failure while building or starting the chooser is caught and printed, so the click
        // shows nothing instead of crashing.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            StringBuilder sb = new StringBuilder();
            sb.append("https://play.google.com/store/apps/details?id=");
            sb.append(settingActivity.getPackageName());
            intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
            // text/plain lets the chooser offer every app that accepts shared text.
            intent.setType("text/plain");
            settingActivity.startActivity(Intent.createChooser(intent, settingActivity.getResources().getText(R.string.app_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
