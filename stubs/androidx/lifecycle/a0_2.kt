// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel, not served), under its obfuscated name.
package androidx.lifecycle

abstract class a0_2 {
    /** clear(): the model holds nothing that needs closing. */
    open fun a() {}
}
