// Stand-in for androidx.compose.foundation.lazy's LazyListInterval under its obfuscated name: an interval's item
// key (index to key, or null), content type (index to type) and item content (scope, index, composer, changed).
package v

class f_2(
    val key: Function1<Int, Any?>?,
    val type: Function1<Int, Any?>,
    val item: Function4<Any?, Int, Any?, Int, Any?>,
)
