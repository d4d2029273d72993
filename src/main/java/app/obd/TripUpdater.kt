package app.obd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills in the from/to labels of the given trip, computed off the main thread,
 * and saves the updated trip list.
 */
suspend fun updateTrip(trips: List<TripPoint>, file: TripSummary) {
    val (from, to) = withContext(Dispatchers.IO) { Consumption.summary(SummaryLoader.load(trips)) }
    // If neither label was computed, the stored list is left unchanged.
    if (from.isBlank() && to.isBlank()) return
    // Only the trip with a matching id gets new labels.
    AppState.trips.value = AppState.getTrips().map { t ->
        if (t.id == file.id) t.copy(from = from, to = to) else t
    }
    AppState.getStore().saveList("trips.json", AppState.getTrips(), VehicleJsonCodec(11))
}
