// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its obfuscated name N.o0_2:
// the composition locals provided at a place in the composition, an immutable map.
package N

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue

class o0_2 internal constructor(private val values: Map<CompositionLocal<*>, Any?>) :
    runtime.ScopeHandle, runtime.LocalMap, runtime.PersistentCompositionLocalMap {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue

    internal fun plus(provided: Array<out ProvidedValue<*>>): o0_2 =
        o0_2(values + provided.map { it.compositionLocal to it.value })
}
