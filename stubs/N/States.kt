// Stand-in for androidx.compose.runtime's State, MutableState, ParcelableSnapshotMutableState and
// MutableIntState under their obfuscated names N.V0_2, N.d0_2, N.k0_2 and N.h0_2 (N.d0, the Kotlin-only
// name, is runtime.MutableTextState, which the Java it is passed to takes). Chains: State <- N.V0_2 <-
// runtime.ReadableState <- animation.State; MutableState and animation.State <- N.d0_2 <-
// compose.MutableTextState <- runtime.MutableTextState <- runtime.ObservableState <- runtime.ValueState <-
// runtime.StateHolder <- N.k0_2 (the one concrete class); MutableIntState <- N.h0_2 <- runtime.Counter.
package N

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.structuralEqualityPolicy

interface V0_2<T> : State<T>

interface d0_2<T> : MutableState<T>, animation.State<T>

typealias d0 = runtime.MutableTextState<Any?>

class k0_2<T>(value: T, private val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()) : runtime.StateHolder<T> {
    @Volatile private var current = value

    override var value: T
        get() = current
        set(value) {
            if (!policy.equivalent(current, value)) {
                current = value
                Snapshot.written(this)
            }
        }

    override fun toString() = "MutableState(value=$current)"
}

interface h0_2 : MutableIntState {
    fun g(): Int = intValue

    fun h(value: Int) {
        intValue = value
    }
}
