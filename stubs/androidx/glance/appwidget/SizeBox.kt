// Stand-in for androidx.glance.appwidget's ForEachSize and SizeBox (Glance is not served for the JVM here),
// with the composer as the decompiled code passes it: the content is composed once for each size the size
// mode asks for (Single: the widget's minimum size; Exact: each size in the options' "appWidgetSizes", else
// the minimum), each time inside an EmittableSizeBox (B1.C_2) with LocalSize (z1.f_2.a_3) providing the size.
// B1.A0_2 recomposes either, B1.D0_2 is SizeBox's node with its content.
package androidx.glance.appwidget

import android.util.SizeF
import androidx.compose.runtime.Composer

internal fun forEachSize(sizeMode: B1.G0_2, minSize: Long, content: Function2<*, *, *>, composer: Composer) {
    val sizes = if (sizeMode is B1.E0_2) {
        composer.consume(B1.v_2.a).getParcelableArrayList("appWidgetSizes", SizeF::class.java)
            ?.map { p0.c_2.k(it.width, it.height) }.orEmpty().ifEmpty { listOf(minSize) }
    } else {
        listOf(minSize)
    }
    for (size in sizes.distinct()) sizeBox(size, sizeMode, content, composer)
}

internal fun sizeBox(size: Long, sizeMode: B1.G0_2, content: Function2<*, *, *>, composer: Composer) {
    composer.startProviders(arrayOf(z1.f_2.a_3.a(S0.g_2(size))))
    B1.D0_2(content, size, sizeMode).g(composer, 0)
    composer.endProviders()
}
