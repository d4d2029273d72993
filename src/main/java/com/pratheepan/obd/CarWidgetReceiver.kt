package com.pratheepan.obd

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.obd.AppState
import app.obd.CarWidget

/** The home-screen widget's receiver: the launcher's update and delete broadcasts reach [CarWidget] here. */
class CarWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = CarWidget()

    override fun onReceive(context: Context, intent: Intent) {
        // The widget reads the app's state, which the launcher may ask for before the app has run.
        AppState.initializeOnce(context.applicationContext as Application)
        super.onReceive(context, intent)
    }
}
