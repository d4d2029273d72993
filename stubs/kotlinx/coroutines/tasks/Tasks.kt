// Stand-in for kotlinx.coroutines.tasks.await (kotlinx-coroutines-play-services, whose Play services
// Task is not served). Stand-in tasks have always finished.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

suspend fun <T> Task<T>.await(): T {
    throw exception ?: return result
}
