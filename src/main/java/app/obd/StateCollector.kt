package app.obd

import androidx.compose.foundation.gestures.detectDragGestures

suspend fun StateCollector(mode: Int, stateFlow: N.d0_2, collector: r0.D_2) {
  // The same collector is passed directly and also into RangeUpdater.
  r.Y0_2.d(collector, RangeUpdater(collector, mode, stateFlow, 1))
}

/** Dragging across a chart selects the point under the finger, through ComposableAction variant 3. */
suspend fun DragCollector(count: Int, state: N.d0_2<Any?>, collector: r0.D_2) {
  val onDrag = ComposableAction(collector as input.LayoutInfo, count, state as compose.MutableTextState<Any?>)
  (collector as androidx.compose.ui.input.pointer.PointerInputScope).detectDragGestures { change, amount ->
    onDrag.invoke(change, amount)
  }
}
