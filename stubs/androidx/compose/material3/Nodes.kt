// Part of the stand-in for Compose Material 3 (not served for the JVM here): how its composables put their
// nodes into the Node tree, from Kotlin (Leaf) and from the decompiled forms that take the composer (leaf),
// and how those forms read their default masks. The decompiled forms take their content lambdas typed as
// Function2 (a slot) or Function3 (a slot with a scope receiver) and call them with changed flags 0; a
// Kotlin cast to a function type would check the arity that V.a_2 (both at once) does not report.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Node
import androidx.compose.ui.node.NodeApplier
import androidx.compose.ui.node.emit

/** Emits a node of [kind] with [modifier] and [props], and what [content] emits as its children. */
@Composable
internal fun Leaf(
    kind: String,
    modifier: Any?,
    vararg props: Pair<String, Any?>,
    content: @Composable () -> Unit = {},
) =
    ComposeNode<Node, NodeApplier>(
        factory = { Node(kind) },
        update = {
            reconcile {
                this.modifier = modifier
                this.props.putAll(props)
            }
        },
        content = content,
    )

/** [Leaf] for the decompiled forms: [content] emits the children through the composer. */
internal fun leaf(
    composer: Composer,
    kind: String,
    modifier: Any?,
    vararg props: Pair<String, Any?>,
    content: (Composer) -> Unit = {},
) =
    emit(composer, kind, mapOf(*props)) { c ->
        c.apply<Any?, Node>(modifier) { this.modifier = it }
        content(c)
    }

/** Whether the argument at [index] was given, that is its bit of the default mask is clear. */
internal fun Int.given(index: Int) = this and (1 shl index) == 0
