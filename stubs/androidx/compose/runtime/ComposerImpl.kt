// Stand-in for androidx.compose.runtime.ComposerImpl, the one composer class (Compose runtime is not served
// for the JVM here). It sits at the bottom of the chain of composer names and runs one composition.
// A group is known by its path: its key (and data key) and its place among same-keyed siblings, under its
// parent. Each group keeps its remembered values (slots), its node and its child groups across
// recompositions; a group not composed again leaves the composition and its RememberObservers are
// forgotten. Nothing is skipped: every recomposition runs from the root. Node operations go to the
// composition's Applier as soon as a node's children are known.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

internal class Group {
    val slots = ArrayList<Any?>()
    var kids = LinkedHashMap<Any, Group>()
    var node: Any? = null
    var nodeChildren: List<Any?> = emptyList()
    var scope: N.s0_2? = null
}

private const val NodeKey = 125
private const val DefaultsKey = -127
private const val ProvidersKey = 201

class ComposerImpl internal constructor(
    override val applier: Applier<*>,
    private val composition: CompositionImpl,
) : runtime.ComposerHandle() {
    private class Frame(val group: Group, val inserting: Boolean, val hash: Int, var locals: N.o0_2) {
        val oldKids = group.kids
        var cursor = 0
        val keyCounts = HashMap<Any, Int>()
        var children: ArrayList<Any?>? = null

        init {
            group.kids = LinkedHashMap()
        }
    }

    private val root = Group().also { it.node = applier.current }
    private val frames = ArrayList<Frame>()
    private val nodeFrames = ArrayList<Frame>()
    private val remembering = ArrayList<RememberObserver>()
    private val forgetting = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()
    private val frame get() = frames[frames.size - 1]
    private var composed = false

    init {
        a = applier
    }

    override val inserting: Boolean get() = frames.isNotEmpty() && frame.inserting
    /**
     * This stub always reports false, so generated code never skips a call and every group runs
     * again on each pass; Compose reports true when a restart group's inputs are unchanged and it
     * is not invalidated.
     */
    override val skipping: Boolean get() = false
    override val defaultsInvalid: Boolean get() = true
    override val compoundKeyHash: Int get() = if (frames.isEmpty()) 0 else frame.hash
    override val currentCompositionLocalMap: N.o0_2 get() = frame.locals
    override val applyCoroutineContext: CoroutineContext get() = composition.parent.effectCoroutineContext
    override val recomposeScope: RecomposeScope?
        get() = frames.lastOrNull { it.group.scope != null }?.group?.scope

    /** Runs one composition pass of [content] from the root, then applies node changes and effects. */
    internal fun compose(locals: N.o0_2, content: (Composer, Int) -> Unit) {
        frames.clear()
        nodeFrames.clear()
        applier.onBeginChanges()
        val rootFrame = Frame(root, !composed, 0, locals)
        composed = true
        rootFrame.children = ArrayList()
        frames.add(rootFrame)
        nodeFrames.add(rootFrame)
        publish()
        content(this, 1)
        nodeFrames.clear()
        sync(root, rootFrame.children!!, true)
        exit()
        applier.onEndChanges()
        dispatchEffects()
    }

    /** Ends the composition: every group leaves it and the applier is cleared. */
    internal fun dispose() {
        forget(root)
        root.kids.clear()
        root.slots.clear()
        applier.clear()
        dispatchEffects()
    }

    private fun dispatchEffects() {
        val forgotten = forgetting.toList().asReversed()
        val remembered = remembering.toList()
        val effects = sideEffects.toList()
        forgetting.clear()
        remembering.clear()
        sideEffects.clear()
        forgotten.forEach { it.onForgotten() }
        remembered.forEach { it.onRemembered() }
        effects.forEach { it() }
    }

    private fun publish() = publishState(inserting, compoundKeyHash)

    private fun enter(key: Any) {
        val parent = frame
        val n = parent.keyCounts[key] ?: 0
        parent.keyCounts[key] = n + 1
        val id: Any = if (n == 0) key else Pair(key, n)
        val old = parent.oldKids.remove(id)
        val group = old ?: Group()
        parent.group.kids[id] = group
        val hash = (parent.hash.rotateLeft(3) xor key.hashCode()).rotateLeft(3) xor n
        frames.add(Frame(group, parent.inserting || old == null, hash, parent.locals))
        publish()
    }

    private fun exit() {
        val f = frames.removeAt(frames.size - 1)
        f.oldKids.values.forEach(::forget)
        val slots = f.group.slots
        while (slots.size > f.cursor) release(slots.removeAt(slots.size - 1))
        if (frames.isNotEmpty()) publish()
    }

    private fun release(value: Any?) {
        if (value is RememberObserver) forgetting.add(value)
    }

    private fun forget(group: Group) {
        group.slots.forEach(::release)
        group.kids.values.forEach(::forget)
        group.scope?.c = null
    }

    /** The nodes a kept group holds at its top level, in composition order. */
    private fun topNodes(group: Group, into: MutableList<Any?>) {
        for (kid in group.kids.values) {
            if (kid.node != null) into.add(kid.node) else topNodes(kid, into)
        }
    }

    private fun sync(group: Group, children: List<Any?>, isRoot: Boolean) {
        val old = group.nodeChildren
        if (old.size == children.size && old.indices.all { old[it] === children[it] }) return
        @Suppress("UNCHECKED_CAST")
        val applier = applier as Applier<Any?>
        if (!isRoot) applier.down(group.node)
        // Any change to a node's child list removes every old child and inserts the whole new list
        // again, whereas Compose's applier gets only the inserts, removes and moves for the
        // children that changed.
        if (old.isNotEmpty()) applier.remove(0, old.size)
        children.forEachIndexed { index, child ->
            applier.insertTopDown(index, child)
            applier.insertBottomUp(index, child)
        }
        if (!isRoot) applier.up()
        group.nodeChildren = children
    }

    override fun startReplaceableGroup(key: Int) = enter(key)
    override fun endReplaceableGroup() = exit()
    override fun startReplaceGroup(key: Int) = enter(key)
    override fun endReplaceGroup() = exit()
    /**
     * The data key is folded into the sibling id, so a keyed group finds its old state by key even
     * if its siblings reorder. No node is moved, though: the parent's child list is rebuilt
     * instead.
     */
    override fun startMovableGroup(key: Int, dataKey: Any?) = enter(if (dataKey == null) key else Pair(key, dataKey))
    override fun endMovableGroup() = exit()
    override fun startReusableGroup(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
    override fun endReusableGroup() = exit()
    override fun startDefaults() = enter(DefaultsKey)
    override fun endDefaults() = exit()

    override fun startRestartGroup(key: Int): Composer {
        enter(key)
        val group = frame.group
        if (group.scope == null) group.scope = N.s0_2(composition).also { it.c = group }
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? {
        val scope = frame.group.scope
        exit()
        return scope
    }

    /** Keeps what the current group held last time, as if it had been composed again unchanged. */
    override fun skipToGroupEnd() {
        val f = frame
        f.group.kids.putAll(f.oldKids)
        f.oldKids.clear()
        f.cursor = f.group.slots.size
        topNodes(f.group, nodeFrames.last().children!!)
    }

    override fun skipCurrentGroup() {
        enter(0)
        skipToGroupEnd()
        exit()
    }

    override fun startNode() = enter(NodeKey)
    override fun startReusableNode() = startNode()

    override fun <T> createNode(factory: () -> T) {
        frame.group.node = factory()
        attachNode()
    }

    override fun useNode() = attachNode()

    private fun attachNode() {
        val f = frame
        nodeFrames.last().children!!.add(f.group.node)
        f.children = ArrayList()
        nodeFrames.add(f)
        publish()
    }

    override fun endNode() {
        val f = frame
        nodeFrames.removeAt(nodeFrames.size - 1)
        sync(f.group, f.children!!, false)
        exit()
    }

    override fun q(isNode: Boolean) = if (isNode) endNode() else exit()

    override fun R(key: Int, kind: Int, objectKey: Any?, data: Any?) = startMovableGroup(key, objectKey)

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) = block(nodeFrames.last().group.node as T, value)

    override fun joinKey(left: Any?, right: Any?): Any = Pair(left, right)

    override fun rememberedValue(): Any? {
        val f = frame
        if (f.inserting) return Composer.Empty
        val index = f.cursor++
        return if (index < f.group.slots.size) f.group.slots[index] else Composer.Empty
    }

    override fun updateRememberedValue(value: Any?) {
        val f = frame
        val slots = f.group.slots
        val index = if (f.inserting || f.cursor == 0) f.cursor++ else f.cursor - 1
        while (slots.size <= index) slots.add(Composer.Empty)
        val old = slots[index]
        slots[index] = value
        if (old !== value) {
            release(old)
            if (value is RememberObserver) remembering.add(value)
        }
    }

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    override fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    override fun recordSideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T = frame.locals.get(key)

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        enter(ProvidersKey)
        frame.locals = frame.locals.plus(values)
    }

    override fun endProviders() = exit()
}
