// Stand-in for androidx.activity.result.ActivityResultLauncher under its obfuscated name
// (androidx.activity, not served for the JVM): a is launch.
package e

import androidx.activity.result.ActivityResultLauncher

abstract class h_2<I> : ActivityResultLauncher<I>() {
    fun a(input: I) = launch(input)
}
