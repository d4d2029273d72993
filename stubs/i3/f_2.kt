// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name i3.f_2 (f is invoke); it hands on to
// the real Function3, so one lambda object serves both names.
package i3

interface f_2 : Function3<Any?, Any?, Any?, Any?> {
    fun f(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = f(p1, p2, p3)
}
