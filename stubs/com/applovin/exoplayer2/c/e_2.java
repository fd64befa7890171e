// Stand-in (stubs/) for an AppLovin SDK internal passed by com.applovin.exoplayer2.b.{a0_2,b0}: decoder counters.
package com.applovin.exoplayer2.c;

public class e_2 {}
