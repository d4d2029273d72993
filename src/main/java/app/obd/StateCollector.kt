package app.obd

import androidx.compose.foundation.gestures.detectDragGestures
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun StateCollector(mode: Int, stateFlow: N.d0_2<Any?>, collector: r0.D_2) {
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

/** The value chart's tap handler as the chart builds it: a tap selects or clears the point under it. */
class f1_2(private val count: Int, private val selection: N.d0_2<Any?>, completion: Continuation<*>?) : i3.e_2 {
  @Suppress("UNCHECKED_CAST")
  override fun g(p1: Any?, p2: Any?): Any? =
    suspend { StateCollector(count, selection, p1 as r0.D_2) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** The value chart's drag handler as the chart builds it: the point under the finger is selected. */
class g1_2(private val count: Int, private val selection: N.d0_2<Any?>, completion: Continuation<*>?) : i3.e_2 {
  @Suppress("UNCHECKED_CAST")
  override fun g(p1: Any?, p2: Any?): Any? =
    suspend { DragCollector(count, selection, p1 as r0.D_2) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
