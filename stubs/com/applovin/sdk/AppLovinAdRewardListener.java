// Stand-in (stubs/) for an AppLovin SDK type passed by com.applovin.exoplayer2.b.e0_2: reward listener.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
}
