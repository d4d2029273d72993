// Stand-in for androidx.compose.ui.text.font's per-thread Paint (TypefaceCompatApi26, which applies font
// variation settings through a Paint) under its obfuscated name: a holds each thread's Paint.
package L0

import android.graphics.Paint

object G {
    @JvmField val a = ThreadLocal<Paint>()
}
