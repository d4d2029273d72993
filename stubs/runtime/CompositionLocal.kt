// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the invented names
// runtime.CompositionLocal, runtime.CompositionLocalKey and runtime.ProvidedLocal (the last link, the one
// concrete class that compositionLocalOf and staticCompositionLocalOf return).
package runtime

abstract class CompositionLocal<T>(defaultFactory: () -> T) : N.W0_2<T>(defaultFactory)

abstract class CompositionLocalKey<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

class ProvidedLocal<T>(defaultFactory: () -> T) : CompositionLocalKey<T>(defaultFactory)
