// Stand-in for androidx.compose.ui.text's SegmentFinder (Compose UI text is not served for the JVM here) under
// its obfuscated name: c is nextEndBoundary, d previousStartBoundary, e previousEndBoundary, f nextStartBoundary;
// each answers -1 when there is no such boundary.
package I0

interface e_2 {
    fun c(offset: Int): Int

    fun d(offset: Int): Int

    fun e(offset: Int): Int

    fun f(offset: Int): Int
}
