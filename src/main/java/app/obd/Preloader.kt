package app.obd

/**
 * Loads the stores that read the settings when they are first used (the home card layout and the
 * expenses), once AppState.initialize has opened the settings.
 */
object Preloader {
    fun load() {
        HomeLayout.order
        ExpenseStore.expenses
    }
}
