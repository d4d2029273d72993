// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under its obfuscated name (below layers.LayerContent).
package j0

class b_2 : layers.LayerContent
