// Stand-in for androidx.compose.runtime's State, MutableState and MutableIntState under the invented names
// the decompiled code uses: runtime.ReadableState (State); runtime.MutableTextState, ObservableState,
// ValueState, StateHolder (MutableState; the concrete class is N.k0_2); runtime.Counter (MutableIntState;
// the concrete class is androidx.compose.runtime.ParcelableSnapshotMutableIntState).
package runtime

interface ReadableState<T> : N.V0_2<T>

interface MutableTextState<T> : compose.MutableTextState<T>

interface ObservableState<T> : MutableTextState<T>

interface ValueState<T> : ObservableState<T>

interface StateHolder<T> : ValueState<T>

interface Counter : N.h0_2 {
    fun getCount(): Int = intValue

    fun setCount(value: Int) {
        intValue = value
    }

    fun value(): Int = intValue
}
