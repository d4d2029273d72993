// Stand-in for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (Compose UI is not served for the JVM
// here): a scrollable node a long screenshot may scroll, how deep it is nested and where it shows.
package androidx.compose.ui.scrollcapture

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

class ScrollCaptureCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates,
)
