// Stand-in for androidx.compose.runtime's state holders: State, MutableState, MutableIntState,
// MutableFloatState, SnapshotMutationPolicy, mutableStateOf, mutableIntStateOf, snapshotFlow,
// mutableStateListOf, mutableStateMapOf and the property delegates (Compose runtime is not served for the
// JVM here). A state is a plain observable holder: a write of a new value tells Snapshot's write observers
// and schedules one recomposition of the compositions on the main looper.
// Chains of names: State <- N.V0_2 <- runtime.ReadableState; MutableState <- N.d0_2 <- runtime and compose
// invented names <- N.k0_2 (the one concrete class); MutableIntState <- N.h0_2 <- runtime.Counter <-
// ParcelableSnapshotMutableIntState.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    override val value: Int get() = intValue
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
    override var intValue: Int
}

interface FloatState : State<Float> {
    override val value: Float get() = floatValue
    val floatValue: Float
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var value: Float
        get() = floatValue
        set(value) {
            floatValue = value
        }
    override var floatValue: Float
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = N.X_2.i as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): N.k0_2<T> =
    N.k0_2(value, policy)

fun mutableIntStateOf(value: Int): ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(value)

class ParcelableSnapshotMutableIntState(value: Int) : runtime.Counter {
    @Volatile private var current = value

    override var intValue: Int
        get() = current
        set(value) {
            if (current != value) {
                current = value
                Snapshot.written(this)
            }
        }
}

/** Emits [block]'s value now and again after every state write that changes it. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = Snapshot.writes.map { block() }.distinctUntilChanged()

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(elements) }

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): SnapshotStateMap<K, V> = SnapshotStateMap<K, V>().also { it.putAll(pairs) }

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
