package app.obd

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppUiHelpers.Companion.formatNumber

/**
 * The tyre check's car seen from above (GaugeCanvasDrawer), each wheel more than 2 psi under its
 * recommended pressure outlined, with the last readings beside it: front on top, "--" where none.
 */
@Composable
fun TyreDiagram(frontLeft: Double?, frontRight: Double?, rearLeft: Double?, rearRight: Double?, front: Int, rear: Int) {
    val low = listOf(frontLeft to front, frontRight to front, rearLeft to rear, rearRight to rear)
        .map { (psi, target) -> psi != null && psi < target - 2 }
    // The outline's alpha; it stays at full strength.
    val glow = remember { animation.AnimatedValue(mutableStateOf(1f)) }
    val color = AppTheme.colors().accent
    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Column(verticalArrangement = Arrangement.spacedBy(96.dp)) {
            Text(psiText(frontLeft))
            Text(psiText(rearLeft))
        }
        Canvas(Modifier.size(88.dp, 204.dp)) { GaugeCanvasDrawer(color, low, glow).invoke(this) }
        Column(verticalArrangement = Arrangement.spacedBy(96.dp), horizontalAlignment = Alignment.End) {
            Text(psiText(frontRight))
            Text(psiText(rearRight))
        }
    }
}

private fun psiText(psi: Double?) = psi?.let { formatNumber(it, 0) + " psi" } ?: "--"
