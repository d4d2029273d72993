// Stand-in for kotlin.text.Charsets under its obfuscated name.
package r3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset b = StandardCharsets.ISO_8859_1;

    private a_2() {
    }
}
