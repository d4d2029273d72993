// Stand-in for androidx.compose.ui.text.ParagraphInfo (Compose UI text is not served for the JVM here): where one
// paragraph of a multi-paragraph text lies, by characters, by lines and by height.
package androidx.compose.ui.text

class ParagraphInfo(
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
    val top: Float,
    val bottom: Float,
)
