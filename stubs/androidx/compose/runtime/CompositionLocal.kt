// Stand-in for androidx.compose.runtime's composition locals: CompositionLocal, ProvidableCompositionLocal,
// ProvidedValue, CompositionLocalMap, compositionLocalOf, staticCompositionLocalOf and CompositionLocalProvider
// (Compose runtime is not served for the JVM here). Chains of names: CompositionLocal <-
// ProvidableCompositionLocal <- N.W0_2 <- runtime.CompositionLocal <- runtime.CompositionLocalKey <-
// runtime.ProvidedLocal (the one concrete class); ProvidedValue <- runtime.ProvidedValue; CompositionLocalMap
// <- runtime.ScopeHandle / runtime.LocalMap / runtime.PersistentCompositionLocalMap <- N.o0_2.
package androidx.compose.runtime

abstract class CompositionLocal<T>(defaultFactory: () -> T) {
    internal val defaultValue: T by lazy(defaultFactory)

    inline val current: T
        @ReadOnlyComposable @Composable get() = currentComposer.consume(this)
}

abstract class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): runtime.ProvidedValue<T> = runtime.ProvidedValue(this, value)
}

open class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T

    companion object {
        val Empty: CompositionLocalMap = N.o0_2(emptyMap())
    }
}

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): runtime.ProvidedLocal<T> = runtime.ProvidedLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): runtime.ProvidedLocal<T> = runtime.ProvidedLocal(defaultFactory)

@Composable
@NonSkippableComposable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProviders(values)
    content()
    currentComposer.endProviders()
}

@Composable
@NonSkippableComposable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProvider(value)
    content()
    currentComposer.endProvider()
}

/** Composes [content] with [values] provided, for callers that hold the composer themselves. */
internal fun provideLocals(values: Array<out ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) {
    composer.startProviders(values)
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Any?>).invoke(composer, (changed shr 3) and 14)
    composer.endProviders()
}
