// Stand-in for androidx.compose.ui's ComposedModifierKt under its obfuscated name: b is
// composed(factory), d materializeModifier (each composed element is replaced by what its factory
// makes with the composer).
package Z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    private class ComposedModifier(val factory: (Any?, Any?, Any?) -> Any?) : Modifier.Element

    @JvmStatic
    fun b(modifier: o_2, factory: (Any?, Any?, Any?) -> Any?): Modifier = (modifier as Modifier) then ComposedModifier(factory)

    @JvmStatic
    fun d(composer: Composer, modifier: o_2): Modifier =
        (modifier as Modifier).foldIn<Modifier>(Modifier) { acc, element ->
            acc then if (element is ComposedModifier) d(composer, element.factory(Modifier, composer, 0) as Modifier) else element
        }
}
