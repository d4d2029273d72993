// Stand-in for androidx.compose.material3's SnackbarVisuals (its implementation SnackbarVisualsImpl) under its
// obfuscated name K.n1_2; the duration is an Int as R8 unboxed the enum (0 Short, 1 Long, 2 Indefinite).
package K

class n1_2(val message: String, val actionLabel: String?, val withDismissAction: Boolean, val duration: Int)
