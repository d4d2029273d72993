package com.pratheepan.obd

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import app.carui.AppRoot
import app.obd.AppState
import app.obd.Navigator

/**
 * The launcher activity: the app's state (once per application, so a recreated activity keeps it), then its UI.
 * The navigator is remembered, as the stand-in runtime recomposes from the root.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppState.initializeOnce(application)
        setContent { AppRoot(remember { Navigator() }, startServices = true) }
    }
}
