/*
 * Draws the simulator card body: the sim's name, then the connection state alongside the sim's
 * driving state, then a row of its speed, fuel and flow readings with a hint line. The readings
 * are read from sim on each recomposition.
 */
package app.obd

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.obd.Theme as AppTheme
import app.ui.AppUiHelpers

// Body of the simulator card: the simulator's own readings, so the app's estimates can be
// checked against them.
@Composable
fun StatsCard(sim: Simulator) {
    Text(sim.settings.name, style = MaterialTheme.typography.titleSmall)
    // Turns the enum name into sentence case, so CONNECTED becomes "Connected".
    val state = AppState.getConnectionState().name.lowercase().replaceFirstChar { it.uppercase() }
    // When the sim is parked, "parked" is shown in place of its state.
    Text(
        "$state · ${if (sim.parked) "parked" else sim.state}",
        color = AppTheme.currentColors().secondaryText,
        style = MaterialTheme.typography.bodySmall,
    )
    // Each of the three values gets weight 1f, so they share the row's width equally.
    StatRow {
        renderLabeledValue("Speed", AppUiHelpers.formatNumber(sim.speed, 0), "km/h", Modifier.weight(1f))
        renderLabeledValue("Real fuel", AppUiHelpers.formatNumber(sim.fuelLitres, 1), "L", Modifier.weight(1f))
        renderLabeledValue("Real flow", AppUiHelpers.formatNumber(sim.fuelRate, 1), "L/h", Modifier.weight(1f))
    }
    Text(
        "\"Real\" is the simulator's truth. Compare it with what the app shows to check its estimates.",
        color = AppTheme.currentColors().hintText,
        style = MaterialTheme.typography.labelSmall,
    )
}
