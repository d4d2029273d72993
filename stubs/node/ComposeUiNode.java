// Stand-in for androidx.compose.ui.node.ComposeUiNode under the invented name node.ComposeUiNode
// (its Companion is node.ComposeNodeFactories').
package node;

public final class ComposeUiNode {
    public static final ComposeNodeFactories Companion = ComposeNodeFactories.companion;

    private ComposeUiNode() {
    }
}
