// Stand-in for Google Mobile Ads' NativeAd (stubs/, not the real SDK): holds text/icon assets;
// only tests create one (see AdLoader.fillNextLoad).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;

    /** Any argument may be null; a null icon makes getIcon() return null. */
    public NativeAd(String headline, String body, String callToAction, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new Image(icon);
    }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public Image getIcon() { return icon; }

    /**
     * Does nothing here; the real NativeAd frees the ad's resources.
     */
    public void destroy() {}

    public static final class Image {
        private final Drawable drawable;

        private Image(Drawable drawable) { this.drawable = drawable; }

        public Drawable getDrawable() { return drawable; }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
