// Stand-in for Glance's layout proto (androidx.glance.appwidget.proto.LayoutProto, a protobuf message the
// library keeps to pick a widget layout; Glance is not served for the JVM here) under its obfuscated names:
// i_2 LayoutNode with its builder (y() starts one; c() readies it for a write; e is the message being built;
// a() builds it) and its setters m type, n width, o height, t hasAction, s background identity, r image scale,
// v image description, w image colour filter, p horizontal and q vertical alignment, u children; the enums
// j_2 LayoutType, b_2 DimensionType, a_2 ContentScale, c_2 HorizontalAlignment, k VerticalAlignment.
package D1

class i_2 private constructor() {
    val fields = LinkedHashMap<String, Any?>()

    class Builder internal constructor() {
        @JvmField val e: Any = i_2()

        fun c() {}

        fun a(): Any = e
    }

    companion object {
        @JvmStatic fun y() = Builder()
        @JvmStatic fun m(node: i_2, type: j_2) = node.fields.set("type", type)
        @JvmStatic fun n(node: i_2, width: b_2) = node.fields.set("width", width)
        @JvmStatic fun o(node: i_2, height: b_2) = node.fields.set("height", height)
        @JvmStatic fun t(node: i_2, hasAction: Boolean) = node.fields.set("hasAction", hasAction)
        @JvmStatic fun s(node: i_2) = node.fields.set("identity", "BACKGROUND_NODE")
        @JvmStatic fun r(node: i_2, scale: a_2) = node.fields.set("imageScale", scale)
        @JvmStatic fun v(node: i_2) = node.fields.set("hasImageDescription", true)
        @JvmStatic fun w(node: i_2) = node.fields.set("hasImageColorFilter", false)
        @JvmStatic fun p(node: i_2, alignment: c_2) = node.fields.set("horizontalAlignment", alignment)
        @JvmStatic fun q(node: i_2, alignment: k) = node.fields.set("verticalAlignment", alignment)
        @JvmStatic fun u(node: i_2, children: List<i_2>) = node.fields.set("children", children)
    }
}

enum class j_2 { BOX, ROW, RADIO_ROW, COLUMN, RADIO_COLUMN, TEXT, SPACER, IMAGE, REMOTE_VIEWS_ROOT, SIZE_BOX }

enum class b_2 { EXACT, WRAP, FILL, EXPAND }

enum class a_2 { FIT, CROP, FILL_BOUNDS }

enum class c_2 { START, CENTER_HORIZONTALLY, END }

enum class k { TOP, CENTER_VERTICALLY, BOTTOM }
