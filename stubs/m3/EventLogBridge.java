// Stand-in (stubs/) for an SDK internal used as a guard key by com.applovin.exoplayer2.b.d0.
package m3;

public final class EventLogBridge {
    private EventLogBridge() {}
}
