// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.b0: keeps a Long value.
package com.applovin.impl.sdk;

public class u_2 {
    public Long value;

    public static void a(u_2 owner, Long value) { owner.value = value; }
}
