// Stand-in (stubs/) for a Facebook SDK internal passed by com.applovin.exoplayer2.b.d0: an app event.
package com.facebook.appevents;

import android.os.Bundle;

public class d_2 {
    public final String name;
    public final Bundle parameters;

    public d_2(String name, Bundle parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
