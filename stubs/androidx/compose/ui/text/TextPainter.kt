// Stand-in for androidx.compose.ui.text's DrawScope.drawText (Compose UI text is not served for the
// JVM here): a recording scope keeps the text and where it goes.
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawEntry
import androidx.compose.ui.graphics.drawscope.DrawScope

@JvmName("drawText")
fun DrawScope.drawText(textLayoutResult: TextLayoutResult, topLeft: Offset = Offset.Zero) {
    if (this is CanvasDrawScope) entries += DrawEntry("drawText", textLayoutResult.text.text, textLayoutResult.style.color, topLeft)
}
