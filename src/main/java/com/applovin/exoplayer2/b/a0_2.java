/*
 * Bundles a kind code with two untyped arguments so one Runnable class can carry two different
 * deferred calls; run() picks the branch by kind and casts the arguments to the types that branch
 * expects.
 */
package com.applovin.exoplayer2.b;

import android.os.StrictMode;

public final class a0_2 implements Runnable {
    public final int p;
    public final Object q;
    public final Object r;

    @Override
    public final void run() {
        switch (p) {
            case 0:
                g_2.a_2.f((g_2.a_2) this.q, (com.applovin.exoplayer2.c.e_2) this.r);
                return;
            // Every kind except 0 takes this branch.
            default:
                // Applies the configured priority and thread policy before running the task
                g7.ThreadConfig holder = (g7.ThreadConfig) this.q;
                Runnable runnable = (Runnable) this.r;
                android.os.Process.setThreadPriority(holder.priority);
                StrictMode.ThreadPolicy policy = holder.policy;
                // A null policy skips the StrictMode call, so the thread keeps whatever policy it
                // already has.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
        }
    }

    public a0_2(Object first, Object second, int kind) {
        p = kind;
        q = first;
        r = second;
    }
}
