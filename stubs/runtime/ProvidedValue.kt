// Stand-in for androidx.compose.runtime.ProvidedValue under the invented name runtime.ProvidedValue
// (the one concrete class; ProvidableCompositionLocal.provides returns it).
package runtime

import androidx.compose.runtime.CompositionLocal

class ProvidedValue<T> internal constructor(compositionLocal: CompositionLocal<T>, value: T) :
    androidx.compose.runtime.ProvidedValue<T>(compositionLocal, value)
