// Stand-in for Compose foundation's text-field selection parts under invented names in an app package, as the
// app's copy of the selection handles' drag code calls them (Compose is not served for the JVM here):
//   GestureListener   TextDragObserver: a handle's press (onSelectStart), drag start, drag, stop, release (up)
//                     and cancel
//   SelectionHandle   Handle: the cursor or the selection's start or end handle
//   TextLayoutState   LegacyTextFieldState: the field's last layout (none until laid out, and nothing lays a field
//                     out here) and whether it is in touch mode (toolbarVisible); app.text.FieldTextState is it
//   PathOperationKt   TextLayoutResultProxy: a point of the decoration box in the inner text field's coordinates;
//                     nothing is laid out, so the inner field sits at the box's origin; app.text.FieldTextLayout
//                     is it
package app.work.store

import androidx.compose.runtime.mutableStateOf
import runtime.ObservableState

interface GestureListener {
    fun onSelectStart()

    fun onDragStart(startPoint: Long)

    fun onDrag(delta: Long)

    fun onStop()

    fun onRelease()

    fun onCancel()
}

enum class SelectionHandle { Cursor, SelectionStart, SelectionEnd }

open class PathOperationKt {
    fun toOffset(position: Long): Long = position
}

open class TextLayoutState {
    @JvmField val toolbarVisible: ObservableState<Boolean> = mutableStateOf(true)

    open fun currentLayout(): PathOperationKt? = null
}
