// Stand-in for androidx.compose.ui.text.intl.LocaleList (Compose UI text is not served for the JVM here): the
// locales a text is written in; current is the device's.
package androidx.compose.ui.text.intl

import java.util.Locale

data class LocaleList(val localeList: List<Locale>) {
    companion object {
        val current: LocaleList get() = LocaleList(listOf(Locale.getDefault()))
    }
}
