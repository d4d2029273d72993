// Stand-in for androidx.compose.ui.input.pointer's pointerInput modifier, PointerInputScope and
// PointerInputChange (Compose UI is not served for the JVM here): the element keeps the keys and the suspend
// block for the node that handles input. No pointer events arrive on this host, so no block runs.
// Other names of PointerInputScope: r0.D_2 (z size), input.LayoutInfo (size).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.IntSize

interface PointerInputScope {
    val size: IntSize
}

/** A pointer's change in one event; no pointer events arrive on this host. Its other name is input.MeasureScope. */
abstract class PointerInputChange {
    abstract val position: Offset
}

class SuspendPointerInputElement(val key1: Any?, val block: suspend PointerInputScope.() -> Unit) :
    ModifierNodeElement("pointerInput", key1)

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then SuspendPointerInputElement(key1, block)
