// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.e0_2: shows a privacy flow step.
package com.applovin.impl.privacy.a;

import android.app.Activity;

public class i_2 {
    public e_2 step;
    public Activity activity;

    public static void c(i_2 owner, e_2 step, Activity activity) {
        owner.step = step;
        owner.activity = activity;
    }
}
