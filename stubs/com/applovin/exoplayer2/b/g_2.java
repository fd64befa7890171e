// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.{a0_2,b0,c0_2,d0,e0_2,g0_2}: audio event dispatcher.
package com.applovin.exoplayer2.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class g_2 {
    private g_2() {}

    /** Records the arguments of each dispatch, in call order. */
    public static final class a_2 {
        public final List<Object> received = Collections.synchronizedList(new ArrayList<>());

        public static void a(a_2 d, Exception e) { d.received.add(e); }
        public static void d(a_2 d, Exception e) { d.received.add(e); }
        public static void f(a_2 d, com.applovin.exoplayer2.c.e_2 counters) { d.received.add(counters); }
        public static void h(a_2 d, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
            Collections.addAll(d.received, format, evaluation);
        }
        public static void i(a_2 d, com.applovin.exoplayer2.c.e_2 counters) { d.received.add(counters); }
        public static void j(a_2 d, String name, long initializedAtMs, long durationMs) {
            Collections.addAll(d.received, name, initializedAtMs, durationMs);
        }
    }
}
