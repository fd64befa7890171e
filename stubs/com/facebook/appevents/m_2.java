// Stand-in (stubs/) for a Facebook SDK internal called by com.applovin.exoplayer2.b.d0: app event logger.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class m_2 {
    /** Every event logged through any logger, in order. */
    public static final List<d_2> logged = new CopyOnWriteArrayList<>();
    private final Context context;
    private final String applicationId;

    public m_2(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public void d(String eventName, Bundle parameters) { logged.add(new d_2(eventName, parameters)); }
}
