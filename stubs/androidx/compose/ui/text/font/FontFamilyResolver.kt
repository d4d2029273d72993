// Stand-in for androidx.compose.ui.text.font's FontFamilyResolverImpl, AndroidFontLoader,
// AndroidFontResolveInterceptor and FontWeightAdjustmentHelperApi31 (Compose UI text, not served for the
// JVM): the resolver is built from its loader and interceptor; no typeface is resolved.
package androidx.compose.ui.text.font

import android.content.Context

class AndroidFontLoader(context: Context) : F2.b_2

class AndroidFontResolveInterceptor(private val fontWeightAdjustment: Int)

class FontFamilyResolverImpl(
    private val platformFontLoader: F2.b_2,
    private val platformResolveInterceptor: AndroidFontResolveInterceptor,
) : FontFamily.Resolver

object FontWeightAdjustmentHelperApi31 {
    fun fontWeightAdjustment(context: Context): Int = context.resources.configuration.fontWeightAdjustment
}
