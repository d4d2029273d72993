// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under the invented
// holder names the decompiled Java uses: node.LayoutNodeCompanion, node.NodeSetters,
// node.ComposeNodeFactories (whose fields are the Companion itself) and node.ComposeUiNode.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class LayoutNodeCompanion {
    public static final NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
    public static final NodeFactory Constructor = constructor;
    public static final NodeFactory factory = constructor;
    public static final NodeFactory nodeFactory = constructor;
    public static final NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final NodeSetter SetMeasurePolicy = setMeasurePolicy;
    public static final NodeSetter measureRuleUpdater = setMeasurePolicy;
    public static final NodeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final NodeSetter setLocals = setLocalMap;
    public static final NodeSetter setScope = setLocalMap;
    public static final NodeSetter setCompositionLocals = setLocalMap;
    public static final NodeSetter SetDensity = setLocalMap;
    public static final NodeSetter scopeUpdater = setLocalMap;
    public static final NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final NodeSetter setKeyHash = setCompositeKeyHash;
    public static final NodeSetter ReconcileKey = setCompositeKeyHash;
    public static final NodeSetter hashUpdater = setCompositeKeyHash;
    public static final NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final NodeSetter SetModifier = setModifier;
    public static final NodeSetter modifierUpdater = setModifier;

    private LayoutNodeCompanion() {
    }
}
