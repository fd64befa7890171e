// Stand-in (stubs/) for an SDK internal read by com.applovin.exoplayer2.b.d_2: bundle creators.
package j1;

import com.applovin.exoplayer2.b.d_2;
import com.applovin.exoplayer2.g_2;

public final class Creators {
    public static final g_2.a_2<d_2> AUDIO_ATTRIBUTES = d_2::a;

    private Creators() {}
}
