// Stand-in (stubs/) for an SDK internal called by com.applovin.exoplayer2.b.d0: records event sends.
package t3;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventRequestSender {
    public static final EventRequestSender instance = new EventRequestSender();
    /** One entry per send: {EventType, applicationId, events}. */
    public final List<Object[]> sent = new CopyOnWriteArrayList<>();

    private EventRequestSender() {}

    public void send(EventType type, String applicationId, List<?> events) {
        sent.add(new Object[] {type, applicationId, events});
    }

    public enum EventType { CUSTOM_APP_EVENTS }
}
