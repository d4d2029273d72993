// Stand-in for kotlin.text.MatcherMatchResult under its obfuscated name: a is the matcher, a() groupValues.
package r3;

import java.util.regex.Matcher;

public final class e_2 {
    public final Matcher a;

    public e_2(Matcher matcher) {
        this.a = matcher;
    }

    public d_2 a() {
        return new d_2(a);
    }
}
