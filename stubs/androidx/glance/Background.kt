// Stand-in for androidx.glance's BackgroundModifier and GlanceModifier.background(ImageProvider) (Glance is
// not served for the JVM here): the element's background image. W2.z_2.j, utils.ModifierUtils.background and
// shared.Backgrounds.withBackground are its other names.
package androidx.glance

class BackgroundModifier(val imageProvider: b2.p_2) : z1.l_2.Element

fun z1.l_2.background(imageProvider: b2.p_2): glance.ModifierChain =
    then(BackgroundModifier(imageProvider)) as glance.ModifierChain
