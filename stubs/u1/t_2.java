// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (emoji2, not served for the JVM) under
// its obfuscated name: c caches whether the paint has the glyph (low two bits: 0 unknown, 1 no,
// 2 yes), c() gives the emoji's metadata.
package u1;

import androidx.emoji2.text.flatbuffer.MetadataItem;

public final class t_2 {
    public int c;
    private final MetadataItem item;

    public t_2(MetadataItem item) {
        this.item = item;
    }

    public MetadataItem c() {
        return item;
    }
}
