// Stand-in for Google Mobile Ads' LoadAdError (stubs/, not the real SDK): a failed load's error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
