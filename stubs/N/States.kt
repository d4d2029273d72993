// Stand-in for androidx.compose.runtime's State, MutableState, ParcelableSnapshotMutableState and
// MutableIntState under their obfuscated names N.V0_2, N.d0_2 (N.d0 in Kotlin), N.k0_2 and N.h0_2.
// N.k0_2 is the one concrete MutableState class; it joins every name of the concept.
package N

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.structuralEqualityPolicy

interface V0_2<T> : State<T>

interface d0_2<T> : MutableState<T>, V0_2<T>

typealias d0 = d0_2<Any?>

class k0_2<T>(value: T, private val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()) :
    d0_2<T>, runtime.MutableTextState<T>, compose.MutableTextState<T>, runtime.ObservableState<T>,
    runtime.ValueState<T>, runtime.StateHolder<T>, runtime.ReadableState<T> {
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
