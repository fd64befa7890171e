// Stand-in (stubs/) for an AppLovin SDK internal passed by com.applovin.exoplayer2.b.c0_2: native ad load listener.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.sdk.AppLovinError;

public interface AppLovinNativeAdLoadListener {
    void onNativeAdLoadFailed(AppLovinError error);
}
