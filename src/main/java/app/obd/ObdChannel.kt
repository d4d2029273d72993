package app.obd

import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Stream-based link to an ELM327 adapter; commands run one at a time on the IO dispatcher. */
abstract class ObdChannel : ChatClient {
    private val mutex = Mutex()
    @JvmField var input: InputStream? = null
    @JvmField var output: OutputStream? = null

    /** Opens the link in the subclasses' decompiled form: COROUTINE_SUSPENDED or a result. */
    abstract fun awaitReply(continuation: Z2.d_2): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun awaitReply() {
        suspendCoroutineUninterceptedOrReturn<Any?> { awaitReply(Z2.d_2.of(it as Continuation<Any?>)) }
    }

    /**
     * The mutex keeps each command paired with its own reply. A second caller waits until the
     * first reply has been read.
     */
    override suspend fun sendMessage(command: String, timeoutMs: Long): String = mutex.withLock {
        withContext(Dispatchers.IO) { ReadResponseJob(this@ObdChannel, command, timeoutMs).run() }
    }
}
