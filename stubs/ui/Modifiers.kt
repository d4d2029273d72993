// Stand-in for androidx.compose.ui's materializeModifier under an invented name.
package ui

import androidx.compose.runtime.Composer

object Modifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Z.o_2) = Z.a_2.d(composer, modifier)
}
