/*
 * Sends one command over an ObdChannel and returns its cleaned reply text. run clears stale input
 * and writes the command ending in a carriage return. It then polls every 4 ms until the '>'
 * prompt arrives or the timeout passes, and hands the text to ObdResponses.cleanResponse.
 */
package app.obd

import java.io.IOException
import kotlinx.coroutines.delay

class ReadResponseJob(private val port: ObdChannel, private val command: String, private val timeoutMs: Long) {
    suspend fun run(): String {
        val input = port.input ?: throw IOException("Not connected")
        val output = port.output ?: throw IOException("Not connected")
        // Drop whatever is still waiting in the input before sending.
        while (input.available() > 0) input.read()
        output.write("$command\r".toByteArray())
        output.flush()
        val buf = StringBuilder()
        val deadline = System.currentTimeMillis() + timeoutMs
        // Read until the '>' prompt arrives or the deadline passes.
        while (System.currentTimeMillis() < deadline) {
            if (input.available() > 0) {
                val b = input.read()
                if (b < 0) throw IOException("Connection closed")
                if (b == '>'.code) break
                buf.append(b.toChar())
            } else {
                delay(4)
            }
        }
        // On timeout the partial text is returned rather than an error, and the '>' is never kept.
        return ObdResponses.cleanResponse(buf.toString(), command)
    }
}
