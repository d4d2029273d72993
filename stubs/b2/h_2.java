// Stand-in for androidx.work.Data (WorkManager, not served for the JVM) under its obfuscated name:
// key-value input or output of a work request; c is the empty one.
package b2;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public static final h_2 c = new h_2(new HashMap<>());

    private final Map<String, Object> values;

    private h_2(Map<String, Object> values) {
        this.values = values;
    }

    public h_2(h_2 other) {
        this(new HashMap<>(other.values));
    }
}
