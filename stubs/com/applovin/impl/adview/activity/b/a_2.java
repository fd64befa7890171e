// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.b0: runs a task for an ad view.
package com.applovin.impl.adview.activity.b;

public class a_2 {
    public static void d(com.applovin.impl.adview.n_2 view, Runnable task) { task.run(); }
}
