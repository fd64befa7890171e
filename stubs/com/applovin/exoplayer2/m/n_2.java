// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.g0_2: video event dispatcher.
package com.applovin.exoplayer2.m;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class n_2 {
    private n_2() {}

    /** Records the arguments of each dispatch, in call order. */
    public static final class a_2 {
        public final List<Object> received = Collections.synchronizedList(new ArrayList<>());

        public static void e(a_2 d, String name, long initializedAtMs, long durationMs) {
            Collections.addAll(d.received, name, initializedAtMs, durationMs);
        }
    }
}
