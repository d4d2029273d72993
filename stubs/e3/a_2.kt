// Stand-in for the Kotlin stdlib's ReflectSdkVersion (kotlin.internal.jdk7) under its obfuscated name: a is
// the Android SDK version the platform implementations are chosen by.
package e3

import android.os.Build

object a_2 {
    @JvmField
    val a: Int? = Build.VERSION.SDK_INT
}
