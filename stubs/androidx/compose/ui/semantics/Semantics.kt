// Stand-in for androidx.compose.ui.semantics' SemanticsNode, SemanticsPropertyKey, SemanticsProperties,
// SemanticsActions, ScrollAxisRange and getOrNull (Compose UI is not served for the JVM here). The configuration
// and the key are E0.j_2 and E0.u_2, the names the decompiled code uses. The stand-in layout nodes carry no
// semantics and are not laid out, so a semantics node has no children and no coordinates. items.SortItem is
// SemanticsNode's invented name (key its layout node, position its id, 0: the stand-in nodes have no ids).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator

typealias SemanticsConfiguration = E0.j_2

class SemanticsPropertyKey<T>(name: String) : E0.u_2(name)

@Suppress("UNCHECKED_CAST")
fun <T> SemanticsConfiguration.getOrNull(key: SemanticsPropertyKey<T>): T? = d[key] as T?

object SemanticsProperties {
    val InvisibleToUser = SemanticsPropertyKey<Unit>("InvisibleToUser")
    val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    val VerticalScrollAxisRange = SemanticsPropertyKey<ScrollAxisRange>("VerticalScrollAxisRange")
}

object SemanticsActions {
    val ScrollByOffset = SemanticsPropertyKey<suspend (Offset) -> Offset>("ScrollByOffset")
}

class ScrollAxisRange(val value: () -> Float, val maxValue: () -> Float)

class SemanticsNode(
    val outerSemanticsNode: Modifier.Node,
    val mergingEnabled: Boolean,
    val layoutNode: LayoutNode,
    val unmergedConfig: SemanticsConfiguration,
) : items.SortItem(layoutNode, 0) {
    fun getChildren(
        includeReplacedSemantics: Boolean,
        includeFakeNodes: Boolean,
        includeDeactivatedNodes: Boolean,
    ): List<SemanticsNode> = emptyList()

    fun findCoordinatorToGetBounds(): NodeCoordinator? = null
}
