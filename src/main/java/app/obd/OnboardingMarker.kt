package app.obd

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

// Moves the onboarding pager one page on, or marks onboarding as done on the last page.
suspend fun markOnboarding(state: x.d_2) {
    // Below 4 the value moves up by one; from 4 on, onboarding is recorded instead.
    if (state.j() < 4) {
        x.G.g(state, state.j() + 1)
    } else {
        // The in-memory flag is set first; apply() then writes the preference asynchronously.
        Defaults.defaultFlag.value = true
        (AppState.getStore().prefs as SharedPreferences).edit().putBoolean("onboarded", true).apply()
    }
}

/** [markOnboarding] as a job to launch. */
class OnboardingMarker(private val state: x.d_2, completion: Continuation<*>?) : LaunchedTask() {
    override suspend fun run() = markOnboarding(state)
}
