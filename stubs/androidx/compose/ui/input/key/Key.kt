// Stand-in for androidx.compose.ui.input.key.Key (Compose UI is not served for the JVM here): a key by the
// platform's key code.
package androidx.compose.ui.input.key

@JvmInline
value class Key(val nativeKeyCode: Int)
