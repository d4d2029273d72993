// Stand-in for androidx.compose.foundation.lazy's LazyListIntervalContent (the LazyListScope a lazy list's
// content fills) under its obfuscated name: e is its intervals (e.a adds one), G(scope, content) item$default.
package v

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.MutableIntervalList

class h_2 : LazyListScope {
    @JvmField val e = MutableIntervalList<f_2>()

    companion object {
        @JvmStatic
        fun G(scope: h_2, content: Function3<Any?, Any?, Any?, Any?>) =
            scope.e.a(1, f_2(null, { null }) { itemScope, _, composer, changed -> content(itemScope, composer, changed) })
    }
}
