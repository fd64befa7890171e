// Stand-in for AppLovin MAX's MaxAd (stubs/, not the real SDK): the ad a MAX callback refers to.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
