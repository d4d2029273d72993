/*
 * The app's navigation: the bottom tabs, the routes AppRoot opens, and the back stack
 * (CardListState) under the other names the screens use for it.
 */
package app.obd

import androidx.compose.ui.graphics.vector.ImageVector
import app.carui.infoIcon
import app.carui.speedIcon
import app.fuel.tireRepairIcon
import app.trip.ui.getRouteIcon
import app.ui.AppUiHelpers

/**
 * The bottom tabs. AppRoot picks each tab's screen by ordinal, so the order is the tab bar's:
 * Home, Live (Connect while disconnected), Drive (trips), Diagnose (codes and logs), Garage.
 */
enum class Tab(val labelKey: String) {
    HOME("Home"),
    LIVE("Live"),
    DRIVE("Drive"),
    DIAGNOSE("Diagnose"),
    GARAGE("Garage");

    val icon: ImageVector
        get() = when (this) {
            HOME -> infoIcon()
            LIVE -> speedIcon()
            DRIVE -> getRouteIcon()
            DIAGNOSE -> AppUiHelpers.getReportProblemIcon()
            GARAGE -> tireRepairIcon()
        }
}

typealias Navigator = CardListState
typealias AppNavigator = CardListState
typealias GarageState = CardListState
typealias TabRoute = RootRoute
typealias PidRoute = Graph
typealias TripRoute = TripId
typealias VehicleEditRoute = VehicleEdit

/** A screen shown on its own, without the tab bar's chrome. */
abstract class FocusScreen : Route()

/** A screen shown over the others. */
abstract class ModalScreen : Route()

object ConnectRoute : Route()
object ScanRoute : Route()
object RecordingRoute : Route()
object DtcRoute : Route()
object SessionsRoute : Route()
object MaintenanceRoute : Route()
object FuelLogRoute : Route()
object TyreRoute : Route()
object CatalogRoute : Route()
object AboutRoute : Route()
object LinksRoute : Route()
object VinRoute : Route()
object LiveTripRoute : Route()
object ReportsRoute : Route()
object ComparisonRoute : Route()
object LanguageRoute : Route()
object EmptyRoute : Route()
object InsightsRoute : Route()
object CostRoute : Route()
object ChecklistRoute : Route()
object StatsRoute : Route()
object ExpensesRoute : Route()
object SettingsRoute : Route()
object AiSettingsRoute : Route()
object DashboardRoute : Route()
object AssistantRoute : Route()
object TerminalRoute : Route()
object CustomSensorsRoute : Route()
object AlertsRoute : Route()
object AdapterRoute : Route()
object HudRoute : FocusScreen()

// Garage rows whose pages AppRoot shows: battery health and the data logger.
object BatteryRoute : Route()
object DataLoggerRoute : Route()

data class ReportRoute(val id: String) : Route()
