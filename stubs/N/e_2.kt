// Stand-in for androidx.compose.runtime's top-level functions under their obfuscated holder N.e_2, as
// the decompiled code calls them: T Updater.set, X updateChangedFlags, M mutableStateOf, L mutableIntStateOf,
// f and g LaunchedEffect with one and two keys, b CompositionLocalProvider, H invalidApplier, W
// composeRuntimeError.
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

object e_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun T(composer: Composer, block: Function2<*, *, *>, value: Any?) =
        updaterSet(composer, block as Any?.(Any?) -> Unit, value)

    @JvmStatic fun X(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic fun <T> M(value: T, policy: SnapshotMutationPolicy<T>): k0_2<T> = mutableStateOf(value, policy)

    @JvmStatic fun L(value: Int): ParcelableSnapshotMutableIntState = mutableIntStateOf(value)

    @JvmStatic fun f(composer: Composer, block: Function2<*, *, *>, key: Any?) = launchedEffect(composer, block, key)

    @JvmStatic fun g(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = launchedEffect(composer, block, key1, key2)

    @JvmStatic fun b(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        provideLocals(values, content, composer, changed)

    @JvmStatic fun H(): Nothing = invalidApplier()

    @JvmStatic fun W(message: String): Nothing = composeRuntimeError(message)
}
