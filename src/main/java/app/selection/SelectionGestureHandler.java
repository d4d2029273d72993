/*
 * Turns handle gesture callbacks into selection updates for one of two targets: a SelectionSession
 * (mode 0) or a TextSelectionController (mode 1). The constructor overload picks the mode, and
 * isStartHandle decides whether the start or the end anchor is moved. A drag on the session starts
 * in onSelectStart or onDragStart, which seed the handle offset or drag position from the
 * selectable's layout. onDrag then accumulates deltas, and onStop, onRelease or onCancel clear the
 * handle type and offset. Session state lives in observable fields, so every write here is visible
 * to whatever reads those states.
 */
package app.selection;

import app.work.store.GestureListener;
import app.work.store.PathOperationKt;
import app.work.store.SelectionHandle;
import app.work.store.TextLayoutState;
import common.PackedOffsets;
import coordinates.LayoutCoordinates;
import geometry.DrawArgs;
import input.ContainerCoordinates;
import runtime.ObservableState;

public final class SelectionGestureHandler implements GestureListener {
    /**
     * 0 means target is a SelectionSession; any other value takes the default branches and treats
     * target as a TextSelectionController.
     */
    public final int mode;
    public final Object target;
    /**
     * Chooses the start anchor and SelectionStart handle when true, and the end anchor and
     * SelectionEnd when false.
     */
    public final boolean isStartHandle;

    public SelectionGestureHandler(TextSelectionController textSelectionController, boolean z) {
        this.mode = 1;
        this.target = textSelectionController;
        this.isStartHandle = z;
    }

    public SelectionGestureHandler(boolean z, SelectionSession selectionSession) {
        this.mode = 0;
        this.isStartHandle = z;
        this.target = selectionSession;
    }

    private final void noOp() {}

    private final void noOp(long j) {}

    @Override
    public final void onDrag(long j) {
        // Every non-zero mode falls into the default branch, so only 0 and 1 are ever
        // distinguished.
        switch (this.mode) {
            case 0: {
                SelectionSession session = (SelectionSession) this.target;
                if (session.getSelection() != null) {
                    ObservableState dragDelta = session.dragDelta;
                    // The new movement is added to the pending delta rather than to the position,
                    // so small moves the bounds check rejects still add up across later calls.
                    long delta = DrawArgs.plus(((DrawArgs) dragDelta.getValue()).packedValue, j);
                    dragDelta.setValue(new DrawArgs(delta));
                    ObservableState dragPosition = session.dragPosition;
                    long packedValue = DrawArgs.plus(((DrawArgs) dragPosition.getValue()).packedValue, ((DrawArgs) dragDelta.getValue()).packedValue);
                    long aValue = ((DrawArgs) dragPosition.getValue()).packedValue;
                    AiConfig aiConfig = AlertRule.DEFAULT;
                    // The candidate position is committed only if isWithinBounds accepts it. For
                    // example, position (10,0) with pending delta (3,0) and a move of (2,0) gives
                    // delta (5,0) and candidate (15,0); if accepted, the position becomes (15,0)
                    // and the delta resets to zero.
                    if (session.isWithinBounds(packedValue, aValue, this.isStartHandle, aiConfig)) {
                        dragPosition.setValue(new DrawArgs(packedValue));
                        dragDelta.setValue(new DrawArgs(0L));
                    }
                }
                return;
            }
            default: {
                TextSelectionController controller = (TextSelectionController) this.target;
                // The total drag is kept on the controller, and the position is always the fixed
                // start offset plus that total, so it never depends on the previous frame's
                // position.
                long delta = controller.accumulatedDelta = DrawArgs.plus(controller.accumulatedDelta, j);
                long position = DrawArgs.plus(controller.startOffset, delta);
                controller.handleOffset.setValue(new DrawArgs(position));
                ContainerCoordinates state = controller.currentState();
                DrawArgs handlePosition = controller.currentHandlePosition();
                AiConfig aiConfig = AlertRule.DEFAULT;
                // The selection is recomputed from the controller's current state and handle
                // position after the handle offset has been written.
                TextSelectionController.updateSelection(controller, state, handlePosition.packedValue, false, this.isStartHandle, aiConfig, true);
                controller.updateHandleState(false);
                return;
            }
        }
    }

    @Override
    public final void onDragStart(long j) {
        switch (this.mode) {
            case 0: {
                SelectionSession session = (SelectionSession) this.target;
                if (session.getSelection() != null) {
                    // Unlike onSelectStart, this path treats a missing selectable or missing
                    // layout coordinates as a broken invariant and throws instead of returning.
                    AiClient aiClientA = session.getAiClient();
                    boolean z = this.isStartHandle;
                    Anchor anchor = z ? aiClientA.start : aiClientA.end;
                    Object found = session.registrar.selectables.get(anchor.selectableId);
                    if (found == null) {
                        throw new IllegalStateException("SelectionRegistrar should contain the current selection's selectableIds");
                    }
                    Selectable selectable = (Selectable) found;
                    LayoutCoordinates layoutCoordinates = selectable.layoutCoordinates();
                    if (layoutCoordinates == null) {
                        throw new IllegalStateException("Current selectable should have layout coordinates.");
                    }
                    // An unspecified selection point leaves the drag position and delta unchanged.
                    long selectionPoint = selectable.selectionPoint(aiClientA, z);
                    if (!PackedOffsets.isUnspecified(selectionPoint)) {
                        long jDialPosition = DialLayer.toDialPosition(selectionPoint);
                        // The selection point is converted to a position and then mapped from the
                        // selectable's coordinates into the container's, so later drag deltas add
                        // up in container space.
                        DrawArgs drawArgs = new DrawArgs(session.containerCoordinates().localPositionOf(layoutCoordinates, jDialPosition));
                        session.dragPosition.setValue(drawArgs);
                        // The pending delta is cleared so that leftovers from an earlier drag do
                        // not shift the new one.
                        DrawArgs drawArgs2 = new DrawArgs(0L);
                        session.dragDelta.setValue(drawArgs2);
                    }
                }
                return;
            }
            default:
                // The controller needs no drag-start work, because onSelectStart already records
                // its start offset and resets its accumulated delta.
                return;
        }
    }

