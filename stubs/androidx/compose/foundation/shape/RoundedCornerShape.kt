// Stand-in for androidx.compose.foundation.shape's RoundedCornerShape, CircleShape and CornerSize
// (Compose foundation is not served for the JVM here): shapes as values with their corner sizes.
// The class is A.d_2, the name the decompiled code builds.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

interface CornerSize

fun CornerSize(size: Dp): CornerSize = A.b_2(size.value)

fun CornerSize(percent: Int): CornerSize = PercentCornerSize(percent)

private data class PercentCornerSize(val percent: Int) : CornerSize {
    override fun toString() = "$percent%"
}

typealias RoundedCornerShape = A.d_2

fun RoundedCornerShape(size: Dp): RoundedCornerShape = CornerSize(size).let { A.d_2(it, it, it, it) }

fun RoundedCornerShape(percent: Int): RoundedCornerShape = CornerSize(percent).let { A.d_2(it, it, it, it) }

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
