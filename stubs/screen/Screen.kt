// The screen helper of the host (no library stand-in): reads and drives what a ComponentActivity shows after
// setContent, through its Node tree (see androidx/compose/ui/node/Node.kt for the properties it reads).
// text() prints the tree as indented lines: texts, [buttons], fields as caption: "value", switches and
// checkboxes as caption: on/off, (x)/( ) radio buttons, dialogs and sheets with their content indented.
// tap(text) presses the button, switch or clickable row that shows the text (or, for a label that is not
// tappable itself, the first one after it in its row); type(caption, text) types into the field with that
// caption (or the first field after that text); a button that shows only an icon is named by the icon's
// description; back() closes the top dialog or presses back. After each
// action it runs the main looper's pending work through [idle] (under Robolectric:
// ShadowLooper::idleMainLooper). A home-screen widget's screen reads the tree its root gives
// (GlanceAppWidget.rootNode after an update); it has no back.
package screen

import androidx.activity.ComponentActivity
import androidx.compose.ui.node.Node

class Screen private constructor(
    private val activity: ComponentActivity?,
    private val rootOf: () -> Node?,
    private val idle: Runnable,
) {
    constructor(activity: ComponentActivity, idle: Runnable) : this(activity, { activity.rootNode }, idle)

    constructor(root: () -> Node?, idle: Runnable) : this(null, root, idle)

    private val root: Node get() = rootOf() ?: error("Nothing is composed yet")

    fun text(): String {
        idle.run()
        val out = StringBuilder()
        root.children.forEach { render(it, "", out) }
        return out.toString()
    }

    override fun toString() = text()

    fun tap(text: String) {
        idle.run()
        val path = find(text) { it.ownText() } ?: error("Nothing on the screen shows \"$text\"")
        val target = path.lastOrNull { it.effectiveProps().isTappable() } ?: tappableAfter(path)
            ?: error("\"$text\" is not something to tap")
        val props = target.effectiveProps()
        check(props["enabled"] != false) { "\"$text\" is disabled" }
        @Suppress("UNCHECKED_CAST")
        when {
            props["onClick"] != null -> (props["onClick"] as () -> Unit)()
            else -> (props["onCheckedChange"] as (Boolean) -> Unit)(props["checked"] != true)
        }
        idle.run()
    }

    fun type(caption: String, text: String) {
        idle.run()
        val field = find(caption) { if (it.isField()) it.caption() else null }?.last()
            ?: fieldAfter(caption)
            ?: error("No field for \"$caption\"")
        val props = field.effectiveProps()
        check(props["enabled"] != false) { "The field \"$caption\" is disabled" }
        @Suppress("UNCHECKED_CAST")
        if (props["value"] is Number) {
            (props["onValueChange"] as (Float) -> Unit)(text.toFloat())
        } else {
            (props["onValueChange"] as (String) -> Unit)(text)
        }
        idle.run()
    }

    @JvmOverloads
    fun swipe(text: String, step: Int = 1) {
        idle.run()
        val path = find(text) { it.ownText() } ?: error("Nothing on the screen shows \"$text\"")
        val pager = path.lastOrNull { it.effectiveProps()["swipe"] != null } ?: error("\"$text\" is not in a pager")
        @Suppress("UNCHECKED_CAST")
        (pager.effectiveProps()["swipe"] as (Int) -> Unit)(step)
        idle.run()
    }

    fun back() {
        idle.run()
        val dialog = dialogs().lastOrNull()?.effectiveProps()?.get("onDismissRequest")
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        if (dialog != null) (dialog as () -> Unit)() else activity?.onBackPressed()
        idle.run()
    }

    private fun render(node: Node, indent: String, out: StringBuilder, before: String = "") {
        val props = node.effectiveProps()
        if (props["visible"] == false) return
        val line = node.line(props, before)
        if (line != null) out.append(indent).append(line).append('\n')
        if (line != null && props.isTappable() && node.children.none { it.hasInteractive() }) return
        val inner = if (line != null && node.children.isNotEmpty()) "$indent  " else indent
        var last = ""
        node.children.forEach {
            render(it, inner, out, last)
            (it.ownText() ?: it.caption().takeIf { _ -> !it.hasInteractive() })?.let { text -> last = text }
        }
    }

    /** The node's line; a switch or field without a caption of its own takes the text just before it. */
    private fun Node.line(props: Map<String, Any?>, before: String): String? {
        val off = if (props["enabled"] == false) " (disabled)" else ""
        val caption = caption().ifEmpty { before }
        return when {
            isField() -> "$caption: \"${props["value"] ?: ""}\"$off"
            props["checked"] != null -> "$caption: ${if (props["checked"] == true) "on" else "off"}$off"
            props["selected"] != null && props["onClick"] != null ->
                "(${if (props["selected"] == true) "x" else " "}) $caption$off"
            props["onClick"] != null -> "[$caption]$off"
            kind == "Dialog" || kind == "Sheet" || kind == "Popup" -> kind + (props["title"]?.let { ": $it" } ?: "")
            props["text"] != null -> props["text"].toString()
            props["value"] != null -> "$caption: ${props["value"]}"
            props["description"] != null -> "<${props["description"]}>"
            else -> null
        }
    }

    /** For a label beside a switch or button (Row { Text; Switch }): the first thing to tap after it, within two levels. */
    private fun tappableAfter(path: List<Node>): Node? {
        fun first(node: Node): Node? =
            if (node.effectiveProps().isTappable()) node else node.children.firstNotNullOfOrNull(::first)
        for (i in path.size - 2 downTo maxOf(0, path.size - 3)) {
            val siblings = path[i].children
            val after = siblings.subList(siblings.indexOf(path[i + 1]) + 1, siblings.size)
            after.firstNotNullOfOrNull(::first)?.let { return it }
        }
        return null
    }

    private fun Node.ownText(): String? {
        val props = effectiveProps()
        return (props["text"] ?: props["label"] ?: props["description"] ?: props["title"])?.toString()
    }

    /** What a node says: its own text, or the texts inside it. */
    private fun Node.caption(): String {
        val props = effectiveProps()
        (props["label"] ?: props["text"] ?: props["placeholder"] ?: props["description"])?.let { return it.toString() }
        val texts = ArrayList<String>()
        val descriptions = ArrayList<String>()
        fun collect(node: Node) {
            node.effectiveProps()["description"]?.let { descriptions.add(it.toString()) }
            node.effectiveProps()["text"]?.let { texts.add(it.toString()) } ?: node.children.forEach(::collect)
        }
        children.forEach(::collect)
        return texts.ifEmpty { descriptions }.joinToString(" ")
    }

    private fun Node.isField() = effectiveProps().let { it["onValueChange"] != null && it["value"] !is Number? }

    private fun Node.hasInteractive(): Boolean =
        effectiveProps().let { it.isTappable() || it["onValueChange"] != null } || children.any { it.hasInteractive() }

    private fun Map<String, Any?>.isTappable() = this["onClick"] != null || this["onCheckedChange"] != null

    private fun dialogs(): List<Node> {
        val found = ArrayList<Node>()
        fun walk(node: Node) {
            if (node.kind == "Dialog" || node.kind == "Sheet" || node.kind == "Popup") found.add(node)
            node.children.forEach(::walk)
        }
        walk(root)
        return found
    }

    /** The path from the root to the first node whose [text] is [wanted], inside the top dialog if one shows. */
    private fun find(wanted: String, text: (Node) -> String?): List<Node>? {
        val top = dialogs().lastOrNull()
        val scope = if (top != null) top else root
        return search(scope, wanted, text, exact = true) ?: search(scope, wanted, text, exact = false)
            ?: if (top != null) search(root, wanted, text, exact = false) else null
    }

    private fun search(from: Node, wanted: String, text: (Node) -> String?, exact: Boolean): List<Node>? {
        val path = ArrayList<Node>()
        fun walk(node: Node): Boolean {
            if (node.effectiveProps()["visible"] == false) return false
            path.add(node)
            val own = text(node)
            if (own != null && (if (exact) own == wanted else own.contains(wanted, ignoreCase = true))) return true
            if (node.children.any(::walk)) return true
            path.removeAt(path.size - 1)
            return false
        }
        return if (walk(from)) pathFromRoot(from) + path.drop(1) else null
    }

    private fun pathFromRoot(node: Node): List<Node> {
        val path = ArrayList<Node>()
        fun walk(current: Node): Boolean {
            path.add(current)
            if (current === node || current.children.any(::walk)) return true
            path.removeAt(path.size - 1)
            return false
        }
        walk(root)
        return path
    }

    /** The first field that comes after the text [caption] on the screen. */
    private fun fieldAfter(caption: String): Node? {
        var seen = false
        var found: Node? = null
        fun walk(node: Node) {
            if (found != null) return
            if (seen && node.isField()) {
                found = node
                return
            }
            if (node.ownText()?.contains(caption, ignoreCase = true) == true) seen = true
            node.children.forEach(::walk)
        }
        walk(root)
        return found
    }
}
