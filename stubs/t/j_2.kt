// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl under its obfuscated name.
package t

import androidx.compose.foundation.interaction.MutableInteractionSource

class j_2 : MutableInteractionSource
