// Stand-in for LayoutNode.ZComparator (z-index, then place order) under an invented name. The stand-in layout
// nodes are neither given a z-index nor placed, so any two compare equal.
package node;

import java.util.Comparator;

public final class ItemKey {
    public static final Comparator ORDER = (first, second) -> 0;

    private ItemKey() {
    }
}
