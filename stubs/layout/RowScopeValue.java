// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the invented name layout.RowScopeValue:
// weight(weight, fill) is Modifier.weight.
package layout;

public interface RowScopeValue extends RowScopeImpl {
    RowScopeValue INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
