// Stand-in (stubs/) for an SDK internal read by com.applovin.exoplayer2.b.a0_2: thread priority and policy.
package g7;

import android.os.StrictMode;

public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
