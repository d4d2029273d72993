package app.obd

import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Stream-based link to an ELM327 adapter; commands run one at a time on the IO dispatcher. */
abstract class ObdChannel : ChatClient {
    private val mutex = Mutex()
    var input: InputStream? = null
    var output: OutputStream? = null

    /**
     * The mutex keeps each command paired with its own reply. A second caller waits until the
     * first reply has been read.
     */
    override suspend fun sendMessage(command: String, timeoutMs: Long): String = mutex.withLock {
        withContext(Dispatchers.IO) { ReadResponseJob(this@ObdChannel, command, timeoutMs).run() }
    }
}
