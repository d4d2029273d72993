package widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.obd.ThemePalette
import app.ui.HeroCard

/** A card glowing in a palette's tone (FuelUiKt's tone card, its usual 32 corner). */
@Composable
fun GlowCard(mode: ThemePalette, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) =
    HeroCard(mode, modifier, 32, content)
