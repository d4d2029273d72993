// Stand-in for androidx.compose.foundation.gestures' detectDragGestures and detectTapGestures (Compose
// foundation is not served for the JVM here): no pointer events arrive on this host, so they wait until
// their pointerInput block is cancelled. Other name of detectTapGestures(onTap): r.Y0_2.d.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
): Unit = awaitCancellation()

suspend fun PointerInputScope.detectTapGestures(onTap: ((Offset) -> Unit)? = null): Unit = awaitCancellation()
