// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name i3.e_2 (g is invoke); it hands on to
// the real Function2, so one lambda object serves both names.
package i3

interface e_2 : Function2<Any?, Any?, Any?> {
    fun g(p1: Any?, p2: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)
}
