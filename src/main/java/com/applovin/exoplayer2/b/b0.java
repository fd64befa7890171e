/*
 * Defers one of seven calls behind a single Runnable. The kind given at construction selects a
 * branch in run(), which casts the two stored arguments to that branch's types. Kinds 0 to 5 hand
 * the arguments to static helpers. Any other kind stores a test history record and then opens the
 * testing screen with it.
 */
package com.applovin.exoplayer2.b;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.applovin.impl.sdk.aa;
import com.telvoria.tebrtsk.app.NameActivity;
import com.telvoria.tebrtsk.app.TestingActivity;
import com.telvoria.tebrtsk.data.MyDatabase;

import app.fortune.TestHistory;
import kotlin.jvm.internal.Intrinsics;

public final class b0 implements Runnable {
    public final int p;
    public final Object q;
    public final Object r;

    @Override
    public final void run() {
        switch (p) {
            case 0:
                g_2.a_2.i((g_2.a_2) this.q, (com.applovin.exoplayer2.c.e_2) this.r);
                return;
            case 1:
                com.applovin.impl.adview.activity.b.a_2.d((com.applovin.impl.adview.n_2) this.q, (Runnable) this.r);
                return;
            case 2:
                com.applovin.impl.mediation.g_2.n((com.applovin.impl.mediation.g_2) this.q, (Runnable) this.r);
                return;
            case 3:
                com.applovin.impl.sdk.a.b_2.b((com.applovin.impl.sdk.a.b_2) this.q, (WebView) this.r);
                return;
            case 4:
                aa.a((aa) this.q, (GetTopicsRequest) this.r);
                return;
            case 5:
                com.applovin.impl.sdk.u_2.a((com.applovin.impl.sdk.u_2) this.q, (Long) this.r);
                return;
            // The record is saved first and the screen opens either way. A database failure is
            // only printed, so the activity still starts with the unsaved record.
            default:
                TestHistory history = (TestHistory) this.q;
                Activity activity = (NameActivity) this.r;
                Intrinsics.checkNotNullParameter(history, "$history");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    MyDatabase.Companion companion = MyDatabase.Companion;
                    // The new id is one past the current row count, so 7 stored rows give id 8.
                    history.id = companion.getInstance().getDao().getCount() + 1;
                    companion.getInstance().getDao().insert(history);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // startActivity is posted to the UI thread through runOnUiThread, and the record
                // travels under the TEXT_INFO extra.
                activity.runOnUiThread(() -> activity.startActivity(new Intent(activity, TestingActivity.class).putExtra("TEXT_INFO", history)));
                return;
        }
    }

    /**
     * Kind comes last in the parameter list but is the value run() switches on.
     */
    public b0(Object first, Object second, int kind) {
        p = kind;
        q = first;
        r = second;
    }
}
