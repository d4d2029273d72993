// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras (lifecycle-viewmodel, not served),
// under its obfuscated name: a copy of the extras it starts from.
package N1

class c_2(initial: b_2) : b_2() {
    init {
        a.putAll(initial.a)
    }
}
