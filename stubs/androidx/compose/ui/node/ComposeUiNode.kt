// Stand-in for androidx.compose.ui.node.ComposeUiNode and its Companion (Compose UI is not served for the
// JVM here): the layout node's constructor and the setters Row, Column, Box and Layout emit with.
// The constructor makes a Node("Layout"); its measure policy names it (the policy's toString: "Row", "Column",
// "Box", …). Other names of the same objects: x0.i_2 (b..f), x0.j_2.c, and
// node.LayoutNodeCompanion / node.NodeSetters / node.ComposeNodeFactories.
package androidx.compose.ui.node

import androidx.compose.ui.layout.MeasurePolicy

interface ComposeUiNode {
    companion object {
        val Constructor: node.NodeFactory = node.NodeFactory()
        val SetModifier: node.NodeSetter = node.NodeSetter { modifier = it }
        val SetMeasurePolicy: node.NodeSetter = node.NodeSetter {
            measurePolicy = it
            if (it is MeasurePolicy) kind = it.toString()
        }
        val SetResolvedCompositionLocals: node.NodeSetter = node.NodeSetter { locals = it }
        val SetCompositeKeyHash: node.NodeSetter = node.NodeSetter { keyHash = it as Int }
    }
}
