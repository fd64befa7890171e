// Stand-in (stubs/) for an SDK internal used by com.applovin.exoplayer2.b.d0: per-class crash guard.
package b4;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashGuard {
    private static final Set<Class<?>> disabled = ConcurrentHashMap.newKeySet();
    public static final List<Throwable> handled = new CopyOnWriteArrayList<>();

    private CrashGuard() {}

    public static boolean isDisabled(Class<?> owner) { return disabled.contains(owner); }

    public static void disable(Class<?> owner) { disabled.add(owner); }

    public static void handle(Throwable error, Class<?> owner) { handled.add(error); }
}
