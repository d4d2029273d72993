// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its obfuscated name: a is the instance
// and a(modifier, alignment) Modifier.align.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public interface b_2 {
    b_2 a = BoxScopeInstance.INSTANCE;

    Modifier a(Z.o_2 modifier, Z.g_2 alignment);
}
