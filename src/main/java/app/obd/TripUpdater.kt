package app.obd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills in the from/to labels of the given trip, computed off the main thread,
 * and saves the updated trip list.
 */
suspend fun updateTrip(trips: List<TripPoint>, file: TripSummary) {
    val (from, to) = withContext(Dispatchers.IO) {
        (GeocodeTripTask(ArrayList(trips), null).l(Unit) as V2.h_2).let { it.first as String to it.second as String }
    }
    // If neither label was computed, the stored list is left unchanged.
    if (from.isBlank() && to.isBlank()) return
    // Only the trip with a matching id gets new labels.
    AppState.trips.value = AppState.getTrips().map { t ->
        if (t.id == file.id) t.copy(from = from, to = to) else t
    }
    AppState.getStore().saveList("trips.json", AppState.getTrips(), VehicleJsonCodec(11))
}

/** A copy with other start and end place names. */
fun TripSummary.copy(from: String, to: String) = TripSummary(
    id, vehicleId, start, end, distanceKm, fuelL, idleSec, maxSpeed, avgSpeed, maxRpm, maxCoolant, safety, eco, smooth,
    cost, brakes, accels, overspeeds, hasGps, from, to, cf, idleFuelL, cityKm, cityFuelL, hwyKm, hwyFuelL,
)
