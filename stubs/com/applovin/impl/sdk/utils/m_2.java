// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.{c0_2,e0_2}: listener notifications.
package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class m_2 {
    private m_2() {}

    public static void Q(AppLovinNativeAdLoadListener listener, AppLovinError error) {
        if (listener != null) listener.onNativeAdLoadFailed(error);
    }

    public static void w(AppLovinAdRewardListener listener, AppLovinAd ad, Map<String, String> response) {
        if (listener != null) listener.userRewardVerified(ad, response);
    }
}
