/*
 * Finds which mode 06 test IDs the car supports by walking 32-bit support bitmaps, queries each
 * supported test, and publishes the parsed results or a message. The running flag is cleared in
 * every outcome.
 */
package app.obd

import java.util.concurrent.CancellationException

suspend fun selfTestLoader(chat: ChatClient) {
    try {
        val supportedTids = mutableListOf<Int>()
        var baseTid = 0
        while (true) {
            val bitmapResponse = chat.sendMessage("06%02X".format(baseTid), 4000)
            val bitmapBytes = ObdResponseParser.extractHexPayload(bitmapResponse, "46%02X".format(baseTid))
            // A missing reply or one shorter than four bytes ends discovery.
            if (bitmapBytes == null || bitmapBytes.size < 4) break
            // Each set bit marks a supported test ID after baseTid
            for (bit in 0..31) {
                // The most significant bit comes first: for baseTid 0x00, bit 0 of byte 0 marks
                // TID 0x01 and bit 31 of byte 3 marks TID 0x20.
                if ((bitmapBytes[bit / 8].toInt() shr (7 - bit % 8)) and 0x01 == 1) {
                    supportedTids.add(baseTid + bit + 1)
                }
            }
            baseTid += 0x20
            // Another bitmap is read only if the next base ID (for example 0x20) was marked
            // supported, and never beyond base 0xE0.
            if (!supportedTids.any { it == baseTid } || baseTid > 0xE0) break
        }

        // Multiples of 0x20 are the bitmap IDs, so they are not queried as tests.
        val testsToRun = supportedTids.filter { (it % 0x20) != 0 }
        val result = mutableListOf<Any?>()
        for (testId in testsToRun) {
            val rawLine = chat.sendMessage("06%02X".format(testId), 4000)
            result.addAll(ObdDiagnostics.parseSensorData(testId, rawLine))
        }
        AppState.selfTestResultsState.value = result
        if (result.isEmpty()) AppState.selfTestMessageState.value = "This car doesn't report self-test results."
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        AppState.selfTestMessageState.value = "Couldn't read self-tests: ${e.message}"
    } finally {
        AppState.setSelfTestRunning(false)
    }
}
