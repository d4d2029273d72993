// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under the invented name input.LayoutInfo:
// size is its size (an IntSize, packed).
package input;

public abstract class LayoutInfo extends r0.D_2 {
    public long size;
}
