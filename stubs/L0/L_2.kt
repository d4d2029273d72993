// Stand-in for androidx.compose.ui.text.font.TypefaceResult under its obfuscated name: the state that holds
// a resolved typeface.
package L0

import androidx.compose.runtime.State

interface L_2 : State<Any>
