// Stand-in for androidx.lifecycle.ViewModelProvider's VIEW_MODEL_KEY (lifecycle-viewmodel, not
// served), under its obfuscated name: a is the key a model's key is kept under in CreationExtras.
package O1

class b_2 private constructor() {
    companion object {
        @JvmField
        val a = b_2()
    }
}
