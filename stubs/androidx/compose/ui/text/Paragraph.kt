// Stand-in for androidx.compose.ui.text's Paragraph and AndroidParagraph (Compose UI text, not served for
// the JVM): a paragraph holds its intrinsics, line limit and constraints; it is not laid out.
package androidx.compose.ui.text

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Constraints

interface Paragraph

class AndroidParagraph(
    private val paragraphIntrinsics: AndroidParagraphIntrinsics,
    private val maxLines: Int,
    private val ellipsis: Boolean,
    private val constraints: Constraints,
) : Paragraph
