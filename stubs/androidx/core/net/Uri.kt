// Stand-in for androidx.core.net's String.toUri (core-ktx, not served for the JVM).
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
