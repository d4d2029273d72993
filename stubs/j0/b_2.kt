// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under its obfuscated name.
package j0

class b_2
