// Stand-in for androidx.glance.action's ActionModifier, ActionParameters.Pair and the start-activity action
// under their obfuscated names: b_2 puts an action on an element (androidx.glance.action.ActionModifier is
// its typealias); d_2 is a parameter pair (ActionParameters.Pair is its subclass); g_2 starts the app's
// launcher activity with parameters (R8 fixed the activity class, so only the parameters are passed).
package A1

import androidx.glance.action.Action
import androidx.glance.action.ActionParameters

class b_2(@JvmField val a: Action) : z1.l_2.Element {
    val action: Action get() = a
}

open class d_2(val key: ActionParameters.Key<out Any>, val value: Any)

class g_2(@JvmField val a: ActionParameters) : Action
