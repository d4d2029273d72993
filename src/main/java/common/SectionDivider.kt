package common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.obd.Theme

/** A thin line between groups of sections. */
@Composable
fun SectionDivider() = HorizontalDivider(Modifier.padding(vertical = 8.dp), color = Theme.colors.divider)
