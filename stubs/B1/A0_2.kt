// Stand-in for Glance's size lambdas under their obfuscated names: A0_2 recomposes ForEachSize (made with
// the size mode first) or SizeBox (made with the size first); B0_2 gives the default size (a boxed DpSize);
// D0_2 is SizeBox's content: the EmittableSizeBox node of the size with the content inside.
package B1

import androidx.compose.runtime.Composer
import androidx.glance.appwidget.forEachSize
import androidx.glance.appwidget.sizeBox
import androidx.glance.layout.emitGlance

class A0_2 private constructor(private val restart: (Composer) -> Unit) : i3.e_2 {
    constructor(sizeMode: G0_2, defaultSize: Long, content: i3.e_2, changed: Int) :
        this({ forEachSize(sizeMode, defaultSize, content, it) })

    constructor(size: Long, sizeMode: G0_2, content: i3.e_2, changed: Int) :
        this({ sizeBox(size, sizeMode, content, it) })

    override fun g(p1: Any?, p2: Any?): Any? {
        restart(p1 as Composer)
        return Unit
    }
}

class B0_2(private val defaultSize: Long) : i3.a_2 {
    override fun a(): Any? = S0.g_2(defaultSize)
}

class D0_2(private val content: Function2<*, *, *>, private val size: Long, private val sizeMode: G0_2) : i3.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        emitGlance(composer, { C_2() }, {
            size = this@D0_2.size
            sizeMode = this@D0_2.sizeMode
        }) { (content as Function2<Any?, Any?, Any?>)(composer, 0) }
        return Unit
    }
}
