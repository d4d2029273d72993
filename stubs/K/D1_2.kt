// Stand-in for androidx.compose.material3.SwitchColors under its obfuscated name K.D1_2: the colours the code
// sets through K.X_2.i (SwitchDefaults.colors), packed; Color.Unspecified where left to the theme. They
// change nothing on the screen.
package K

class D1_2(
    val checkedThumbColor: Long,
    val checkedTrackColor: Long,
    val uncheckedTrackColor: Long,
    val uncheckedBorderColor: Long,
)