    @Override
    public final void onSelectStart() {
        switch (this.mode) {
            case 0: {
                SelectionSession session = (SelectionSession) this.target;
                boolean z = this.isStartHandle;
                // Nothing happens unless the chosen handle already has an offset. Each later
                // lookup (client, selectable, coordinates, point) returns quietly on null or
                // unspecified.
                if ((z ? session.startHandleOffset.getValue() : session.endHandleOffset.getValue()) != null) {
                    AiClient aiClientA = session.getAiClient();
                    if (aiClientA != null) {
                        Anchor anchor = z ? aiClientA.start : aiClientA.end;
                        Selectable selectable = session.registrar.selectables.get(anchor.selectableId);
                        if (selectable != null) {
                            LayoutCoordinates layoutCoordinates = selectable.layoutCoordinates();
                            if (layoutCoordinates != null) {
                                long selectionPoint = selectable.selectionPoint(aiClientA, z);
                                if (!PackedOffsets.isUnspecified(selectionPoint)) {
                                    long jDialPosition = DialLayer.toDialPosition(selectionPoint);
                                    DrawArgs drawArgs = new DrawArgs(session.containerCoordinates().localPositionOf(layoutCoordinates, jDialPosition));
                                    session.handleOffset.setValue(drawArgs);
                                    SelectionHandle selectionHandle = z ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
                                    session.handleType.setValue(selectionHandle);
                                    // The stopped flag is cleared before notifySelectionChanged
                                    // runs, so that notification sees an active drag.
                                    session.stopped = false;
                                    session.notifySelectionChanged();
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                boolean z2 = this.isStartHandle;
                // The handle type is set even if no text layout is available; in that case the
                // start offset and toolbar stay unchanged.
                SelectionHandle selectionHandle = z2 ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
                TextSelectionController controller = (TextSelectionController) this.target;
                controller.handleType.setValue(selectionHandle);
                long jDialPosition2 = DialLayer.toDialPosition(controller.offsetOf(z2));
                TextLayoutState state = controller.textLayoutState;
                if (state != null) {
                    PathOperationKt pathOperationKtA = state.currentLayout();
                    if (pathOperationKtA != null) {
                        // The handle's text offset is converted through the current layout to a
                        // position, and that position becomes the base that onDrag adds its
                        // accumulated delta to.
                        long packedValue = controller.startOffset = pathOperationKtA.toOffset(jDialPosition2);
                        controller.handleOffset.setValue(new DrawArgs(packedValue));
                        controller.accumulatedDelta = 0L;
                        // The accumulated delta returns to zero and anchorIndex to -1, so a new
                        // drag does not inherit state from the previous one.
                        controller.anchorIndex = -1;
                        TextLayoutState state2 = controller.textLayoutState;
                        if (state2 != null) {
                            state2.toolbarVisible.setValue(Boolean.TRUE);
                        }
                        controller.updateHandleState(false);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onStop() {
        switch (this.mode) {
            case 0: {
                SelectionSession session = (SelectionSession) this.target;
                // stopped is set before notifying, then the handle type and offset are cleared;
                // onRelease and the mode-0 branch of onCancel follow the same steps.
                session.stopped = true;
                session.notifySelectionChanged();
                session.handleType.setValue(null);
                session.handleOffset.setValue(null);
                return;
            }
            default: {
                TextSelectionController controller = (TextSelectionController) this.target;
                controller.handleType.setValue(null);
                controller.handleOffset.setValue(null);
                // Unlike onDrag and onSelectStart, which pass false, ending the gesture passes
                // true to updateHandleState.
                controller.updateHandleState(true);
                return;
            }
        }
    }

    @Override
    public final void onRelease() {
        switch (this.mode) {
            case 0: {
                SelectionSession session = (SelectionSession) this.target;
                session.stopped = true;
                session.notifySelectionChanged();
                session.handleType.setValue(null);
                session.handleOffset.setValue(null);
                return;
            }
            default: {
                TextSelectionController controller = (TextSelectionController) this.target;
                controller.handleType.setValue(null);
                controller.handleOffset.setValue(null);
                controller.updateHandleState(true);
                return;
            }
        }
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            case 0: {
                SelectionSession session = (SelectionSession) this.target;
                session.stopped = true;
                session.notifySelectionChanged();
                session.handleType.setValue(null);
                session.handleOffset.setValue(null);
                return;
            }
            // A cancel leaves the controller's handle type and offset as they were, unlike stop
            // and release.
            default:
                return;
        }
    }
}
