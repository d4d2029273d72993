// Stand-in for androidx.compose.ui.node.ComposeUiNode's constructor and setter types under the invented names
// node.ComposeNodeBlock and node.NodeFactory (constructor; chain x0.n_2 <- ComposeNodeBlock <- NodeFactory),
// node.ComposeUpdater and node.NodeSetter (setters; chain x0.h_2 <- ComposeUpdater <- NodeSetter).
package node

import androidx.compose.ui.node.Node

interface ComposeNodeBlock : x0.n_2

class NodeFactory : ComposeNodeBlock {
    override fun invoke(): Any = Node("Layout")
}

interface ComposeUpdater : x0.h_2

class NodeSetter(private val set: Node.(Any?) -> Unit) : ComposeUpdater {
    override fun invoke(node: Any?, value: Any?) = (node as Node).set(value)
}
