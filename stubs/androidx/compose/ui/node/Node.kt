// Stand-in for androidx.compose.ui.node.LayoutNode (Compose UI is not served for the JVM here): the node
// tree a composition builds. Nothing is measured or drawn; a node keeps what a user sees and does.
//
// Node API, for the UI stand-ins:
// - Node(kind): kind names what the node is (a node made through ComposeUiNode.Constructor is a "Layout" until
//   its measure policy names it, e.g. "Row", "Column", "Box", "Spacer", "LazyColumn", "HorizontalPager", "Canvas",
//   "MapView"; else e.g. "Text", "Button", "TextField", "Switch", "Checkbox", "Slider", "Icon", "Image", "Dialog",
//   "Sheet"). children: its child nodes, in order.
//   props: what the node shows and does, by name (node["text"], node["text"] = ...).
// - Property names the screen reads:
//   text: String the user reads (an AnnotatedString is read with toString());
//   label, placeholder: a field's or switch's caption; description: an icon's or image's content description;
//   value: a field's current text, a slider's value; onValueChange: (String) -> Unit for fields (wrap a
//     TextFieldValue callback so it takes the new text), (Float) -> Unit for sliders;
//   checked: Boolean of a switch or checkbox, with onCheckedChange: (Boolean) -> Unit;
//   selected: Boolean of a radio button or tab;
//   onClick: () -> Unit; enabled: Boolean (false refuses taps and typing);
//   title: a dialog's or sheet's title; onDismissRequest: () -> Unit of a dialog or sheet (back calls it).
// - Other properties: drawing, a Canvas's recorded draw calls (DrawEntry list); view, an AndroidView's View.
// - modifier: the Modifier set through ComposeUiNode.SetModifier. Each element of it that implements NodeModifier
//   adds properties through decorate (a clickable modifier puts onClick and enabled, a toggleable one checked and
//   onCheckedChange). measurePolicy,
//   locals, keyHash: what the other ComposeUiNode setters set.
// - effectiveProps(): props with the modifier's decorations, what the screen reads.
// - To emit a node: from a @Composable stand-in, Emit(kind, "text" to text, "onClick" to onClick) { children };
//   from a stand-in that holds the composer, emit(composer, kind, mapOf(...)) { children }. Both set the
//   properties again at each composition. For other appliers, ComposeNode works as in Compose.
// - NodeApplier(root) is the Applier that puts nodes into a Node tree (setContent's root is a Node("Root")).
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration

class Node(var kind: String) {
    val children: MutableList<Node> = ArrayList()
    val props: MutableMap<String, Any?> = LinkedHashMap()
    var modifier: Any? = null
    var measurePolicy: Any? = null
    var locals: Any? = null
    var keyHash: Int = 0

    operator fun get(name: String): Any? = props[name]

    operator fun set(name: String, value: Any?) {
        props[name] = value
    }

    /** The modifier chain as Compose's modifier nodes: the modifier here keeps elements, so only the tail. */
    val nodes: NodeChain get() = NodeChain()

    /** No stand-in node carries semantics. */
    val collapsedSemantics: SemanticsConfiguration? get() = null

    fun effectiveProps(): Map<String, Any?> {
        val decorated = LinkedHashMap<String, Any?>()
        (modifier as? Modifier)?.foldIn(Unit) { _, element -> (element as? NodeModifier)?.decorate(decorated) }
        decorated.putAll(props)
        return decorated
    }

    override fun toString() = "$kind$props"
}

/** A Modifier that gives its node properties (clicks, toggles, test tags). */
interface NodeModifier {
    fun decorate(props: MutableMap<String, Any?>)
}

class NodeApplier(root: Node) : AbstractApplier<Node>(root) {
    override fun insertTopDown(index: Int, instance: Node) {
        current.children.add(index, instance)
    }

    override fun insertBottomUp(index: Int, instance: Node) {}

    override fun remove(index: Int, count: Int) = current.children.remove(index, count)

    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)

    override fun onClear() = root.children.clear()
}

/** Emits a node of [kind] with [props] set at each composition, and [content] as its children. */
@Composable
fun Emit(kind: String, vararg props: Pair<String, Any?>, content: @Composable () -> Unit = {}) {
    ComposeNode<Node, NodeApplier>(
        factory = { Node(kind) },
        update = { reconcile { this.props.putAll(props) } },
        content = content,
    )
}

/** Emits a node of [kind] with [props] through [composer], and what [content] emits as its children. */
fun emit(composer: Composer, kind: String, props: Map<String, Any?>, content: (Composer) -> Unit = {}) {
    composer.startNode()
    if (composer.inserting) composer.createNode { Node(kind) } else composer.useNode()
    composer.apply<Unit, Node>(Unit) { this.props.putAll(props) }
    content(composer)
    composer.endNode()
}
