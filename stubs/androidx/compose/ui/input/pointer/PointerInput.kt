// Stand-in for androidx.compose.ui.input.pointer's pointerInput modifier and PointerInputScope
// (Compose UI is not served for the JVM here): the element keeps the keys and the suspend block for
// the node that handles input.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

interface PointerInputScope

class SuspendPointerInputElement(val key1: Any?, val block: suspend PointerInputScope.() -> Unit) :
    ModifierNodeElement("pointerInput", key1)

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then SuspendPointerInputElement(key1, block)
