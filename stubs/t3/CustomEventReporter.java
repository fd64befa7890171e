// Stand-in (stubs/) for an SDK internal used by com.applovin.exoplayer2.b.d0: custom event reporter (guard key).
package t3;

public final class CustomEventReporter {
    public static final CustomEventReporter instance = new CustomEventReporter();

    private CustomEventReporter() {}
}
