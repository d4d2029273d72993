// Stand-in for androidx.compose.foundation.lazy's LazyListIntervalContent (the LazyListScope a lazy list's
// content fills) under its obfuscated name: e is its intervals (e.a adds one), G(scope, content) item$default.
package v

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable

class h_2 : LazyListScope {
    @JvmField val e = MutableIntervalList<f_2>()

    @Suppress("UNCHECKED_CAST")
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        val block = content as Function3<Any?, Any?, Int, Any?>
        e.a(1, f_2(key?.let { { _ -> it } }, { contentType }) { scope, _, composer, changed -> block(scope, composer, changed) })
    }

    companion object {
        @JvmStatic
        fun G(scope: h_2, content: Function3<*, *, *, *>) {
            @Suppress("UNCHECKED_CAST")
            scope.item(null, null, content as @Composable LazyItemScope.() -> Unit)
        }
    }
}
