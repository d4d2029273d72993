// Stand-in for androidx.compose.ui.node's CompositionLocalConsumerModifierNode.currentValueOf under its
// obfuscated holder x0.f_2 (i), as a modifier node reads a composition local. The stand-in's modifier nodes
// are not attached to a composition, so a node reads the local's default.
package x0

import androidx.compose.runtime.CompositionLocal

object f_2 {
    @JvmStatic fun <T> i(node: Any?, local: CompositionLocal<T>): T = local.defaultValue
}
