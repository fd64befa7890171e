// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.{c0_2,d0}: DRM session event dispatcher.
package com.applovin.exoplayer2.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class g_2 {
    /** Records the target of each dispatch, in call order. */
    public static final class a_2 {
        public final List<g_2> received = Collections.synchronizedList(new ArrayList<>());

        public static void d(a_2 d, g_2 target) { d.received.add(target); }
        public static void f(a_2 d, g_2 target) { d.received.add(target); }
    }
}
