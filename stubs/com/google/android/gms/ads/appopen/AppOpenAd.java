// Stand-in for Google Mobile Ads' AppOpenAd (stubs/, not the real SDK): load() says "no fill"
// unless a test called fillNextLoad(ad); show() has no UI, reports showed then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import java.util.concurrent.atomic.AtomicReference;

public class AppOpenAd {
    private static final AtomicReference<AppOpenAd> nextFill = new AtomicReference<>();

    private FullScreenContentCallback fullScreenContentCallback;

    public AppOpenAd() {}

    /** Test hook: the next load() delivers this ad. One-shot. */
    public static void fillNextLoad(AppOpenAd ad) { nextFill.set(ad); }

    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback callback) {
        AppOpenAd ad = nextFill.getAndSet(null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = fullScreenContentCallback;
            if (cb == null) return;
            cb.onAdShowedFullScreenContent();
            cb.onAdDismissedFullScreenContent();
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
