// Stand-in for androidx.compose.runtime's MainThreadId holder under its obfuscated name N.c_2.
package N

import android.os.Looper

object c_2 {
    @JvmField val a_3: Long = Looper.getMainLooper().thread.id
}
