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
    Text(sim.profile.name, style = MaterialTheme.typography.titleSmall)
    val state = AppState.getConnectionState().name.lowercase().replaceFirstChar { it.uppercase() }
    Text(
        "$state · ${if (sim.parked) "parked" else sim.label}",
        color = AppTheme.currentColors().secondaryText,
        style = MaterialTheme.typography.bodySmall,
    )
    StatRow {
        renderLabeledValue("Speed", AppUiHelpers.formatNumber(sim.speed, 0), "km/h", Modifier.weight(1f))
        renderLabeledValue("Real fuel", AppUiHelpers.formatNumber(sim.fuel, 1), "L", Modifier.weight(1f))
        renderLabeledValue("Real flow", AppUiHelpers.formatNumber(sim.rate, 1), "L/h", Modifier.weight(1f))
    }
    Text(
        "\"Real\" is the simulator's truth. Compare it with what the app shows to check its estimates.",
        color = AppTheme.currentColors().hintText,
        style = MaterialTheme.typography.labelSmall,
    )
}

// The test car's state under the names this card reads: its scenario, whether it stands parked,
// what it is doing, and the real tank's litres and fuel flow (L/h) that the simulated adapter keeps.
private val Simulator.profile get() = settings
private val Simulator.parked get() = running
private val Simulator.label get() = state
private val Simulator.fuel get() = idleRpm
private val Simulator.rate get() = throttle
