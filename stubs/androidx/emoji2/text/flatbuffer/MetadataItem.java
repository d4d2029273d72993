// Stand-in for androidx.emoji2.text.flatbuffer.MetadataItem (emoji2, not served for the JVM) with
// the obfuscated member names of its flatbuffer Table base: a the table's position, b the buffer,
// a(int) the offset of a field, 0 when the table lacks it.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public final class MetadataItem {
    public int a;
    public ByteBuffer b;

    public int a(int vtableOffset) {
        int vtable = a - b.getInt(a);
        return vtableOffset < b.getShort(vtable) ? b.getShort(vtable + vtableOffset) : 0;
    }
}
