/*
 * A Glance home-screen widget whose content comes from renderContent. That method reads the last
 * health and fault counts from the "settings" preferences. From AppState it takes the active
 * vehicle's first trip, its maintenance item with the highest status value, and the range and fuel
 * estimates, then passes them all in one ScanHeaderContent. The companion update and refreshWidget
 * build objects from a widget id and hand them to runner.a, while the no-argument update refreshes
 * all placed widgets in a background coroutine.
 */
package app.obd

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.updateAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class WidgetUpdater : GlanceAppWidget() {
    val layoutRes: Int = 2131558745

    val runner: H1.q_2 = H1.r_2
    val errorHandler: I1.h_2? = I1.h_2
    val diagnostics: B1.E0_2 = B1.E0_2

    companion object {
        suspend fun update(
            o: WidgetUpdater,
            context: Context,
            i: Int
        ) {
            // Trace the update when tracing is switched on
            if (Build.VERSION.SDK_INT >= 29 && B1.I0_2.a.get()) {
                B1.J0_2.a("GlanceAppWidget::update", 0)
            }
            var l = B1.L_2(
                context,
                B1.c_2(i),
                o,
                null,
                null
            )
            o.runner.a(l)
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) = renderContent(context)

    suspend fun update(context: Context, appWidgetId: Int) = update(this, context, appWidgetId)

    /** Refreshes every placed widget, off the caller's thread. */
    fun update() {
        // Each call creates a new scope on Dispatchers.Default and nothing waits on it; updateAll
        // receives the app context from AppState.
        CoroutineScope(Dispatchers.Default).launch { updateAll(AppState.getAppContext()) }
    }

    suspend fun refreshWidget(context: Context, i: Int) {
        runner.a(B1.I(B1.c_2(i), null))
        try {
            // The deletion callback does no work of its own
        } catch (e: CancellationException) {
            // Cancellation needs no handling here
        } catch (e1: Throwable) {
            Log.e("GlanceAppWidget", "Error in user-provided deletion callback", e1)
        } finally {
            // Runs only when errorHandler is set and, being in finally, also after an exception in
            // the block above.
            errorHandler?.let { I1.f_2.a(context, it, a.a_2.J(i)) }
        }
    }

    suspend fun renderContent(context: Context) {
        val prefs = context.getSharedPreferences("settings", 0)
        // Both counts read as -1 when they have never been saved.
        val health = prefs.getInt("last_health", -1)
        val faults = prefs.getInt("last_codes", -1)
        val vehicle = AppState.getActiveVehicle()
        // The first trip recorded for the active vehicle, or null if it has none.
        val alert = AppState.getTrips().firstOrNull { it.vehicleId == vehicle.id }
        val routeSteps = AppState.getMaintenance().filter { it.vehicleId == vehicle.id }
        val PageState = routeSteps.map {
            it to AppState.buildServiceStatus(it)
        }
        // Of the vehicle's maintenance items, the one whose status has the largest first value is
        // shown; with no items this is null.
        val averageValue = PageState.maxByOrNull { it.second.first.toDouble() }
        val distance = AppState.estimateRange()?.first
        var fuel = AppState.estimateFuelLevel()?.first
        // Fuel becomes a tank fraction clamped to 0..1: 30 of a 60 capacity gives 0.5, and 75
        // gives 1.0.
        val fuelLevel = fuel?.let {
            (it.toDouble() / AppState.tankCapacity()).toFloat().coerceIn(0.0f, 1.0f)
        }

        val profile = ScanHeaderContent(
            K1.h_2(g0.O_2.d(2801136342L)),
            fuelLevel,
            alert,
            averageValue?.let { V2.Pair(it.first, V2.Pair(it.second.first, it.second.second)) },
            vehicle,
            faults,
            health,
            K1.h_2(g0.O_2.d(4294288676L)),
            K1.h_2(g0.O_2.d(4286309280L)),
            distance,
            K1.h_2(g0.O_2.d(4294308566L)),
            J1.b_2(0)
        )
        val content = V.a_2(22349728, profile, true)
        p0.c_2.Y(content)
    }
}

/** The home-screen widget, under the name the widget helpers use. */
typealias CarWidget = WidgetUpdater
