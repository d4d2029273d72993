// Stand-in for androidx.glance's core names as the Kotlin code uses them (Glance is not served for the JVM
// here): GlanceId, and GlanceModifier, EmittableWithChildren and Applier as typealiases of their obfuscated
// classes.
package androidx.glance

interface GlanceId

typealias GlanceModifier = z1.l_2

typealias EmittableWithChildren = z1.i_2

typealias Applier = z1.a_2
