// Stand-in for androidx.glance.layout.ColumnScope under the invented name layout.ColumnContext (G1.q_2 is
// the scope object).
package layout

interface ColumnContext
