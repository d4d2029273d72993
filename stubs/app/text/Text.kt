// Stand-in for Compose text internals under invented names in an app package (Compose is not served for
// the JVM here):
//   SpDpConverter         the font scale converter (sp to dp and back); the app's FontScaleConverter table
//                         implements it
//   LinearScaleConverter  the linear one, sp times the font scale
//   FontScaleConverters   the factory of non-linear tables; it has no tables here, so callers use the
//                         linear converter
//   ScaledDensity         a density whose sp sizes go through a converter
//   LineSizeCache         the min/max-lines constrainer: a text style's line size for one direction,
//                         density and font resolver, with the last one built kept for reuse
//   FieldTextState        a text field's layout state: its last layout and where it sits, null until laid
//                         out (nothing lays a field out here); app.work.store.TextLayoutState and, for its
//                         layout, PathOperationKt (FieldTextLayout) are their other names
//   SavedValueHolder      rememberSaveable's holder: the value, its inputs, and its entry in the registry
package app.text

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

interface SpDpConverter {
    fun convertSpToDp(sp: Float): Float
    fun convertDpToSp(dp: Float): Float
}

class LinearScaleConverter(private val fontScale: Float) : SpDpConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}

object FontScaleConverters {
    fun forScale(fontScale: Float): SpDpConverter? = null
}

class ScaledDensity(override val density: Float, override val fontScale: Float, private val converter: SpDpConverter) :
    Density {
    override fun TextUnit.toDp(): Dp = Dp(converter.convertSpToDp(value))
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp
}

class LineSizeCache(
    val layoutDirection: LayoutDirection,
    val style: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
) {
    companion object {
        var last: LineSizeCache? = null
    }
}

class FieldTextLayout(val result: TextLayoutResult) : app.work.store.PathOperationKt()

class FieldTextState(private val layout: FieldTextLayout? = null, private val coordinates: LayoutCoordinates? = null) :
    app.work.store.TextLayoutState() {
    fun layout(): FieldTextLayout? = layout
    override fun currentLayout(): FieldTextLayout? = layout
    fun coordinates(): LayoutCoordinates? = coordinates
}

class SavedValueHolder<T>(
    private var saver: Saver<T, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    var value: T,
    var inputs: Array<out Any?>,
) {
    private var entry = register()

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<out Any?>) {
        this.saver = saver
        this.value = value
        this.inputs = inputs
        if (registry !== this.registry || key != this.key) {
            entry?.unregister()
            this.registry = registry
            this.key = key
            entry = register()
        }
    }

    private fun register(): SaveableStateRegistry.Entry? = registry?.let { registry ->
        registry.registerProvider(key) { with(saver) { SaverScope(registry::canBeSaved).save(value) } }
    }
}
