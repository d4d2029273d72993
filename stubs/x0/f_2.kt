// Stand-in for androidx.compose.ui.node's CompositionLocalConsumerModifierNodeKt under its obfuscated name: i is
// currentValueOf(local) for a modifier node. Modifier nodes are not attached to a composition on this host,
// so a node reads the local's default value.
package x0

import androidx.compose.runtime.CompositionLocal

object f_2 {
    @JvmStatic
    fun <T> i(node: Any?, local: CompositionLocal<T>): T = local.defaultValue
}
