// Stand-in for an obfuscated merged class; here kotlin.text's findNext: g is the match at or after from, or null.
package W2;

import java.util.regex.Matcher;

public class G {
    public static r3.e_2 g(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new r3.e_2(matcher) : null;
    }
}
