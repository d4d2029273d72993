// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under its obfuscated name: d
// holds the semantics properties by key.
package E0

class j_2 {
    @JvmField val d: MutableMap<u_2, Any?> = LinkedHashMap()

    operator fun contains(key: u_2): Boolean = key in d
}
