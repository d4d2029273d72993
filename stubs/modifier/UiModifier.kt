// Stand-in for androidx.glance.GlanceModifier under the invented name modifier.UiModifier, a link of the
// chain of its names (z1.l_2 <- modifier.UiModifier <- glance.ModifierChain).
package modifier

interface UiModifier : z1.l_2 {
    override fun then(other: z1.l_2): UiModifier
}
