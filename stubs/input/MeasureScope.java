// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the invented name
// input.MeasureScope: position is the pointer's position (an Offset, packed).
package input;

public abstract class MeasureScope extends androidx.compose.ui.input.pointer.PointerInputChange {
    public long position;
}
