package com.pratheepan.obd

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import app.obd.AppState

/**
 * Keeps the app reading the car in the background, as a foreground service showing the live
 * notification; the trip recording itself is AppState's.
 */
class TripService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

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
        return START_NOT_STICKY
    }

    companion object {
        /** The live notification's id; the poll loop updates it under this id. */
        const val LIVE_NOTIFICATION = 7
    }
}
