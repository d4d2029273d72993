// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the invented name layout.RowScopeImpl:
// weight(weight, fill) is Modifier.weight, weighted(scope, weight) its $default form (fill true).
package layout;

import androidx.compose.ui.Modifier;

public interface RowScopeImpl {
    RowScopeImpl INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    Modifier weight(float weight, boolean fill);

    static Modifier weighted(RowScopeImpl scope, float weight) {
        return scope.weight(weight, true);
    }
}
