// Stand-in for androidx.lifecycle.ViewModelStore (lifecycle-viewmodel, not served), under its obfuscated name.
package androidx.lifecycle

class e0_2 {
    /** The models by key. */
    @JvmField
    val a = LinkedHashMap<String, a0_2>()
}
