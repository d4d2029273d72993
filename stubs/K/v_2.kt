// Stand-in for androidx.compose.material3.ColorScheme under its obfuscated name K.v_2: the 36 colour roles as
// packed colours, in the real constructor's order (primary, onPrimary, primaryContainer, onPrimaryContainer,
// inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
// tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
// onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer,
// onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer,
// surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest).
package K

class v_2(vararg val colors: Long)
