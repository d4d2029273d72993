// Stand-in for androidx.compose.ui.Modifier under its obfuscated name; e is then.
package Z;

public interface o_2 {
    androidx.compose.ui.Modifier e(o_2 other);
}
