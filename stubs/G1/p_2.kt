// Stand-in for the restart lambda of androidx.glance.layout.Box under its obfuscated name G1.p_2: called
// with a composer, it composes the box again.
package G1

import androidx.compose.runtime.Composer

class p_2(
    private val modifier: z1.l_2,
    private val horizontal: Int,
    private val vertical: Int,
    private val content: V.a_2,
    private val changed: Int,
    private val defaults: Int,
) : i3.e_2 {
    override fun g(p1: Any?, p2: Any?): Any? {
        androidx.glance.layout.box(modifier, horizontal, vertical, content, p1 as Composer)
        return Unit
    }
}
