// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under its obfuscated name: z is its size
// (an IntSize, packed).
package r0;

public abstract class D_2 implements androidx.compose.ui.input.pointer.PointerInputScope {
    public long z;
}
