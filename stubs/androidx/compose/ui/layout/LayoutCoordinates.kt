// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (Compose UI is not served for the JVM here):
// where a laid-out element sits, to turn window positions into its own.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset

interface LayoutCoordinates {
    fun windowToLocal(relativeToWindow: Offset): Offset
}
