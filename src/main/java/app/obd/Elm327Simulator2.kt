/*
 * Answers ELM327-style text commands as a ChatClient. sendMessage strips spaces, uppercases the
 * command and answers AT commands and fixed diagnostic requests from a table; mode 01 and 02
 * requests go to pidResponse, and anything unmatched gets "NO DATA". Live values are computed from
 * the seconds since construction, so repeated reads differ. The only mutable state is dtcsCleared:
 * once a mode 04 request sets it, trouble-code queries, the freeze frame and PID 01 report a
 * cleared state for the rest of the instance's life.
 */
package app.obd

import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.math.sin
import kotlin.random.Random

// Imitates an ELM327 chip and the car behind it over the text protocol.
// Live values are generated from elapsed time with slow drift plus noise.
class Elm327Simulator2 : ChatClient {

    /**
     * Anchors the elapsed time t, so a new instance restarts the coolant ramp and the odometer
     * growth.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * Nothing sets this back to false; only a new instance restores the stored codes.
     */
    private var dtcsCleared = false

    /**
     * This set drives both the bitmask replies and the guard in pidResponse. Entries such as 0x20
     * or 0xA0 matter only to the bitmask, because multiples of 0x20 take the bitmask branch first.
     */
    private val supportedPids = setOf(
        0x01, 0x03, 0x04, 0x05, 0x06, 0x07, 0x0B, 0x0C, 0x0D, 0x0E,
        0x0F, 0x10, 0x11, 0x13, 0x14, 0x15, 0x1C, 0x1F, 0x20, 0x21,
        0x2F, 0x30, 0x31, 0x33, 0x3C, 0x40, 0x42, 0x43, 0x44, 0x45, 0x46, 0x49, 0x4C, 0x51,
        0x5C, 0x60, 0x80, 0xA0, 0xA6,
    )

    override suspend fun sendMessage(cmd: String, timeoutMs: Long): String {
        delay(18) // simulated per-command latency
        // After this, "01 0c" and "010C" are the same command.
        val c = cmd.uppercase().replace(" ", "")

        when {
            c == "ATZ"    -> return "ELM327 v2.1"
            c == "ATRV"   -> return "%.1fV".format(Locale.US, Random.nextDouble(0.0, 0.3) + 13.9)
            c == "ATDPN"  -> return "A6"
            c == "ATDP"   -> return "AUTO, ISO 15765-4 (CAN 11/500)"
            c == "ATI"    -> return "ELM327 v2.1"
            // The specific AT commands must come before this catch-all, which answers OK to every
            // other AT command.
            c.startsWith("AT") -> return "OK"
            c == "03"     -> return if (dtcsCleared) "43 00" else "43 03 03 00 01 71 04 20" // P0300 P0171 P0420
            c == "07"     -> return if (dtcsCleared) "47 00" else "47 01 01 33"             // P0133
            c == "0A"     -> return "4A 00"
            c == "04"     -> { dtcsCleared = true; return "44" }
            c == "0902"   -> return "49 02 01 " + formatBytes("MA3EWDE1S00123456".map { it.code })
            c == "0904"   -> return "49 04 01 " + formatBytes("33920M74L10".padEnd(16).map { it.code })
            c == "090A"   -> return "49 0A 01 " + formatBytes("ECM-EngineControl".padEnd(20).map { it.code })
            c == "0600"   -> return "46 00 C0 00 00 01"
            c == "0601"   -> return "46 01 01 0A 0B 54 0A 8C 0F A0\r46 01 05 10 00 E6 00 64 01 F4"
            c == "0602"   -> return "46 02 01 0A 0B 70 0A 8C 0F A0"
            c == "0620"   -> return "46 20 80 00 00 00"
            c == "0621"   -> return "46 21 80 2F 00 3C 00 00 00 FF"
        }

        return pidResponse(c) ?: "NO DATA"
    }

