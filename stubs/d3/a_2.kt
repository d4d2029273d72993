// Stand-in for the Kotlin stdlib's ReflectThrowable (kotlin.internal) under its obfuscated name: a is
// Throwable.addSuppressed, found by reflection (null where the platform lacks it).
package d3

import java.lang.reflect.Method

object a_2 {
    @JvmField
    val a: Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
}
