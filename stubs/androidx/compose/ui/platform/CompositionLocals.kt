// Stand-in for androidx.compose.ui.platform's composition locals LocalDensity, LocalLayoutDirection,
// LocalFontFamilyResolver, LocalUriHandler and LocalViewConfiguration, with UriHandler and ViewConfiguration
// (Compose UI is not served for the JVM here). setContent provides the first four for its activity: the
// activity's density and font scale, left to right, a font resolver that loads nothing, and a UriHandler that
// starts the platform's ACTION_VIEW activity. Other names: y0.k0_2 (f LocalDensity, p LocalUriHandler),
// platform.LocalStore (LOCAL_DENSITY, localSelectionManager); UriHandler is y0.a0_2 (a openUri), ViewConfiguration
// platform.SelectionManager.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface UriHandler : y0.a0_2 {
    fun openUri(uri: String)

    override fun a(uri: String) = openUri(uri)
}

interface ViewConfiguration {
    val touchSlop: Float
}

val LocalDensity = staticCompositionLocalOf<Density> { error("CompositionLocal LocalDensity not present") }

val LocalLayoutDirection = staticCompositionLocalOf<LayoutDirection> { error("CompositionLocal LocalLayoutDirection not present") }

val LocalFontFamilyResolver = staticCompositionLocalOf<FontFamily.Resolver> { error("CompositionLocal LocalFontFamilyResolver not present") }

val LocalUriHandler = staticCompositionLocalOf<UriHandler> { error("CompositionLocal LocalUriHandler not present") }

val LocalViewConfiguration =
    staticCompositionLocalOf<ViewConfiguration> { error("CompositionLocal LocalViewConfiguration not present") }

/** What setContent provides for [context]'s composition. */
internal fun platformLocals(context: Context): Array<ProvidedValue<*>> = arrayOf(
    LocalDensity provides Density(context),
    LocalLayoutDirection provides LayoutDirection.Ltr,
    LocalFontFamilyResolver provides object : FontFamily.Resolver {},
    LocalUriHandler provides object : UriHandler {
        override fun openUri(uri: String) =
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    },
)
