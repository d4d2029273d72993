// Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name; a is the instance.
package Z;

public interface l_2 extends o_2 {
    androidx.compose.ui.Modifier.Companion a = androidx.compose.ui.Modifier.Companion;
}
