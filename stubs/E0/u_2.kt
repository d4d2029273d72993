// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under its obfuscated name; SemanticsPropertyKey,
// typed by its value, extends it.
package E0

open class u_2(val name: String) {
    override fun toString() = name
}
