// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name N.W0_2
// (a link of the chain of composition-local names; the concrete class is runtime.ProvidedLocal); a is provides.
package N

import androidx.compose.runtime.ProvidableCompositionLocal

abstract class W0_2<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory) {
    fun a(value: T) = provides(value)
}
