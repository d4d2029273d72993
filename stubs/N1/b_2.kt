// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel, not served), under
// its obfuscated name: a holds the extras by key.
package N1

abstract class b_2 {
    @JvmField
    val a = LinkedHashMap<Any, Any?>()
}
