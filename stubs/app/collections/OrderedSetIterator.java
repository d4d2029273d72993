// Stand-in for kotlinx.collections.immutable's PersistentOrderedSetIterator (not served here) under an
// invented name: walks an ordered set from its first element along the links its map keeps.
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import maps.TrieMap;

public final class OrderedSetIterator implements Iterator<Object> {
    private final TrieMap map;
    private Object next;
    private int index;

    public OrderedSetIterator(Object start, TrieMap map) {
        this.next = start;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object current = next;
        next = map.get(current);
        index++;
        return current;
    }
}
