// Stand-in for androidx.emoji2.text.DefaultGlyphChecker (emoji2, not served for the JVM) under its
// obfuscated name: a the paint glyphs are checked with, b a per-thread StringBuilder.
package u1;

import android.text.TextPaint;

public final class d_2 {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();

    public final TextPaint a = new TextPaint();

    public d_2() {
        a.setTextSize(10);
    }
}
