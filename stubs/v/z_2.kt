// Stand-in for androidx.compose.foundation.lazy's LazyListStateKt under its obfuscated name: a is
// rememberLazyListState with the composer.
package v

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

object z_2 {
    @JvmStatic
    fun a(composer: Composer): LazyListState = rememberLazyListState(composer)
}
