// Stand-in for androidx.compose.ui.graphics.vector's ImageVector, its builder and PathBuilder
// (Compose UI graphics is not served for the JVM here): an icon is its name and its paths'
// nodes. The classes are m0.e_2, m0.d_2 and m0.f_2, the names the decompiled code uses.
package androidx.compose.ui.graphics.vector

typealias ImageVector = m0.e_2

typealias PathBuilder = m0.f_2
