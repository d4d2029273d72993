package app.obd

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.round

/**
 * Pointer handler that drags [position] across [steps] evenly spaced stops along the width
 * and snaps it to the nearest stop when the drag ends or is cancelled.
 */
fun stepDragHandler(steps: Int, position: MutableFloatState): suspend PointerInputScope.() -> Unit = {
    detectDragGestures(
        onDragStart = { start ->
            position.floatValue = (start.x / size.width * steps).coerceIn(0f, steps.toFloat())
        },
        onDragEnd = { position.floatValue = round(position.floatValue) },
        onDragCancel = { position.floatValue = round(position.floatValue) },
        onDrag = { change, _ ->
            position.floatValue = (change.position.x / size.width * steps).coerceIn(0f, steps.toFloat())
        },
    )
}
