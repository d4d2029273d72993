// Stand-in for Compose foundation's AndroidSelectionHandles_android.kt under an invented name: renderWithModifier
// is SelectionHandleIcon (the handle, there while iconVisible says so), renderContent SelectionHandle (the icon
// where the offset provider points; the start handle is on the left unless the handles crossed, the text
// direction aside).
@file:JvmName("CalibrationData")

package app.selection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun renderWithModifier(modifier: Z.o_2, iconVisible: () -> Any?, isLeft: Boolean) {
    if (iconVisible() == true) Spacer(modifier as Modifier)
}

@Composable
fun renderContent(
    offsetProvider: ContentFunction,
    isStartHandle: Boolean,
    direction: interaction.InteractionSource,
    handlesCrossed: Boolean,
    minTouchTargetSize: Long,
    modifier: Z.o_2,
) = renderWithModifier(modifier, ContentAction(offsetProvider, 1), isStartHandle != handlesCrossed)
