// Stand-in for androidx.emoji2.text.MetadataRepo (emoji2, not served for the JVM) under its
// obfuscated name: f is the root of the emoji tree.
package i2;

public final class i_2 {
    public final u1.s_2 f = new u1.s_2();
}
