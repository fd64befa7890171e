/*
 * Opens CollectionActivity with an explicit intent when the bound view in SettingActivity is
 * clicked, leaving SettingActivity on the back stack.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.telvoria.tebrtsk.app.CollectionActivity;
import com.telvoria.tebrtsk.app.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCollectionListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OpenCollectionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        // The null check runs on every click, so a null passed to the constructor only surfaces on
        // the first click.
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.startActivity(new Intent(settingActivity, CollectionActivity.class));
    }
}
