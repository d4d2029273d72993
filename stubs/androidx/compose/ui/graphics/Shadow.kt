// Stand-in for androidx.compose.ui.graphics.Shadow (Compose UI is not served for the JVM here): a text shadow,
// which a span style only carries; nothing draws it.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

data class Shadow(val color: Color = Color.Black, val offset: Offset = Offset.Zero, val blurRadius: Float = 0f) {
    companion object {
        val None = Shadow()
    }
}
