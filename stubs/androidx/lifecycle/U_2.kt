// Stand-in for androidx.lifecycle.LegacySavedStateHandleController (lifecycle-viewmodel-savedstate,
// not served), under its obfuscated name.
package androidx.lifecycle

object U_2 {
    /** attachHandleIfNeeded: there is no saved state here, so a model has no handle to attach. */
    @JvmStatic
    fun a(viewModel: a0_2, registry: Any, lifecycle: Lifecycle) {}
}
