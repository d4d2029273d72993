// Stand-in for androidx.savedstate's resource ids (androidx.savedstate, not served for the JVM): the view tag
// key under which a view tree keeps its SavedStateRegistryOwner.
package androidx.savedstate;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 0x7f0a0500;

        private id() {
        }
    }
}
