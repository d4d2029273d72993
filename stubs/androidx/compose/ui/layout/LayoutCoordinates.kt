// Stand-in for androidx.compose.ui.layout.LayoutCoordinates and boundsInRoot (Compose UI is not served for the
// JVM here): where a laid-out element sits, to turn window positions into its own. The root is the window, and
// nothing is measured, so an element's bounds are empty, at its place.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

interface LayoutCoordinates {
    fun windowToLocal(relativeToWindow: Offset): Offset
}

fun LayoutCoordinates.boundsInRoot(): Rect {
    val origin = windowToLocal(Offset.Zero)
    return Rect(-origin.x, -origin.y, -origin.x, -origin.y)
}
