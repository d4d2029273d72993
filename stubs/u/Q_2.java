// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its obfuscated name: a is the
// instance and a(weight, fill) Modifier.weight, b(scope, weight) its $default form (fill true).
package u;

import androidx.compose.ui.Modifier;

public interface Q_2 {
    Q_2 a = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    Modifier a(float weight, boolean fill);

    static Modifier b(Q_2 scope, float weight) {
        return scope.a(weight, true);
    }
}
