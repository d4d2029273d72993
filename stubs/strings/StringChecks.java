// Stand-in for kotlin.text.StringsKt under an invented name: isBlank and contains(other, ignoreCase). The
// other invented names for isBlank (text.StringChecks, text.TextChecks, textutil.TextChecks,
// chars.CharChecks, strings/text.StringUtils, text.Strings) extend this class.
package strings;

import kotlin.text.StringsKt;

public class StringChecks {
    protected StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
