// Stand-in for androidx.compose.runtime's ComposeNode and Updater (Compose runtime is not served for the JVM
// here): emit a node through the composer and set its properties.
package androidx.compose.runtime

@JvmInline
value class Updater<T> constructor(@PublishedApi internal val composer: Composer) {
    /** Applies [block] when the node is new or [value] differs from the one applied last. */
    fun <V> set(value: V, block: T.(value: V) -> Unit) = updaterSet(composer, block, value)

    /** Applies [block] at every composition. */
    fun reconcile(block: T.() -> Unit) = composer.apply<Unit, T>(Unit) { this.block() }
}

internal fun <T, V> updaterSet(composer: Composer, block: T.(value: V) -> Unit, value: V) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

@PublishedApi
internal fun invalidApplier(): Nothing = error("Invalid applier")

@Composable
inline fun <T : Any, reified E : Applier<*>> ComposeNode(
    noinline factory: () -> T,
    update: @DisallowComposableCalls Updater<T>.() -> Unit,
) {
    if (currentComposer.applier !is E) invalidApplier()
    currentComposer.startNode()
    if (currentComposer.inserting) currentComposer.createNode(factory) else currentComposer.useNode()
    Updater<T>(currentComposer).update()
    currentComposer.endNode()
}

@Composable
inline fun <T : Any?, reified E : Applier<*>> ComposeNode(
    noinline factory: () -> T,
    update: @DisallowComposableCalls Updater<T>.() -> Unit,
    content: @Composable () -> Unit,
) {
    if (currentComposer.applier !is E) invalidApplier()
    currentComposer.startNode()
    if (currentComposer.inserting) currentComposer.createNode(factory) else currentComposer.useNode()
    Updater<T>(currentComposer).update()
    content()
    currentComposer.endNode()
}
