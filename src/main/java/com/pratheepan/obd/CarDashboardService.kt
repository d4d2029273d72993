package com.pratheepan.obd

import androidx.car.app.CarAppService
import androidx.car.app.Session
import app.obd.AppState
import app.obd.MainSession

/** Android Auto's entry: each car connection opens a MainSession, the live dashboard. */
class CarDashboardService : CarAppService() {
    override fun onCreateSession(): Session {
        AppState.initializeOnce(application)
        return MainSession()
    }
}
