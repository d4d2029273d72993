// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (lifecycle-viewmodel, not served), under
// its obfuscated name: a, c and b are its three create methods, each newer one falling back on the
// older one.
package androidx.lifecycle

import kotlin.reflect.KClass

interface c0_2 {
    fun <T : a0_2> a(modelClass: KClass<T>, extras: N1.b_2): T = c(modelClass.java, extras)

    fun <T : a0_2> c(modelClass: Class<T>, extras: N1.b_2): T = b(modelClass)

    fun <T : a0_2> b(modelClass: Class<T>): T =
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
}
