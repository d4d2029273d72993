// Stand-in for androidx.emoji2.text.EmojiProcessor.ProcessorSm (emoji2, not served for the JVM)
// under its obfuscated name: the state of matching an emoji sequence. a the state (2 while
// matching), c the node reached, d the node of the last match, e the last code point, f the depth;
// a() resets, b() tells whether a one-code-point match is shown as emoji (it asks for emoji
// presentation with U+FE0F).
package u1;

public final class p_2 {
    public int a = 1;
    public s_2 c;
    public s_2 d;
    public int e;
    public int f;
    private final s_2 root;

    public p_2(s_2 root) {
        this.root = root;
        c = root;
    }

    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    public boolean b() {
        return e == 0xFE0F;
    }
}
