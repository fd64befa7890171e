// Stand-in for Google Mobile Ads' AppOpenAd (stubs/, not the real SDK): load() says "no fill"
// unless a test called fillNextLoad(ad); show() comes from FullScreenAd.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import java.util.concurrent.atomic.AtomicReference;

public class AppOpenAd extends FullScreenAd {
    private static final AtomicReference<AppOpenAd> nextFill = new AtomicReference<>();

    public AppOpenAd() {}

    /** Test hook: the next load() delivers this ad. One-shot. */
    public static void fillNextLoad(AppOpenAd ad) { nextFill.set(ad); }

    /**
     * Context, ad unit and request are ignored; only fillNextLoad decides.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback callback) {
        AppOpenAd ad = nextFill.getAndSet(null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
