// Stand-in for androidx.compose.runtime.Composer.Empty and its class under the invented names the decompiled
// code uses (runtime.Marker, StatePolicies, EmptyMarker, EmptyValue, EmptySentinel, Empty, and the holder
// Slots); Marker.STRUCTURAL and StatePolicies.Default are the structural equality policy (N.X_2.i).
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy

abstract class Marker : N.X_2() {
    companion object {
        @JvmField val STRUCTURAL: SnapshotMutationPolicy<Any?> = N.X_2.i
    }
}

abstract class StatePolicies : Marker() {
    companion object {
        @JvmField val Default: SnapshotMutationPolicy<Any?> = N.X_2.i
    }
}

abstract class EmptyMarker : StatePolicies()

abstract class EmptyValue : EmptyMarker()

abstract class EmptySentinel : EmptyValue()

object Empty : EmptySentinel() {
    @JvmField val VALUE: Empty = this
}

object Slots {
    @JvmField val EMPTY: Empty = Empty
}
