// Stand-in for androidx.glance.appwidget.SizeMode (Glance is not served for the JVM here) under its
// obfuscated names: G0_2 the mode, F0_2 Single (the content is composed once, for the widget's minimum
// size), E0_2 Exact (once for each size the host reports).
package B1

interface G0_2

object F0_2 : G0_2

object E0_2 : G0_2
