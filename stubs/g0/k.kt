// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect under its obfuscated name: wraps an
// android.graphics.PathEffect.
package g0

import androidx.compose.ui.graphics.PathEffect

class k(@JvmField val a: android.graphics.PathEffect) : PathEffect