    private fun pidResponse(c: String): String? {
        // Mode 02: freeze frame, only while DTCs are stored
        if (c.startsWith("02") && c.length == 6) {
            // Only the PID is read, from "02PPFF". The frame digits are ignored and the reply
            // always reports frame 00.
            val pid = c.substring(2, 4).toInt(16)
            if (dtcsCleared) return null
            val full = when (pid) {
                0x02 -> listOf(0x03, 0x00)
                0x04 -> listOf(158)
                0x05 -> listOf(128)
                0x06 -> listOf(144)
                0x07 -> listOf(140)
                0x0B -> listOf(58)
                0x0C -> toByteList(9240)
                0x0D -> listOf(46)
                0x11 -> listOf(60)
                else -> return null
            }
            // Example: "020C00" gives "42 0C 00 24 18", because 9240 is 0x2418.
            return "42 %02X 00 ".format(pid) + formatBytes(full)
        }

        // Mode 01 requests must carry exactly one two-digit PID; anything else ends in "NO DATA".
        if (!(c.startsWith("01") && c.length == 4)) return null
        val pid = c.substring(2).toInt(16)

        // Supported-PID bitmask; the last bit is also set when any higher PID is supported
        if (pid % 0x20 == 0) {
            val bytes = IntArray(4)
            for (p in pid + 1..pid + 0x20) {
                // Example: for 0xA0, only 0xA6 is supported in 0xA1..0xC0. Its offset is 5, which
                // sets bit 2 of byte 0 and gives "41 A0 04 00 00 00". For 0x80, only 0xA0 is in
                // range, so the last bit alone is set: "41 80 00 00 00 01".
                if (p !in supportedPids && (p != pid + 0x20 || supportedPids.none { it > p })) continue
                val bi = (p - pid - 1) / 8
                bytes[bi] = bytes[bi] or (1 shl (7 - ((p - pid - 1) % 8)))
            }
            return "41 %02X %s".format(pid, bytes.joinToString(" ") { "%02X".format(it) })
        }

        if (pid !in supportedPids) return null

        val t = (System.currentTimeMillis() - startTime) / 1000.0
        // Slow sine drift with faster wobble on top
        val wave = 42 + 40 * sin(t / 11)
        // wave runs from 2 to 82, and the wobble adds plus or minus 6, so load stays within 0..88
        // after the clamp.
        val load = (6 * sin(t / 2.3) + wave).coerceAtLeast(0.0)
        // rpm ranges from about 660 to 3540. PID 0C encodes 4×rpm; for example, 1000 rpm gives
        // 4000, sent as "0F A0".
        val rpm = 780 + load * 30 + 120 * sin(t / 1.7)
        // The raw value is 72 at t=0 and reaches the cap of 131 after about 39 s.
        val ect = (32 + 1.5 * t).coerceAtMost(91.0) + 40                    // coolant warm-up ramp to 91 °C

        val full = when (pid) {
            0x01 -> listOf(if (dtcsCleared) 0 else 0x83, 0x07, 0xE5, 0x04)   // MIL on with 3 DTCs until cleared
            0x03 -> listOf(0x02, 0x00)
            0x04 -> listOf(((load * 0.55 + 18) * 2.55).toInt().coerceIn(0, 255))
            0x05 -> listOf(ect.toInt())
            0x06 -> listOf(131)
            0x07 -> listOf(150)
            0x0B -> listOf((32 + load / 2).toInt())
            0x0C -> toByteList((4 * rpm).toInt())
            0x0D -> listOf(load.toInt())
            0x0E -> listOf(150)
            0x0F -> listOf(72)
            0x10 -> toByteList(((2.6 + load * 0.22) * 100).toInt())
            0x11 -> listOf(((load * 0.45 + 14) * 2.55).toInt().coerceIn(0, 255))
            0x13 -> listOf(3)
            0x14 -> listOf(144, 128)
            0x15 -> listOf(120, 255)
            0x1C -> listOf(6)
            0x1F -> toByteList(t.toInt())
            0x21 -> toByteList(0x0000)
            0x2F -> listOf(158)
            0x30 -> listOf(42)
            0x31 -> toByteList(1240)
            0x33 -> listOf(100)
            0x3C -> toByteList(6520)
            0x42 -> toByteList(Random.nextInt(120) + 14080)                   // ~14.1 V, wiggling
            0x43 -> toByteList(((load * 0.4 + 30) * 255 / 100).toInt())
            0x44 -> toByteList(32700)
            0x45 -> listOf(40)                                              // throttle rel ~16%
            0x46 -> listOf(69)
            0x49 -> listOf(((load * 0.5 + 12) * 2.55).toInt().coerceIn(0, 255))
            0x4C -> listOf(38)
            0x51 -> listOf(1)                                               // gasoline
            0x5C -> listOf(132)
            // Odometer as a 32-bit value that grows with elapsed time
            0xA6 -> {
                // This grows by 3 per second; at t=100 it is 418,700. It is sent as four bytes,
                // high byte first.
                val total = 418_400L + (t * 3).toLong()
                listOf(
                    ((total shr 24) and 0xFF).toInt(),
                    ((total shr 16) and 0xFF).toInt(),
                    ((total shr 8) and 0xFF).toInt(),
                    (total and 0xFF).toInt(),
                )
            }
            else -> listOf(0)
        }
        return "41 %02X ".format(pid) + formatBytes(full)
    }

    private companion object {
        /**
         * Only the low 16 bits are kept, high byte first: 9240 becomes [0x24, 0x18].
         */
        fun toByteList(v: Int) = listOf((v shr 8) and 0xFF, v and 0xFF)
        fun formatBytes(bytes: List<Int>) = bytes.joinToString(" ") { "%02X".format(it) }
    }

    override suspend fun awaitReply() {
        // Simulated wait for a reply
        delay(700)
    }
    override fun close() {}
}
