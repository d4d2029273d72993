// Stand-in for kotlinx.collections.immutable's PersistentHashMap (not served here) under an invented name:
// an immutable map with its size. An ordered set keeps each element's link here: the element after it.
package maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TrieMap {
    public static final TrieMap EMPTY = new TrieMap(Collections.emptyMap());

    public final int size;
    private final Map<Object, Object> entries;

    public TrieMap(Map<Object, Object> entries) {
        this.entries = new HashMap<>(entries);
        this.size = entries.size();
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
