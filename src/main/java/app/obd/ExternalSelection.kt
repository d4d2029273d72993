package app.obd

import android.app.LocaleManager
import android.os.Build

/** The app language picked outside the app, in the system's per-app language settings (Android 13 on). */
object ExternalSelection {
    val value: String?
        get() = if (Build.VERSION.SDK_INT < 33) null
        else AppState.getAppContext().getSystemService(LocaleManager::class.java)?.applicationLocales?.get(0)?.language
}
