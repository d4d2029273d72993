// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under the invented
// holder name node.NodeSetters.
package node;

public final class NodeSetters {
    public static final NodeFactory FACTORY = LayoutNodeCompanion.constructor;
    public static final NodeSetter SET_MEASURE_POLICY = LayoutNodeCompanion.setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = LayoutNodeCompanion.setLocals;
    public static final NodeSetter SET_KEY_HASH = LayoutNodeCompanion.setKeyHash;
    public static final NodeSetter SET_MODIFIER = LayoutNodeCompanion.setModifier;

    private NodeSetters() {
    }
}
