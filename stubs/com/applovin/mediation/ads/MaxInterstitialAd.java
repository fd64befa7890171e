// Stand-in for AppLovin MAX's MaxInterstitialAd (stubs/, not the real SDK): loadAd() says "no
// fill" unless a test called fillNextLoad(); showAd() reports onAdDisplayed then onAdHidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import java.util.concurrent.atomic.AtomicBoolean;

public class MaxInterstitialAd {
    private static final AtomicBoolean fillNext = new AtomicBoolean();

    private final String adUnitId;
    private final MaxAd ad;
    private MaxAdListener listener;
    private volatile boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.ad = () -> adUnitId;
    }

    /** Test hook: the next loadAd() of any MaxInterstitialAd succeeds. One-shot. */
    public static void fillNextLoad() { fillNext.set(true); }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    /** True once a load has succeeded. */
    public boolean isReady() { return ready; }

    public void loadAd() {
        boolean fill = fillNext.getAndSet(false);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) ready = true;
            MaxAdListener l = listener;
            if (l == null) return;
            if (fill) l.onAdLoaded(ad);
            else l.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        });
    }

    /** Reports onAdDisplayFailed instead when no load has succeeded. */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdListener l = listener;
            if (l == null) return;
            if (!ready) {
                l.onAdDisplayFailed(ad, new MaxError(-24, "Ad not ready"));
                return;
            }
            // Ready stays true after a show here; in MAX an interstitial is shown once and must be
            // loaded again.
            l.onAdDisplayed(ad);
            l.onAdHidden(ad);
        });
    }
}
