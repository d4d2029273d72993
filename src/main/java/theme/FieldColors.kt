package theme

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import app.trip.ui.appOutlinedTextFieldColors

/** The app's outlined text field colours. */
@Composable
fun fieldColors(): TextFieldColors = appOutlinedTextFieldColors()
