// Stand-in for androidx.glance's GlanceModifier.background(ImageProvider) under the invented name
// shared.Backgrounds.withBackground.
package shared

import androidx.glance.background

object Backgrounds {
    @JvmStatic
    fun withBackground(modifier: glance.ModifierChain, image: support.DrawableSource): glance.ModifierChain =
        modifier.background(image)
}
