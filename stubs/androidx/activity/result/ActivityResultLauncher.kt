// Stand-in for androidx.activity.result.ActivityResultLauncher (androidx.activity, not served for
// the JVM). Its names join by inheritance: ActivityResultLauncher, e.h_2, activity.ScanLauncher,
// handlers.ExpenseHandler, and at the bottom androidx.activity.compose.ManagedActivityResultLauncher.
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
