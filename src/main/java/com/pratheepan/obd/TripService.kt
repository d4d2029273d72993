package com.pratheepan.obd

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import app.obd.AppState

/**
 * Keeps the app reading the car in the background, as a foreground service showing the live
 * notification, and follows the GPS for the trip's route and the parking spot; the trip recording
 * itself is AppState's.
 */
class TripService : Service(), LocationListener {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onLocationChanged(location: Location) {
        AppState.lastLatitude = location.latitude
        AppState.lastLongitude = location.longitude
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppState.initializeOnce(application)
        if (Build.VERSION.SDK_INT >= 34) {
            // From Android 14 a type is claimed only with its permission: location, or Bluetooth's
            // for the adapter.
            var types = 0
            if (AppState.hasLocationPermission()) types = types or ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            if (AppState.hasBluetoothConnectPermission()) {
                types = types or ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            }
            startForeground(LIVE_NOTIFICATION, AppState.buildLiveNotification(), types)
        } else {
            startForeground(LIVE_NOTIFICATION, AppState.buildLiveNotification())
        }
        if (AppState.hasLocationPermission()) {
            // A fix a second at most, as the trip keeps one point a second.
            (getSystemService(LOCATION_SERVICE) as LocationManager)
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        super.onDestroy()
    }

    companion object {
        /** The live notification's id; the poll loop updates it under this id. */
        const val LIVE_NOTIFICATION = 7
    }
}
