// Stand-in (stubs/) for an AppLovin SDK internal passed by com.applovin.exoplayer2.b.e0_2: decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public class h_2 {}
