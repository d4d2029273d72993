// Stand-in for androidx.compose.runtime.MutableState under the invented name the app's tickers use in
// app.obd (they are handed any state the decompiled screens remember), and its Java accessor names.
package app.obd

typealias MutableTextState = androidx.compose.runtime.MutableState<Any?>

/** MutableState's accessors under their Java names, which app.obd's Kotlin calls on N.d0_2. */
fun <T> N.d0_2<T>.getValue(): T = value

fun <T> N.d0_2<T>.setValue(value: T) {
    this.value = value
}
