// Stand-in for androidx.activity.result.ActivityResultLauncher under an invented name
// (androidx.activity, not served for the JVM).
package handlers

abstract class ExpenseHandler<I> : activity.ScanLauncher<I>()
