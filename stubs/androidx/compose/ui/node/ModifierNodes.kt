// Stand-in for androidx.compose.ui.node's LayoutNode modifier chain (NodeChain, DelegatableNode, DelegatingNode,
// SemanticsModifierNode), NodeCoordinator and LayoutNode's semantics (Compose UI is not served for the JVM here).
// LayoutNode is the stand-in Node, whose modifier keeps elements rather than nodes: its chain (Node.nodes) holds
// only its tail, and it has no semantics (Node.collapsedSemantics).
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

typealias LayoutNode = Node

interface DelegatableNode {
    val node: Modifier.Node
}

/** A node that hands its work to other nodes, the first of them [delegate], each the child of the one before. */
abstract class DelegatingNode : Modifier.Node() {
    var delegate: Modifier.Node? = null
}

interface SemanticsModifierNode : DelegatableNode {
    val shouldMergeDescendantSemantics: Boolean get() = false
}

class NodeChain {
    val head: Modifier.Node = object : Modifier.Node() {}
}

/** A layout node's place on screen; [isTransparent] when it is drawn fully see-through. */
abstract class NodeCoordinator : LayoutCoordinates {
    abstract fun isTransparent(): Boolean
}
