// Stand-in for Google Mobile Ads' AdLoader (stubs/, not the real SDK): native loads say "no fill"
// (AdListener.onAdFailedToLoad) unless a test called fillNextLoad(ad).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import java.util.concurrent.atomic.AtomicReference;

public class AdLoader {
    private static final AtomicReference<NativeAd> nextFill = new AtomicReference<>();

    private final Builder b;

    private AdLoader(Builder b) { this.b = b; }

    /** Test hook: the next loadAd (of any AdLoader) delivers this ad. One-shot. */
    public static void fillNextLoad(NativeAd ad) { nextFill.set(ad); }

    public void loadAd(AdRequest request) {
        NativeAd ad = nextFill.getAndSet(null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                if (b.nativeListener != null) b.nativeListener.onNativeAdLoaded(ad);
            } else if (b.adListener != null) {
                b.adListener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Options are dropped here; the real AdLoader applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
