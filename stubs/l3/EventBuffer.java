// Stand-in (stubs/) for an SDK internal used by com.applovin.exoplayer2.b.c0_2: buffered events and result codes.
package l3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBuffer {
    /** Codes meaning the batch was sent. */
    public static final Integer[] TYPE_ONE = {1};
    /** Codes meaning a retryable failure. */
    public static final Integer[] TYPE_TWO = {2, 3};
    public static final EventBuffer instance = new EventBuffer();
    public static int batchCount;

    private final List<Object> items = Collections.synchronizedList(new ArrayList<>());

    private EventBuffer() {}

    public List<Object> getItems() { return items; }
}
