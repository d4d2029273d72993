// Stand-in for androidx.compose.ui.platform.ViewConfiguration under an invented name (a selection handle provides
// it through LocalStore.localSelectionManager, LocalViewConfiguration).
package platform

interface SelectionManager : androidx.compose.ui.platform.ViewConfiguration
