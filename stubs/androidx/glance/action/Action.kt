// Stand-in for androidx.glance.action (Glance is not served for the JVM here): Action, what a tap on a
// widget element does; ActionModifier (A1.b_2) puts one on an element; LambdaAction runs a block in the
// widget's session under its key; ActionParameters with its Key and Pair (A1.d_2), and MutableActionParameters.
package androidx.glance.action

interface Action

typealias ActionModifier = A1.b_2

class LambdaAction(val key: String, val block: () -> Unit) : Action

abstract class ActionParameters {
    class Key<T : Any>(val name: String)

    class Pair<T : Any>(key: Key<T>, value: T) : A1.d_2(key, value)
}

class MutableActionParameters(private val parameters: MutableMap<ActionParameters.Key<out Any>, Any>) : ActionParameters()
