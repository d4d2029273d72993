// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the invented names
// node.ComposeNodeFactories (companion, COMPANION, Companion) and node.ComposeUiNode (Companion).
package node;

public final class ComposeNodeFactories {
    public static final ComposeNodeFactories companion = new ComposeNodeFactories();
    public static final ComposeNodeFactories COMPANION = companion;
    public static final ComposeNodeFactories Companion = companion;

    private ComposeNodeFactories() {
    }
}
