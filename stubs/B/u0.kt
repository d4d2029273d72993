// Stand-in for androidx.compose.foundation.text.KeyboardActions (Compose foundation, not served for the
// JVM) under its obfuscated name: the keyboard actions a text field's action runner holds.
package B

class u0
