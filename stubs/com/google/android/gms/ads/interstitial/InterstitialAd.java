// Stand-in for Google Mobile Ads' InterstitialAd (stubs/, not the real SDK): load() says "no fill"
// unless a test called fillNextLoad(ad); show() comes from FullScreenAd.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import java.util.concurrent.atomic.AtomicReference;

public class InterstitialAd extends FullScreenAd {
    private static final AtomicReference<InterstitialAd> nextFill = new AtomicReference<>();

    public InterstitialAd() {}

    /** Test hook: the next load() delivers this ad. One-shot. */
    public static void fillNextLoad(InterstitialAd ad) { nextFill.set(ad); }

    /**
     * Context, ad unit and request are ignored; only fillNextLoad decides.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        InterstitialAd ad = nextFill.getAndSet(null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
        });
    }
}
