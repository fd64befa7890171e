// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.b0: runs a mediation task.
package com.applovin.impl.mediation;

public class g_2 {
    public static void n(g_2 owner, Runnable task) { task.run(); }
}
