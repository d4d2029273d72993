// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its obfuscated name.
package v0

interface q_2
