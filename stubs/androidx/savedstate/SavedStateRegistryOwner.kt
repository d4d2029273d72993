// Stand-in for androidx.savedstate.SavedStateRegistryOwner (androidx.savedstate, not served for the JVM): a
// lifecycle owner with saved state, as the code finds one on a view (R.id.view_tree_saved_state_registry_owner).
package androidx.savedstate

import androidx.lifecycle.LifecycleOwner

interface SavedStateRegistryOwner : LifecycleOwner
