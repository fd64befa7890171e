// Stand-in (stubs/) for an AppLovin SDK internal read by com.applovin.exoplayer2.b.d_2: device SDK level.
package com.applovin.exoplayer2.l;

import android.os.Build;

public final class ai {
    public static final int acV = Build.VERSION.SDK_INT;

    private ai() {}
}
