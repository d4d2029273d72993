// Stand-in for androidx.compose.foundation.text.selection's SelectionContainerKt under its obfuscated name: c is
// SelectionContainer(modifier, content) with the composer. Text is not selected on this host, so it composes
// its content as it is.
package F

import androidx.compose.runtime.Composer

object h0_2 {
    @JvmStatic
    fun c(modifier: Z.o_2?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        content(composer, (changed shr 3) and 14)
    }
}
