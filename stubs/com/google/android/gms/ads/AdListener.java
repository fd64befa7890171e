// Stand-in for Google Mobile Ads' AdListener (stubs/, not the real SDK): overridable no-ops.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdOpened() {}
}
