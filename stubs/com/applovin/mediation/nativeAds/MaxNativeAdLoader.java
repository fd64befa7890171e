// Stand-in for AppLovin MAX's MaxNativeAdLoader (stubs/, not the real SDK): loadAd() says "no
// fill" unless a test called fillNextLoad(view).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import java.util.concurrent.atomic.AtomicReference;

public class MaxNativeAdLoader {
    private static final AtomicReference<MaxNativeAdView> nextFill = new AtomicReference<>();

    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    /** Test hook: the next loadAd() (of any loader) delivers this view. One-shot. */
    public static void fillNextLoad(MaxNativeAdView view) { nextFill.set(view); }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        MaxNativeAdView view = nextFill.getAndSet(null);
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxNativeAdListener l = listener;
            if (l == null) return;
            MaxAd ad = () -> adUnitId;
            if (view != null) l.onNativeAdLoaded(view, ad);
            else l.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        });
    }
}
