/*
 * Runs as a foreground service that owns one overlay window. onStartCommand first claims the
 * foreground with the live notification, then show adds a TextView through the WindowManager and
 * starts a refresh loop on the main looper. onDestroy stops that loop and removes the window. The
 * gauge field records whether the window exists, so repeated starts add no second view.
 */
package com.pratheepan.obd

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import app.obd.AppState
import app.obd.OverlayDragListener
import j3.FloatRef
import j3.IntRef
import j3.LongRef
import kotlin.math.roundToInt

/**
 * The floating gauge: a small window over other apps showing the live speed, rpm and coolant temperature,
 * refreshed every second. Dragging moves it; holding it still closes it, as does the "stop" action.
 */
class OverlayService : Service() {
    /**
     * Bound to the main looper, so each refresh sets the TextView's text on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var gauge: TextView? = null
    private val refresh = object : Runnable {
        override fun run() {
            gauge?.text = gaugeText()
            // The runnable reposts itself, so the loop keeps running until onDestroy removes the
            // callback.
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A stop action ends the service without first claiming the foreground or adding a window.
        if (intent?.action == "stop") {
            stopSelf()
            return START_NOT_STICKY
        }
        AppState.initializeOnce(application)
        try {
            // Started as a foreground service; on Android 14 it claims the connected adapter, which
            // needs Bluetooth's permission.
            if (Build.VERSION.SDK_INT >= 34) {
                val type = ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                startForeground(GAUGE_NOTIFICATION, AppState.buildLiveNotification(), type)
            } else {
                startForeground(GAUGE_NOTIFICATION, AppState.buildLiveNotification())
            }
        } catch (e: SecurityException) {
            // If the platform refuses the foreground start, the service stops before any window is
            // shown.
            stopSelf()
            return START_NOT_STICKY
        }
        if (gauge == null) show()
        return START_NOT_STICKY
    }

    private fun show() {
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        )
        // With top-start gravity, params.x and params.y are offsets from the top-left corner, so
        // the gauge starts 200 px down.
        params.gravity = Gravity.TOP or Gravity.START
        params.y = 200
        val view = TextView(this)
        view.setTextColor(Color.WHITE)
        // An alpha of 0xCC over black gives a partly see-through backdrop behind the white text.
        view.setBackgroundColor(0xCC000000.toInt())
        view.textSize = 18f
        view.setPadding(24, 16, 24, 16)
        view.setOnTouchListener(
            OverlayDragListener(FloatRef(), FloatRef(), IntRef(), params, IntRef(), LongRef(), windowManager, this)
        )
        windowManager.addView(view, params)
        gauge = view
        handler.post(refresh)
    }

    private fun gaugeText(): String {
        // Any value not yet known shows as "--". For example, a null speed gives "-- km/h".
        val speed = AppState.getAdjustedSpeed()?.roundToInt()?.toString() ?: "--"
        val rpm = AppState.pidValues[12]?.roundToInt()?.toString() ?: "--"
        val coolant = AppState.pidValues[5]?.roundToInt()?.toString() ?: "--"
        return "$speed km/h\n$rpm rpm\n$coolant °C"
    }

    override fun onDestroy() {
        handler.removeCallbacks(refresh)
        // The view is removed only if it was added, so destroying after a refused start skips this
        // step.
        gauge?.let { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it) }
        gauge = null
        super.onDestroy()
    }

    companion object {
        const val GAUGE_NOTIFICATION = 8
    }
}
