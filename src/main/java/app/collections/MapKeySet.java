/*
 * Immutable set over the keys of a TrieMap: membership and size are read straight from the map,
 * and iteration hands the stored start key and the map to OrderedSetIterator.
 */
package app.collections;

import immutable.ImmutableSet;

import maps.TrieMap;

import markers.EndMarker;

import util.AbstractSetBase;

import java.util.Iterator;

public final class MapKeySet extends AbstractSetBase implements ImmutableSet {
    public static final MapKeySet EMPTY = new MapKeySet(EndMarker.INSTANCE, EndMarker.INSTANCE, TrieMap.EMPTY);
    public final Object end;
    public final TrieMap map;
    public final Object start;

    public MapKeySet(Object obj, Object obj2, TrieMap trieMap) {
        this.start = obj;
        this.end = obj2;
        this.map = trieMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new OrderedSetIterator(this.start, this.map);
    }

    @Override
    public final int getSize() {
        // The getClass call only forces a NullPointerException when map is null, before its size
        // field is read.
        this.map.getClass();
        return this.map.size;
    }
}
