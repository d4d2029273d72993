// Stand-in for androidx.compose.ui.semantics.SemanticsNode under an invented name, as the comparators that
// order semantics nodes read it: key is its layout node, position its id. The concrete class is SemanticsNode.
package items;

public abstract class SortItem {
    public final Object key;
    public final int position;

    protected SortItem(Object key, int position) {
        this.key = key;
        this.position = position;
    }
}
