// Stand-in (stubs/) for an AppLovin SDK internal implemented by com.applovin.exoplayer2.b.d_2: a bundleable value.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    /** Rebuilds a value from a Bundle. */
    interface a_2<T> {
        T fromBundle(Bundle bundle);
    }
}
