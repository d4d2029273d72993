// Stand-in for androidx.compose.ui.unit.TextUnit's box under an invented name.
package units

class ScaleUtils(packed: Long) : S0.m_2(packed)
