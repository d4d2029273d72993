// Stand-in for androidx.compose.ui.unit.Constraints (Compose UI is not served for the JVM here): the bounds
// a layout measures its children in, as plain values (a maximum of Infinity is unbounded).
package androidx.compose.ui.unit

data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity

    companion object {
        const val Infinity = Int.MAX_VALUE

        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) =
            Constraints(minWidth, maxWidth, minHeight, maxHeight)
    }
}
