// Stand-in for androidx.compose.ui.input.pointer's SuspendingPointerInputFilterKt under its
// obfuscated name: a is pointerInput(key, block).
package r0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendPointerInputElement

object x_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Z.o_2, key1: Any?, block: Function2<PointerInputScope, kotlin.coroutines.Continuation<Unit>, Any?>): Modifier =
        (modifier as Modifier) then SuspendPointerInputElement(key1, block as suspend PointerInputScope.() -> Unit)
}
