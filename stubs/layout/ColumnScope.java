// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the invented name layout.ColumnScope:
// weight(weight, fill) is Modifier.weight.
package layout;

public interface ColumnScope extends RowScopeImpl {
    ColumnScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
