// Stand-in for androidx.compose.ui.graphics.Canvas under its obfuscated name: save and restore of the
// canvas state.
package g0

interface t_2 {
    fun save()

    fun restore()
}
