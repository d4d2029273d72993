package app.obd

/** A link to an ELM327 adapter: opened once, then one command at a time, each with its timeout. */
interface ChatClient {
    /** Opens the link; returns once the adapter can take commands. */
    suspend fun awaitReply()

    /** Sends one command and returns the adapter's reply text. */
    suspend fun sendMessage(command: String, timeoutMs: Long): String

    fun close()
}
