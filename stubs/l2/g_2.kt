// Stand-in for WorkManager's SerialExecutor (WorkManager, not served for the JVM) under its
// obfuscated name: runs the tasks given to it one after another on the executor it wraps.
package l2

import java.util.ArrayDeque
import java.util.concurrent.Executor

class g_2(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()?.also { executor.execute(it) }
    }
}
