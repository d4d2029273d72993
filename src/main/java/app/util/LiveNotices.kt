package app.util

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.obd.AppState
import app.obd.ScreenLambda2
import app.obd.renderCard

/**
 * The Live page's notices: a trip on hold while the engine is off offers the rest stop, and a car
 * whose computer has gone quiet says the ignition is off.
 */
@Composable
fun LiveNotices() {
    if (AppState.isTripPaused()) {
        renderCard { notice(ScreenLambda2.restStopCard) }
    } else if (AppState.isIgnitionOff()) {
        renderCard { notice(ScreenLambda2.ignitionOffCard) }
    }
}

/** Runs a decompiled card body in the card's column. */
@Composable
private fun ColumnScope.notice(content: Any) {
    @Suppress("UNCHECKED_CAST")
    (content as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0)
}
