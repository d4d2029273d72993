// Stand-in for androidx.glance's GlanceModifier.background(ImageProvider) under the invented name
// utils.ModifierUtils.background.
package utils

import androidx.glance.background

object ModifierUtils {
    @JvmStatic
    fun background(modifier: modifier.UiModifier, image: helpers.ResourceBackground): glance.ModifierChain =
        modifier.background(image)
}
