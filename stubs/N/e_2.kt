// Stand-in for androidx.compose.runtime's top-level functions under their obfuscated file class N.e_2, as
// the decompiled code calls them: T Updater.set, X updateChangedFlags, M mutableStateOf, L mutableIntStateOf,
// f and g LaunchedEffect with one and two keys, b CompositionLocalProvider, H invalidApplier, W
// composeRuntimeError.
@file:JvmName("e_2")

package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.launchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.provideLocals
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.updaterSet

@Suppress("UNCHECKED_CAST")
fun T(composer: Composer, block: Function2<*, *, *>, value: Any?) =
    updaterSet(composer, block as Any?.(Any?) -> Unit, value)

fun X(flags: Int): Int = updateChangedFlags(flags)

fun <T> M(value: T, policy: SnapshotMutationPolicy<T>): k0_2<T> = mutableStateOf(value, policy)

fun L(value: Int): ParcelableSnapshotMutableIntState = mutableIntStateOf(value)

fun f(composer: Composer, block: Function2<*, *, *>, key: Any?) = launchedEffect(composer, block, key)

fun g(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = launchedEffect(composer, block, key1, key2)

fun b(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    provideLocals(values, content, composer, changed)

fun H(): Nothing = invalidApplier()

fun W(message: String): Nothing = composeRuntimeError(message)
