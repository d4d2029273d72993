// Stand-in for androidx.compose.ui.text.AnnotatedString under its obfuscated name: a is the text;
// the second constructor is the decompiled (text, spanStyles, mask) one.
package G0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class f_2(text: String, spanStyles: List<Range<SpanStyle>> = emptyList()) : AnnotatedString(text, spanStyles) {
    @JvmField val a: String = text

    @Suppress("UNCHECKED_CAST")
    constructor(text: String, spanStyles: List<*>?, mask: Int) :
        this(text, if (mask and 2 != 0 || spanStyles == null) emptyList() else spanStyles as List<Range<SpanStyle>>)
}
