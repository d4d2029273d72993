// Stand-in for androidx.glance.GlanceModifier under the invented name glance.ModifierChain, the last link of
// the chain of its names: every modifier object is one, and then returns one.
package glance

interface ModifierChain : modifier.UiModifier {
    override fun then(other: z1.l_2): ModifierChain = if (other === z1.l_2) this else z1.CombinedModifier(this, other)
}
