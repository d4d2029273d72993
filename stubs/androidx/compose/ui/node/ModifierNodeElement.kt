// Stand-in for androidx.compose.ui.node.ModifierNodeElement (Compose UI is not served for the JVM
// here): the element a modifier factory adds to the chain, named as the factory and keeping its
// arguments.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

open class ModifierNodeElement(val name: String, vararg values: Any?) : Modifier.Element {
    val values: List<Any?> = values.asList()

    override fun toString() = "$name$values"
}
