// Stand-in for androidx.compose.ui.graphics.Shape and RectangleShape (Compose UI graphics is not
// served for the JVM here). Shapes are values kept on modifiers; nothing is laid out or clipped.
package androidx.compose.ui.graphics

interface Shape

val RectangleShape: Shape = J1.b_2(0)
