// Stand-in for kotlin.coroutines.CoroutineContext under its obfuscated name (used from Kotlin only).
package Z2

typealias i_2 = kotlin.coroutines.CoroutineContext
