package app.obd

import app.carui.CarAppUi

suspend fun adapterConnectJob(saveResult: String, displayedOnClockIntro: String) {
    // "connect" is passed on as "backup". Every other value passes through unchanged.
    CarAppUi.syncWithDrive(
        when (saveResult) {
            "connect" -> "backup"
            else -> saveResult
        }, displayedOnClockIntro
    )
}
