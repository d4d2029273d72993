// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under an invented name, with localPositionOf as the
// selection code calls it (packed Offsets): a point of source's coordinates in these, through the window.
package coordinates

import androidx.compose.ui.geometry.Offset

interface LayoutCoordinates : androidx.compose.ui.layout.LayoutCoordinates {
    fun localPositionOf(source: LayoutCoordinates, relativeToSource: Long): Long =
        windowToLocal(Offset(relativeToSource) - source.windowToLocal(Offset.Zero)).packedValue
}
