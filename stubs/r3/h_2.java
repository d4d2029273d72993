// Stand-in for kotlin.text.Regex under its obfuscated name: d is the compiled pattern.
package r3;

import java.util.regex.Pattern;

public final class h_2 {
    public final Pattern d;

    public h_2(String pattern) {
        this.d = Pattern.compile(pattern);
    }
}
