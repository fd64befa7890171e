// Stand-in (stubs/) for an AppLovin SDK internal passed by com.applovin.exoplayer2.b.e0_2: media format.
package com.applovin.exoplayer2;

public class v_2 {}
