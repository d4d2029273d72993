// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under its obfuscated name.
package E0

class u_2(val name: String) {
    override fun toString() = name
}
