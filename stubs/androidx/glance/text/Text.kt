// Stand-in for androidx.glance.text.Text (Glance is not served for the JVM here) as the decompiled code calls
// it, with its composer (android.support.v4.media.session.b_2.i and AppHelpers.text): emits the text node
// (J1.a_2) into the widget's tree.
package androidx.glance.text

import androidx.compose.runtime.Composer
import androidx.glance.layout.emitGlance

fun text(text: String, modifier: z1.l_2?, style: J1.g_2?, maxLines: Int, composer: Composer, defaults: Int) =
    emitGlance(composer, { J1.a_2() }, {
        this.text = text
        this.modifier = modifier ?: z1.l_2
        this.style = style
        this.maxLines = if (defaults and 8 != 0) Int.MAX_VALUE else maxLines
    })
