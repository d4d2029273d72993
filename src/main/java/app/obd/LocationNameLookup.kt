/*
 * Names the device's newest cached location fix. It asks the network, GPS and passive providers
 * for their last known fix, keeps the one with the latest time and reverse-geocodes it to
 * "locality, admin area". If there is no fix at all, it throws.
 */
package app.obd

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager

/**
 * Newest cached fix, named by the geocoder where possible, else by its coordinates.
 * Throws if there's no cached fix.
 */
suspend fun LocationNameLookup(): String {
    val manager = AppState.getAppContext()
        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val location = listOf(
        LocationManager.NETWORK_PROVIDER,
        LocationManager.GPS_PROVIDER,
        LocationManager.PASSIVE_PROVIDER
    ).mapNotNull {
        // A provider that throws counts as having no fix, so it doesn't fail the lookup.
        try { manager.getLastKnownLocation(it) } catch (_: Throwable) { null }
    }.maxByOrNull { it.time }
    ?: throw Exception("Couldn't get your location. Turn on location and try again.")

    @Suppress("DEPRECATION")
    val found = try {
        Geocoder(AppState.getAppContext())
            .getFromLocation(location.latitude, location.longitude, 1)
            ?.firstOrNull()
    } catch (_: Throwable) { null }

    // If geocoding fails or finds no names, the joined text is blank and the coordinates are used
    // instead, as "48.137, 11.575".
    return listOfNotNull(found?.locality ?: found?.subAdminArea,
        found?.adminArea).joinToString(", ").ifBlank {
        "%.3f, %.3f".format(location.latitude, location.longitude)
    }
}
