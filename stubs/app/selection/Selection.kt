// Stand-in for Compose foundation's text selection under invented names in an app package, as the app's copy of
// the selection handles' code calls it (Compose is not served for the JVM here; nothing is laid out, so there is
// no text to select):
//   ContentFunction          OffsetProvider: where a handle points
//   ContentAction            a handle's iconVisible lambda: whether that point is specified (both variants)
//   AiClient, Anchor         Selection and its AnchorInfo: the selection's start and end, each in a selectable
//   Selectable               a selectable text: its coordinates and a handle's point in them
//   SelectionRegistrar       the registrar's selectables by id
//   AiConfig, AlertRule      SelectionAdjustment; DEFAULT is CharacterWithWordAccelerate, which handle drags use
//   DialLayer                getAdjustedCoordinates: a handle's point moved 1 px up into the line
//   SelectionSession         SelectionManager: the selection, its handles' positions and the one being dragged,
//                            the drag's start and distance, whether the toolbar may show (stopped)
//   TextSelectionController  TextFieldSelectionManager: the same for a text field
package app.selection

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import app.work.store.SelectionHandle
import app.work.store.TextLayoutState
import coordinates.LayoutCoordinates
import geometry.DrawArgs
import input.ContainerCoordinates
import runtime.ObservableState

fun interface ContentFunction {
    fun provide(): Offset
}

class ContentAction(private val offsetProvider: ContentFunction, variant: Int) : functions.ComposableLambda0 {
    override fun invoke(): Any = offsetProvider.provide().isSpecified
}

class Anchor(@JvmField val selectableId: Long)

class AiClient(@JvmField val start: Anchor, @JvmField val end: Anchor)

interface Selectable {
    fun layoutCoordinates(): LayoutCoordinates?

    fun selectionPoint(selection: AiClient, isStartHandle: Boolean): Long
}

class SelectionRegistrar {
    @JvmField val selectables: MutableMap<Long, Selectable> = LinkedHashMap()
}

interface AiConfig

object AlertRule {
    @JvmField val DEFAULT: AiConfig = object : AiConfig {}
}

object DialLayer {
    @JvmStatic fun toDialPosition(position: Long): Long = Offset(Offset(position).x, Offset(position).y - 1f).packedValue
}

class SelectionSession(@JvmField val registrar: SelectionRegistrar) {
    var selection: AiClient? = null
    var containerLayoutCoordinates: LayoutCoordinates? = null
    @JvmField var stopped = true
    @JvmField val startHandleOffset: ObservableState<DrawArgs?> = mutableStateOf(null)
    @JvmField val endHandleOffset: ObservableState<DrawArgs?> = mutableStateOf(null)
    @JvmField val handleType: ObservableState<SelectionHandle?> = mutableStateOf(null)
    @JvmField val handleOffset: ObservableState<DrawArgs?> = mutableStateOf(null)
    @JvmField val dragPosition: ObservableState<DrawArgs> = mutableStateOf(DrawArgs(0L))
    @JvmField val dragDelta: ObservableState<DrawArgs> = mutableStateOf(DrawArgs(0L))

    fun getAiClient(): AiClient? = selection

    fun containerCoordinates(): LayoutCoordinates = requireNotNull(containerLayoutCoordinates) { "null coordinates" }

    /** updateSelection: whether the handle's new position selects something else; nothing here does. */
    fun isWithinBounds(newPosition: Long, previousPosition: Long, isStartHandle: Boolean, adjustment: AiConfig) = false

    /** updateSelectionToolbar: there is no text toolbar here. */
    fun notifySelectionChanged() {}
}

class TextSelectionController(private val value: ContainerCoordinates) {
    @JvmField var textLayoutState: TextLayoutState? = null
    @JvmField var startOffset = 0L
    @JvmField var accumulatedDelta = 0L
    @JvmField var anchorIndex = -1
    @JvmField val handleType: ObservableState<SelectionHandle?> = mutableStateOf(null)
    @JvmField val handleOffset: ObservableState<DrawArgs?> = mutableStateOf(null)

    fun currentState(): ContainerCoordinates = value

    fun currentHandlePosition(): DrawArgs = requireNotNull(handleOffset.value)

    /** getHandlePosition: with no layout, a handle has no place. */
    fun offsetOf(isStartHandle: Boolean): Long = Offset.Unspecified.packedValue

    /** updateFloatingToolbar: there is no text toolbar here. */
    fun updateHandleState(show: Boolean) {}

    companion object {
        /** With no layout there is no offset under the handle, so the field's selection stays as it is. */
        @JvmStatic
        fun updateSelection(
            controller: TextSelectionController,
            value: ContainerCoordinates,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: AiConfig,
            isTouchBasedSelection: Boolean,
        ) {}
    }
}
