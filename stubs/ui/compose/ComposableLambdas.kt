// Stand-in for androidx.compose.runtime.internal's ComposableLambdaImpl and rememberComposableLambda under the
// invented names ui.compose.ComposableLambdaImpl (a name of V.a_2) and ui.compose.ComposableLambdas
// (composableLambdaInstance, remember and push all remember a V.a_2 for the key in the current group).
package ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberLambda

interface ComposableLambdaImpl : ComposableLambda

object ComposableLambdas {
    @JvmStatic fun composableLambdaInstance(key: Int, block: Any, composer: Composer): V.a_2 =
        rememberLambda(composer, key, true, block)

    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): V.a_2 = rememberLambda(composer, key, true, block)

    @JvmStatic fun push(key: Int, block: Any, composer: Composer): V.a_2 = rememberLambda(composer, key, true, block)
}
