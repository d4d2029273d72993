// Stand-in for androidx.compose.ui.unit.LayoutDirection under its obfuscated name.
package S0

typealias k = androidx.compose.ui.unit.LayoutDirection
