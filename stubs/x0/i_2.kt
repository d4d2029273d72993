// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's members under their obfuscated names:
// x0.i_2 holds b Constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy,
// f SetCompositeKeyHash; x0.j_2.c is the Companion; x0.n_2 is the type of the constructor (a Function0)
// and x0.h_2 the type of the setters (a Function2 of node and value).
package x0

import androidx.compose.ui.node.ComposeUiNode

interface n_2 : Function0<Any?>

interface h_2 : Function2<Any?, Any?, Unit>

object i_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val c = ComposeUiNode.SetModifier
    @JvmField val d = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e = ComposeUiNode.SetMeasurePolicy
    @JvmField val f = ComposeUiNode.SetCompositeKeyHash
}

class j_2 private constructor() {
    companion object {
        @JvmField val c = j_2()
    }
}
