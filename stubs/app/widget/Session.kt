// Stand-in for Glance internals that the code reaches under invented names in an app package: a session
// block runs with a timer scope as its target (SessionTarget, SessionBlock, runSessionBlock) and ends early
// by throwing SessionCancelled with the hash of its own block; childTransform is the per-element step of
// normalizing a widget's tree (the background-image and ripple wrapping, which changes nothing here since
// nothing is drawn); isActionModifier tells an ActionModifier and splitActionModifier folds a chain into its
// last ActionModifier and the rest.
package app.widget

import java.util.concurrent.CancellationException

interface SessionTarget

typealias SessionBlock = suspend (SessionTarget) -> Any?

class SessionCancelled(val ownerHash: Int) : CancellationException("Session block cancelled")

suspend fun runSessionBlock(block: SessionBlock, target: SessionTarget): Any? = block(target)

fun childTransform(child: z1.g_2): z1.g_2 = child

val isActionModifier: (z1.l_2.Element) -> Boolean = { it is A1.b_2 }

val splitActionModifier: (Pair<A1.b_2?, z1.l_2>, z1.l_2.Element) -> Pair<A1.b_2?, z1.l_2> = { (action, rest), element ->
    if (element is A1.b_2) Pair(element, rest) else Pair(action, rest.then(element))
}
