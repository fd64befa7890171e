// Stand-in (stubs/) for an AppLovin SDK type passed by com.applovin.exoplayer2.b.e0_2: an ad.
package com.applovin.sdk;

public interface AppLovinAd {}
