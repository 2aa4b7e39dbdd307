// Stand-in for the backend's database: in-memory state shared by the stub handlers (signed-in
// tokens, analytics sessions and devices, posted analytics records). Lives as long as the JVM;
// reset() clears it between tests.
package stubs.server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class State {
    private State() {}

    /** Signed-in user tokens -> user id (sign-in handlers add, api/User/Logout removes). */
    public static final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** Analytics device ids by device key (mac|ip|user). */
    public static final Map<String, Integer> devices = new ConcurrentHashMap<>();
    /** Every analytics record posted, as "Endpoint <json>". */
    public static final List<String> analytics = new CopyOnWriteArrayList<>();

    static final AtomicInteger ids = new AtomicInteger(1000);

    /** A fresh id, unique within this JVM. */
    public static int nextId() { return ids.incrementAndGet(); }

    public static void reset() {
        tokens.clear();
        devices.clear();
        analytics.clear();
    }
}
