// Stand-in for androidx.compose.runtime.Composer.Empty and its class (N.X_2, which is also the structural
// equality policy) under the invented names the decompiled code uses: runtime.Marker, StatePolicies,
// EmptyMarker, EmptyValue (interfaces, so that making N.X_2's objects initialises none of them first),
// EmptySentinel (the concrete class), and the holders Empty (INSTANCE, VALUE) and Slots (EMPTY).
// Marker.STRUCTURAL and StatePolicies.Default are the structural equality policy (N.X_2.i).
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy

interface Marker : SnapshotMutationPolicy<Any?> {
    companion object {
        @JvmField val STRUCTURAL: Marker = N.X_2.i
    }
}

interface StatePolicies : Marker {
    companion object {
        @JvmField val Default: StatePolicies = N.X_2.i
    }
}

interface EmptyMarker : StatePolicies

interface EmptyValue : EmptyMarker

class EmptySentinel internal constructor(name: String) : N.X_2(name), EmptyValue

class Empty private constructor() {
    companion object {
        @JvmField val INSTANCE = EmptySentinel("Empty")
        @JvmField val VALUE = INSTANCE
    }
}

object Slots {
    @JvmField val EMPTY = Empty.INSTANCE
}
