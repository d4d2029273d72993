// Stand-in for androidx.lifecycle.SavedStateViewModelFactory (lifecycle-viewmodel-savedstate, not
// served), under its obfuscated name: d is the lifecycle and e the saved-state registry it attaches
// reused models to. Nothing here saves state, so both stay null unless set.
package androidx.lifecycle

class X_2 : c0_2 {
    @JvmField
    var d: Lifecycle? = null

    @JvmField
    var e: Any? = null
}
