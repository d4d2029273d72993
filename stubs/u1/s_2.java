// Stand-in for androidx.emoji2.text.MetadataRepo.Node (emoji2, not served for the JVM) under its
// obfuscated name: a the children by code point (null for a leaf), b the emoji that ends here.
package u1;

import android.util.SparseArray;

public final class s_2 {
    public SparseArray<s_2> a;
    public t_2 b;
}
