// Stand-in for androidx.compose.runtime's top-level functions under the invented holders runtime.RecomposeUtils
// and runtime.RuntimeOps (the same functions as N.e_2): set/applyUpdate/update are Updater.set (set takes
// the setter before or after the value), updateChangedFlags, mutableStateOf/stateOf, launchedEffect,
// provide/provideLocals CompositionLocalProvider.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.launchedEffect as runLaunchedEffect
import androidx.compose.runtime.provideLocals as runProvideLocals

object RecomposeUtils {
    @JvmStatic fun set(composer: Composer, setter: x0.h_2, value: Any?) = N.e_2.T(composer, setter, value)

    @JvmStatic fun set(composer: Composer, value: Any?, setter: x0.h_2) = N.e_2.T(composer, setter, value)

    @JvmStatic fun applyUpdate(composer: Composer, setter: x0.h_2, value: Any?) = N.e_2.T(composer, setter, value)

    @JvmStatic fun update(composer: Composer, setter: x0.h_2, value: Any?) = N.e_2.T(composer, setter, value)

    @JvmStatic fun updateChangedFlags(flags: Int): Int = N.e_2.X(flags)

    @JvmStatic fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): N.k0_2<T> = N.e_2.M(value, policy)

    @JvmStatic fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) = runLaunchedEffect(composer, block, key)

    @JvmStatic fun provideLocals(values: Array<out ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        runProvideLocals(values, content, composer, changed)

    @JvmStatic fun provide(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        runProvideLocals(arrayOf(value), content, composer, changed)
}

object RuntimeOps {
    @JvmStatic fun update(composer: Composer, setter: x0.h_2, value: Any?) = N.e_2.T(composer, setter, value)

    @JvmStatic fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<T>): N.k0_2<T> = N.e_2.M(value, policy)
}
