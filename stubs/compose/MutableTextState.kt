// Stand-in for androidx.compose.runtime.MutableState under the invented name compose.MutableTextState
// (the first invented MutableState name below N.d0_2; the concrete class is N.k0_2).
package compose

interface MutableTextState<T> : N.d0_2<T>
