// Stand-in for androidx.glance.layout's Box, Row and Column (Glance is not served for the JVM here) as the
// decompiled code calls them, with its composer: F2.a_2.b is column, containers.Rows.row is row,
// common.Widgets.block and G1.p_2 are box. Each emits its node into the widget's tree (z1.a_2's applier)
// and composes its content inside, with the layout scope (G1.q_2.a) as the receiver.
package androidx.glance.layout

import androidx.compose.runtime.Composer

/** Emits the node [factory] makes, sets it up with [update] at each composition, and composes [content] inside. */
internal fun <T : z1.g_2> emitGlance(composer: Composer, factory: () -> T, update: T.() -> Unit, content: () -> Unit = {}) {
    if (composer.applier !is z1.a_2) N.e_2.H()
    composer.startNode()
    if (composer.inserting) composer.createNode(factory) else composer.useNode()
    composer.apply<Unit, T>(Unit) { update() }
    content()
    composer.endNode()
}

fun box(modifier: z1.l_2, horizontal: Int, vertical: Int, content: Function3<Any?, Any?, Any?, Any?>?, composer: Composer) =
    emitGlance(composer, G1.o_2.l, {
        this.modifier = modifier
        e = Alignment(horizontal, vertical)
    }) { content?.invoke(G1.q_2.a, composer, 0) }

fun row(modifier: z1.l_2, horizontal: Int, vertical: Int, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer) =
    emitGlance(composer, G1.d_2.l, {
        this.modifier = modifier
        e = horizontal
        f = vertical
    }) { content(G1.q_2.a, composer, 0) }

fun column(modifier: z1.l_2, vertical: Int, horizontal: Int, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer) =
    emitGlance(composer, { G1.i_2() }, {
        this.modifier = modifier
        e = vertical
        f = horizontal
    }) { content(G1.q_2.a, composer, 0) }
