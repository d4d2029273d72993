// Stand-in for androidx.compose.runtime.internal's composable lambdas and markers: ComposableLambda,
// composableLambda, composableLambdaInstance, rememberComposableLambda (Compose runtime is not served for the
// JVM here). The one implementation is V.a_2 (ComposableLambdaImpl under its obfuscated name).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class StabilityInferred(val parameters: Int)

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class FunctionKeyMeta(val key: Int, val startOffset: Int, val endOffset: Int)

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class FunctionKeyMetaClass(val file: String)

/** A composable lambda of up to four parameters besides the composer and $changed. */
interface ComposableLambda :
    Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): V.a_2 {
    composer.startMovableGroup(Integer.rotateLeft(key, 1), V.a)
    val lambda = rememberLambda(composer, key, tracked, block)
    composer.endMovableGroup()
    return lambda
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): V.a_2 = V.a_2(key, block, tracked)

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): V.a_2 =
    rememberLambda(currentComposer, key, tracked, block)

/** The lambda remembered in the current group for [key], given [block] anew. */
internal fun rememberLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): V.a_2 {
    val lambda = composer.rememberedValue() as? V.a_2
        ?: V.a_2(key, block, tracked).also { composer.updateRememberedValue(it) }
    lambda.j(block)
    return lambda
}
