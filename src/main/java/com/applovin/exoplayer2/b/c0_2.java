/*
 * Dispatches one of six deferred calls chosen by the kind passed at construction, casting the two
 * stored arguments for each branch. Kind 4 saves a test history record and then posts a d0 of kind
 * 4 to the UI thread, which opens the result screen. The last branch handles a batch of events
 * returned with a status code. It requeues the events in the shared EventBuffer or drops them,
 * depending on which code array holds the status.
 */
package com.applovin.exoplayer2.b;

import android.app.Activity;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.telvoria.tebrtsk.app.FingerprintActivity;
import com.telvoria.tebrtsk.data.MyDatabase;

import java.util.List;

import kotlin.collections.ArraysKt;
import app.fortune.TestHistory;
import kotlin.jvm.internal.Intrinsics;
import l3.EventBuffer;

public final class c0_2 implements Runnable {
    public final int p;
    public final Object q;
    public final Object r;

    @Override
    public final void run() {
        switch (p) {
            case 0:
                g_2.a_2.d((g_2.a_2) this.q, (Exception) this.r);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.d((com.applovin.exoplayer2.d.g_2.a_2) this.q,
                        (com.applovin.exoplayer2.d.g_2) this.r);
                return;
            case 2:
                com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) this.q, (String) this.r);
                return;
            case 3:
                com.applovin.impl.sdk.utils.m_2.Q((AppLovinNativeAdLoadListener) this.q, (AppLovinError) this.r);
                return;
            case 4:
                TestHistory history = (TestHistory) this.q;
                Activity activity = (FingerprintActivity) this.r;
                Intrinsics.checkNotNullParameter(history, "$history");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    MyDatabase.Companion companion = MyDatabase.Companion;
                    // The id is the row count plus one, so 3 stored rows give id 4. If the
                    // database throws, the error is printed and the screen still opens.
                    history.id = companion.getInstance().getDao().getCount() + 1;
                    companion.getInstance().getDao().insert(history);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // d0 reads its first argument as the activity and its second as the history, so
                // the order here must match.
                activity.runOnUiThread(new d0(activity, history, 4));
                return;
            default:
                Integer code = (Integer) this.q;
                List events = (List) this.r;
                Intrinsics.checkNotNullParameter(events, "$processedEvents");
                // Puts the events back for a retry; after five retries the buffer is cleared
                if (!ArraysKt.contains(EventBuffer.TYPE_ONE, code)) {
                    EventBuffer buffer = EventBuffer.instance;
                    if (ArraysKt.contains(EventBuffer.TYPE_TWO, code)) {
                        if (EventBuffer.batchCount >= 5) {
                            buffer.getItems().clear();
                            EventBuffer.batchCount = 0;
                        } else {
                            // Inserting at index 0 puts the failed events ahead of anything queued
                            // since. batchCount is static and shared, so at 4 this requeues and
                            // makes it 5, and the next retryable code clears everything.
                            buffer.getItems().addAll(0, events);
                            EventBuffer.batchCount++;
                        }
                    }
                }
                return;
        }
    }

    public c0_2(Object first, Object second, int kind) {
        p = kind;
        q = first;
        r = second;
    }
}
