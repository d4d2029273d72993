// Stand-in for androidx.compose.ui.text.style.TextAlign's box under an invented name.
package style

class TextAlignment(value: Int) : R0.i_2(value)
