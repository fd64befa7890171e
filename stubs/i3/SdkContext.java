// Stand-in (stubs/) for an SDK internal used by com.applovin.exoplayer2.b.d0: holds the application context.
package i3;

import android.content.Context;

public final class SdkContext {
    public static final SdkContext instance = new SdkContext();
    private static volatile Context applicationContext;

    private SdkContext() {}

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    /** Null until initialize is called. */
    public static Context getApplicationContext() { return applicationContext; }
}
