// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the invented name
// layoutkit.ColumnChildCollector: weight(weight, fill) is Modifier.weight.
package layoutkit;

public interface ColumnChildCollector extends layout.RowScopeImpl {
    ColumnChildCollector INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
