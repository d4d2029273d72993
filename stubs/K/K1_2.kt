// Stand-in for androidx.compose.material3.Text under its obfuscated name K.K1_2: the decompiled forms with
// the composer, the changed flags and the default mask (bit 1 set: no modifier). b shows a String, c an
// AnnotatedString; both emit the "Text" node of androidx/compose/material3/Text.kt. The styling
// arguments change nothing on the screen.
package K

import androidx.compose.material3.given
import androidx.compose.material3.leaf
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

object K1_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Z.o_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) = leaf(composer, "Text", modifier.takeIf { default.given(1) }, "text" to text)

    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Z.o_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = leaf(composer, "Text", modifier.takeIf { default.given(1) }, "text" to text)
}
