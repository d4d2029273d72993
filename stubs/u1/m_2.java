// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (emoji2, not served for the
// JVM) under its obfuscated name: b takes each emoji found (false stops the scan), a gives the result.
package u1;

public interface m_2 {
    Object a();

    boolean b(CharSequence text, int start, int end, t_2 emoji);
}
