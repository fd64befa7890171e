/*
 * Defers a call taking a target object, a string and two longs. Kind 0 sends them to one static
 * method and any other kind to a second one, in the same argument order.
 */
package com.applovin.exoplayer2.b;

public final class g0_2 implements Runnable {
    public final int p;
    public final Object t;
    public final String q;
    public final long r;
    public final long s;

    public g0_2(Object target, String text, long firstValue, long secondValue, int kind) {
        p = kind;
        t = target;
        q = text;
        r = firstValue;
        s = secondValue;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                g_2.a_2.j((g_2.a_2) t, q, r, s);
                return;
            default:
                com.applovin.exoplayer2.m.n_2.a_2.e((com.applovin.exoplayer2.m.n_2.a_2) t, q, r, s);
                return;
        }
    }
}
