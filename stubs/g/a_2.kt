// Stand-in for androidx.activity.result.ActivityResult (androidx.activity, not served for the JVM)
// under its obfuscated name: the result code and e, the Intent that came back.
package g

import android.content.Intent

class a_2(val resultCode: Int, @JvmField val e: Intent?)
