// Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent under its obfuscated name: b holds the
// pointer changes by pointer id.
package O2

class g_2(@JvmField val b: l.n_2)
