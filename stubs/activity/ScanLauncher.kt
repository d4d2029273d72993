// Stand-in for androidx.activity.result.ActivityResultLauncher under an invented name
// (androidx.activity, not served for the JVM).
package activity

abstract class ScanLauncher<I> : e.h_2<I>()
