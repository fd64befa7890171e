/*
 * Opens LuckyNumberActivity with an explicit intent when the bound view in MainActivity is
 * clicked, leaving MainActivity on the back stack.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.telvoria.tebrtsk.app.LuckyNumberActivity;
import com.telvoria.tebrtsk.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLuckyNumberListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenLuckyNumberListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The null check runs on every click, so a null passed to the constructor only surfaces on
        // the first click.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.startActivity(new Intent(mainActivity, LuckyNumberActivity.class));
    }
}
