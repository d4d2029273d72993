// Stand-in for androidx.compose.material3.tokens.ColorLightTokens under its obfuscated name M.a_2: the
// baseline light colours the code reads, packed, named a to t in the tokens' alphabetical order.
package M

import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmField val a = Color(0xFFF9DEDC).value.toLong() // ErrorContainer
    @JvmField val b = Color(0xFFF5EFF7).value.toLong() // InverseOnSurface
    @JvmField val c = Color(0xFFD0BCFF).value.toLong() // InversePrimary
    @JvmField val d = Color(0xFF322F35).value.toLong() // InverseSurface
    @JvmField val e = Color(0xFFFFFFFF).value.toLong() // OnError
    @JvmField val f = Color(0xFF410E0B).value.toLong() // OnErrorContainer
    @JvmField val g = Color(0xFF21005D).value.toLong() // OnPrimaryContainer
    @JvmField val h = Color(0xFF1D192B).value.toLong() // OnSecondaryContainer
    @JvmField val i = Color(0xFFFFFFFF).value.toLong() // OnTertiary
    @JvmField val j = Color(0xFF31111D).value.toLong() // OnTertiaryContainer
    @JvmField val k = Color(0xFFCAC4D0).value.toLong() // OutlineVariant
    @JvmField val l = Color(0xFFEADDFF).value.toLong() // PrimaryContainer
    @JvmField val m = Color(0xFF000000).value.toLong() // Scrim
    @JvmField val n = Color(0xFFE8DEF8).value.toLong() // SecondaryContainer
    @JvmField val o = Color(0xFFFEF7FF).value.toLong() // SurfaceBright
    @JvmField val p = Color(0xFFF7F2FA).value.toLong() // SurfaceContainerLow
    @JvmField val q = Color(0xFFFFFFFF).value.toLong() // SurfaceContainerLowest
    @JvmField val r = Color(0xFFDED8E1).value.toLong() // SurfaceDim
    @JvmField val s = Color(0xFF7D5260).value.toLong() // Tertiary
    @JvmField val t = Color(0xFFFFD8E4).value.toLong() // TertiaryContainer
}
