// Stand-in (stubs/) for an AppLovin SDK internal passed by com.applovin.exoplayer2.b.b0: an ad view.
package com.applovin.impl.adview;

public class n_2 {}
