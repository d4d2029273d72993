// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name V.a_2: a
// composable lambda with a fixed key whose block can be swapped (j). Called with a composer, it runs the
// block inside a restart group of its key. It is every function name the code calls it by: the Kotlin
// FunctionN (ComposableLambda, ui.compose.ComposableLambdaImpl), the obfuscated i3.e_2 (g) with its invented names
// down to functions.ComposableLambda2, and i3.f_2 (f).
package V

import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
class a_2(private val key: Int, private var block: Any?, private val tracked: Boolean) : ui.compose.ComposableLambdaImpl, functions.ComposableLambda2, i3.f_2 {
    /** Replaces the block, as ComposableLambdaImpl.update does. */
    fun j(block: Any?) {
        this.block = block
    }

    private inline fun run(composer: Any?, call: (Composer) -> Any?): Any? {
        val c = (composer as Composer).startRestartGroup(key)
        val result = call(c)
        c.endRestartGroup()
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        run(p1) { (block as Function2<Any?, Any?, Any?>)(it, p2) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        run(p2) { (block as Function3<Any?, Any?, Any?, Any?>)(p1, it, p3) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        run(p3) { (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, it, p4) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        run(p4) { (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, it, p5) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        run(p5) { (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4, it, p6) }

    override fun g(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)
}
