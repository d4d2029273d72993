// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its obfuscated name: a is the
// instance and a(modifier, fill) Modifier.weight(1f, fill), b(scope, modifier) its $default form (fill true).
package u;

import androidx.compose.ui.Modifier;

public interface w_2 {
    w_2 a = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    Modifier a(Z.o_2 modifier, boolean fill);

    static Modifier b(w_2 scope, Z.o_2 modifier) {
        return scope.a(modifier, true);
    }
}
