// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (Compose UI text, not served
// for the JVM): the text, styles, font resolver and density a paragraph is measured from; nothing is measured.
package androidx.compose.ui.text.platform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class AndroidParagraphIntrinsics(
    private val text: String,
    private val style: TextStyle,
    private val spanStyles: List<AnnotatedString.Range<SpanStyle>>,
    private val placeholders: List<AnnotatedString.Range<Any>>,
    private val fontFamilyResolver: FontFamily.Resolver,
    private val density: Density,
)
