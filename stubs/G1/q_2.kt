// Stand-in for androidx.glance.layout's RowScope, ColumnScope and BoxScope (R8 merged their one
// implementation into G1.q_2; a is its instance): g_2 is RowScope under its obfuscated name and
// layout.ColumnContext ColumnScope under an invented one.
package G1

interface g_2 {
    companion object {
        @JvmField val a: g_2 = q_2.a
    }
}

class q_2 private constructor() : g_2, layout.ColumnContext {
    companion object {
        @JvmField val a = q_2()
    }
}
