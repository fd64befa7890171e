// Stand-in (stubs/) for an AppLovin SDK internal passed by com.applovin.exoplayer2.b.e0_2: a privacy flow step.
package com.applovin.impl.privacy.a;

public class e_2 {}
