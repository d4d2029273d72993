package com.pratheepan.obd

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.obd.AppState

/** The engine-off notification's answers: "rest" pauses the trip for a rest stop, "end" saves it. */
class TripActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppState.initializeOnce(context.applicationContext as Application)
        // Either answer ends the prompt and its 15-minute timeout.
        AppState.restPromptShown.value = false
        AppState.restPromptJob?.cancel()
        when (intent.action) {
            "rest" -> AppState.notifyRestStop()
            "end" -> AppState.saveTrip()
        }
    }
}
