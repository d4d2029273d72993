// Stand-in for androidx.glance.session's SessionManager under its obfuscated name H1.q_2 and its one
// instance (GlanceSessionManager) H1.r_2 (Glance is not served for the JVM here): a runs a block under the
// manager's lock (runWithLock); sessions are the running widget sessions by app widget id.
package H1

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface q_2 {
    suspend fun a(block: suspend () -> Unit)
}

object r_2 : q_2 {
    private val lock = Mutex()
    internal val sessions = ConcurrentHashMap<Int, B1.m_2>()

    override suspend fun a(block: suspend () -> Unit) = lock.withLock { block() }
}
