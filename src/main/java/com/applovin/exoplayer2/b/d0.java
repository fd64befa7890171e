/*
 * Runs one of seven deferred calls picked by the kind given at construction, casting the two
 * stored arguments for that branch. Kind 4 finishes the fingerprint step by opening the result
 * screen with a test history record. Kind 5 and every later kind forward analytics events. Each of
 * these is guarded by CrashGuard, so a disabled class is skipped and a failure is handed to
 * CrashGuard.handle instead of being thrown.
 */
package com.applovin.exoplayer2.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinSdk;
import com.telvoria.tebrtsk.app.FingerprintActivity;
import com.telvoria.tebrtsk.app.TestResultActivity;

import java.util.List;

import app.fortune.TestHistory;
import kotlin.jvm.internal.Intrinsics;

public final class d0 implements Runnable {
    public final int p;
    public final Object q;
    public final Object r;

    @Override
    public final void run() {
        switch (p) {
            case 0:
                g_2.a_2.a((g_2.a_2) this.q, (Exception) this.r);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.f((com.applovin.exoplayer2.d.g_2.a_2) this.q,
                        (com.applovin.exoplayer2.d.g_2) this.r);
                return;
            case 2:
                com.applovin.impl.adview.b_2.u((com.applovin.impl.adview.b_2) this.q, (WebView) this.r);
                return;
            case 3:
                com.applovin.impl.sdk.n_2.a((com.applovin.impl.sdk.n_2) this.q,
                        (AppLovinSdk.SdkInitializationListener) this.r);
                return;
            case 4:
                FingerprintActivity activity = (FingerprintActivity) this.q;
                TestHistory history = (TestHistory) this.r;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(history, "$history");
                // A finishing activity is skipped, so the result screen is never launched from a
                // screen that is already closing. The record travels under the name_str extra.
                if (!activity.isFinishing()) {
                    activity.startActivity(new Intent(activity, TestResultActivity.class).putExtra("name_str", history));
                    // Finishing removes the fingerprint screen from the back stack once the result
                    // screen has been started.
                    activity.finish();
                }
                return;
            case 5:
                String eventName = (String) this.q;
                Bundle parameters = (Bundle) this.r;
                // When CrashGuard reports the class as disabled, the event is dropped without any
                // logging.
                if (!b4.CrashGuard.isDisabled(m3.EventLogBridge.class)) {
                    try {
                        // The null checks sit inside the try, so a null name or bundle reaches
                        // CrashGuard.handle rather than escaping run().
                        Intrinsics.checkNotNullParameter(eventName, "$eventName");
                        Intrinsics.checkNotNullParameter(parameters, "$parameters");
                        i3.SdkContext sdk = i3.SdkContext.instance;
                        Context context = i3.SdkContext.getApplicationContext();
                        // A fresh logger is built for each event, from the application context
                        // with a null second argument.
                        new com.facebook.appevents.m_2(context, null).d(eventName, parameters);
                    } catch (Throwable e) {
                        b4.CrashGuard.handle(e, m3.EventLogBridge.class);
                    }
                }
                return;
            default:
                String applicationId = (String) this.q;
                com.facebook.appevents.d_2 event = (com.facebook.appevents.d_2) this.r;
                t3.CustomEventReporter reporter = t3.CustomEventReporter.instance;
                if (!b4.CrashGuard.isDisabled(t3.CustomEventReporter.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        t3.EventRequestSender sender = t3.EventRequestSender.instance;
                        // The single event is wrapped in a one-element list because send takes a
                        // list.
                        List list = kotlin.collections.CollectionsKt.listOf(event);
                        // There are two guard levels. A failure inside send is attributed to
                        // EventRequestSender, while other failures, including the null checks, are
                        // attributed to CustomEventReporter.
                        if (!b4.CrashGuard.isDisabled(t3.EventRequestSender.class)) {
                            try {
                                sender.send(t3.EventRequestSender.EventType.CUSTOM_APP_EVENTS, applicationId, list);
                            } catch (Throwable e) {
                                b4.CrashGuard.handle(e, t3.EventRequestSender.class);
                            }
                        }
                    } catch (Throwable e) {
                        b4.CrashGuard.handle(e, t3.CustomEventReporter.class);
                    }
                }
                return;
        }
    }

    public d0(Object first, Object second, int kind) {
        p = kind;
        q = first;
        r = second;
    }
}
