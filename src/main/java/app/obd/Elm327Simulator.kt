/*
 * Emulates an ELM327 OBD-II adapter on top of a simulated vehicle. Each sendMessage call first
 * advances the vehicle model by the clock time since the previous call, then answers the command
 * text the way the adapter would. The model follows a repeating drive cycle that sets a target
 * speed. From it, rpm, load, throttle, manifold pressure, airflow, fuel rate, fuel level, odometer
 * and coolant are derived and written back to the shared vehicle object. AT commands are answered
 * before any ignition check, while OBD and manufacturer requests depend on the header set by ATSH
 * and on config. In flaky mode awaitReply arms a link drop, and the next sendMessage after the
 * deadline turns it into an IOException.
 */
package app.obd

import java.io.IOException
import java.util.Locale
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.delay

class Elm327Simulator(val vehicle: ThrottleSimulator) : ChatClient {
    /**
     * Only used for the link-drop deadline; the vehicle model takes its time from vehicle.clock
     * instead.
     */
    val clock: () -> Long = System::currentTimeMillis

    /**
     * Replaced by ATSH. The headers 7E0 and DA10F1 count as physical and 7DF and DB33F1 as
     * functional; any other value is neither, so most OBD requests then answer NO DATA.
     */
    var requestHeader: String = "7DF"

    val config = vehicle.settings

    /**
     * isSupported overrides membership for 0x03, 0x2F and 0x5E and removes any PID listed in
     * hiddenUds.
     */
    val supportedPids = setOf(
        0x01, 0x03, 0x04, 0x05, 0x06, 0x07, 0x0B, 0x0C, 0x0D, 0x0E,
        0x0F, 0x10, 0x11, 0x1C, 0x1F, 0x21, 0x2F, 0x33, 0x42, 0x44,
        0x46, 0x5C, 0x5E, 0xA6
    )

    /**
     * Zero means no drop is armed.
     */
    var dropDeadline = 0L
    @JvmField
    var dropPending = false

    override suspend fun sendMessage(obdCommandText: String, timeoutMs: Long): String {

        // The drop fires once, because both flags are cleared before the throw, and it happens
        // before the model advances.
        if (dropPending || (dropDeadline > 0 && clock() > dropDeadline)) {
            dropDeadline = 0L
            dropPending = false
            throw IOException("Simulated adapter dropped the link")
        }
        // Adapter latency: 15 ms normally, or a random 15 to 1499 ms in flaky mode.
        delay(if (config.flaky) Random.nextLong(15L, 1500L) else 15L)
        val now = vehicle.clock() as Long
        // Clamping to 0..2 s means a 5 s gap between requests advances the model only 2 s, and a
        // clock going backwards advances it not at all.
        val dt = ((now - vehicle.lastTick) / 1000.0).coerceIn(0.0, 2.0)
        vehicle.lastTick = now

        var target = 0.0
        var hard = false
        var coast = false
        // The drive cycle repeats every 240 s. While parked is true, t stays 0 and the state is
        // always idle.
        val t = if (vehicle.parked) 0.0 else vehicle.elapsedSeconds() % 240
        // Phase boundaries in seconds: idle to 15, city to 75, hard acceleration to 95, highway to
        // 170, lift-off to 195, city to 225, stopping to 240.
        when {
            vehicle.parked || t < 15 -> {
                vehicle.state = "idle"
            }

            t < 75 -> {
                vehicle.state = "city"
                // For example, t = 30 gives 35 + sin(5) * 12 ≈ 23.5.
                target = 35 + sin(t / 6) * 12
            }

            t < 95 -> {
                vehicle.state = "hard acceleration"
                target = 95.0; hard = true
            }

            t < 170 -> {
                vehicle.state = "highway"
                target = 88 + sin(t / 9) * 4
            }

            t < 195 -> {
                vehicle.state = "lift-off (fuel cut)"
                target = 25.0; coast = true
            }

            t < 225 -> {
                vehicle.state = "city"
                target = 30 + sin(t / 4) * 8
            }

            else -> {
                vehicle.state = "stopping"
                target = 0.0; coast = true
            }
        }

        val speedRate = if (hard) 3.5 else if (coast) 2.5 else 1.5
        // Speed moves toward target by at most speedRate * 3 per second: 10.5 when hard, 7.5 when
        // coasting, 4.5 otherwise. With dt = 0.5, hard acceleration from 40 reaches 45.25.
        vehicle.speed += (target - vehicle.speed).coerceIn(-speedRate * dt * 3, speedRate * dt * 3)
        vehicle.speed = vehicle.speed.coerceAtLeast(0.0)
        // The gear index picks a divisor, and rpm = speed / divisor * 1000 with a floor of 1100.
        // For example, speed 50 is gear 3, giving 50 / 25 * 1000 = 2000 rpm; below speed 3 rpm is
        // fixed at 800.
        val gearIx = when {
            vehicle.speed < 15 -> 0; vehicle.speed < 28 -> 1; vehicle.speed < 45 -> 2
            vehicle.speed < 65 -> 3; else -> 4
        }
        vehicle.rpm =
            if (vehicle.speed < 3) 800.0 else
                (vehicle.speed / listOf(7.5, 13.0, 19.0, 25.0, 31.0)[gearIx] * 1000).coerceAtLeast(
                    1100.0
                )
        // Load is fixed at 88 under hard acceleration and at 4 when coasting above speed 5;
        // otherwise it rises with speed, for example 30 + 0.12 * 50 = 36.
        vehicle.engineLoad = if (!vehicle.ignitionOn) 0.0
        else when {
            hard -> 88.0
            coast && vehicle.speed > 5 -> 4.0
            vehicle.speed < 3 -> 22.0
            else -> 30 + 0.12 * vehicle.speed
        }
        vehicle.throttlePosition =
            if (hard) 85.0 else if (coast || vehicle.speed < 3) 0.0 else 15 + 0.15 * vehicle.speed
        val boost = if (config.diesel) 100.0 else 25.0
        val vol = if (config.diesel) 0.6 else 0.75
        // For example, petrol with engine load 30 gives 25 + 0.75 * 30 = 47.5.
        vehicle.map = boost + vol * vehicle.engineLoad
        // For example, 2000 rpm, 2.0 L and map 47.5 give 2000 / 120 * 2 * 0.85 * 47.5 / 88.396 ≈
        // 15.2.
        vehicle.maf = vehicle.rpm / 120.0 * config.displacementL * 0.85 * vehicle.map / 88.39599999999999
        // PID 03 reports this flag as 0x04 when set and 0x02 otherwise.
        vehicle.openLoop = vehicle.engineLoad > 80 || (vehicle.engineLoad < 8 && vehicle.speed > 5)
        val rollingEcu = vehicle.engineLoad < 8 && vehicle.speed > 5
        // Fuel flow is zero with the ignition off or when rolling with fuel cut (load below 8 above speed
        // 5).
        vehicle.fuelRate = when {
            !vehicle.ignitionOn || rollingEcu -> 0.0
            // Diesel scales airflow by the load fraction, clamped to 0.08..1. Petrol uses ratio
            // 12.5 under hard acceleration and 14.7 otherwise, so maf 15.2 gives 15.2 * 3600 /
            // (14.7 * 745) ≈ 5.0.
            config.diesel -> (vehicle.maf * (vehicle.engineLoad / 100).coerceIn(
                0.08,
                1.0
            ) * 3600) / 12064
            else -> (vehicle.maf * 3600) / ((if (hard) 12.5 else 14.7) * 745)
        }

        // Rates are per hour, hence the division by 3600; the fuel level never goes below zero.
        vehicle.fuelLitres = (vehicle.fuelLitres - vehicle.fuelRate * dt / 3600).coerceAtLeast(0.0)
        vehicle.odometerKm += vehicle.speed * dt / 3600
        // Coolant warms by 0.5 per second and stops at 90.
        vehicle.coolant = (vehicle.coolant + dt * 0.5).coerceAtMost(90.0)

        // Normalising case and spaces lets "01 0c" match "010C".
        val cmd = obdCommandText.uppercase().replace(" ", "")

        if (cmd.startsWith("AT")) {

            // Any AT command not listed here answers OK.
            return when (cmd) {
                "ATZ", "ATI" -> "ELM327 v1.5"
                "ATRV" -> "%.1fV".format(Locale.US, if (vehicle.ignitionOn) 14.1 else 12.4)
                "ATDPN" -> config.protocol
                "ATDP" -> when (config.protocol) {
                    "A7" -> "AUTO, ISO 15765-4 (CAN 29/500)"
                    "A3" -> "AUTO, ISO 9141-2"
                    else -> "AUTO, ISO 15765-4 (CAN 11/500)"
                }

                else -> {
                    // The rest of the command is stored unchecked, so ATSH followed by an unknown
                    // header leaves the simulator neither physical nor functional.
                    if (cmd.startsWith("ATSH")) requestHeader = cmd.removePrefix("ATSH")
                    "OK"
                }
            }
        }

        // Three NO DATA gates: ignition off, elapsed time past ignitionOffAfterS (a value of 0
        // disables it), and one request in ten in flaky mode.
        if (!vehicle.ignitionOn) return "NO DATA"
        if (config.ignitionOffAfterS > 0 && vehicle.elapsedSeconds() > config.ignitionOffAfterS) return "NO DATA"
        if (config.flaky && Random.nextInt(10) == 0) return "NO DATA"
        val physical = requestHeader == "7E0" || requestHeader == "DA10F1"
        val functional = requestHeader == "7DF" || requestHeader == "DB33F1"
        return when {
            // Mode 01 needs a two-hex-digit PID and a functional header.
            cmd.startsWith("01") && cmd.length == 4 && functional -> {
                val pid = cmd.substring(2).toInt(16)
                if (pid % 0x20 == 0) {
                    // supported-PID bitmap; the last bit also reports any supported PID further up
                    val bits = IntArray(4)
                    // Offset n stands for PID pid + n and sets bit 7 - (n - 1) % 8 of byte (n - 1)
                    // / 8. For request 0100, PID 0x0C is offset 12, which gives byte 1, value
                    // 0x10.
                    for (offset in 1..32) {
                        val p = pid + offset
                        if (isSupported(p) || (offset == 32 && (pid + 33..192).any { isSupported(it) })) {
                            val byteIx = (offset - 1) / 8
                            bits[byteIx] = bits[byteIx] or (1 shl (7 - (offset - 1) % 8))
                        }
                    }
                    "41 %02X %s".format(pid, bits.joinToString(" ") { "%02X".format(it) })
                } else {
                    // These returns leave sendMessage entirely, so the reply is plain NO DATA
                    // without the 41 prefix.
                    if (!isSupported(pid)) return "NO DATA"
                    val bytes = pidResponse(pid) ?: return "NO DATA"
                    "41 %02X ".format(pid) + bytes.joinHex()
                }
            }

            // Once mode 04 has set codesCleared, stored and pending codes are reported as empty
            // and PID 01 drops its flag and count.
            cmd == "03" -> {"43 " + encodeDtcs(if (vehicle.codesCleared) emptyList() else config.dtcs)}
            cmd == "07" -> {"47 " + encodeDtcs(if (vehicle.codesCleared) emptyList() else config.pendingDtcs)}
            // Mode 0A always answers with no codes.
            cmd == "0A" -> "4A 00"
            cmd == "04" -> {
                vehicle.codesCleared = true
                "44"
            }
            // Single-frame reply built from the character codes of the fixed 17-character string.
            cmd == "0902" -> "49 02 01 " + "MA3SIMTEST0012345".map { it.code }.joinHex()
            // On protocol A3 every 22 request gets NO DATA, before the F4 branch below is tried.
            cmd.startsWith("22") && config.protocol == "A3" -> "NO DATA"

            // Only physical headers are served. A positive 62 F4 reply needs the id to be in
            // hiddenUds, or to be 0x2F with fuelSensor set; otherwise the answer is 7F 22 11 with
            // kwpFuel or 7F 22 31 without it.
            cmd.startsWith("22F4") && cmd.length == 6 -> {
                val id = cmd.substring(4).toInt(16)
                if (!physical) return "NO DATA"
                if (id in config.hiddenUds || (id == 0x2F && config.fuelSensor)) {
                    "62 F4 %02X ".format(id) + (pidResponse(id) ?: return "7F 22 31").joinHex()
                } else if (config.kwpFuel) "7F 22 11" else "7F 22 31"
            }

            // Any other 22 request answers 7F 22 11 only when the header is physical and kwpFuel
            // is set, and NO DATA otherwise.
            cmd.startsWith("22") -> if (physical && config.kwpFuel) "7F 22 11" else "NO DATA"

            // Mode 21 blocks are served only for the five listed local identifiers; others get 7F
            // 21 12.
            cmd.startsWith("21") && cmd.length == 4 && physical && config.kwpFuel -> {
                val local = cmd.substring(2).toInt(16)
                if (local in listOf(0x01, 0x02, 0x05, 0x08, 0x10)) {
                    // seeded filler so every local identifier returns a stable block
                    val prng = Random(local)
                    val body = MutableList(32) { prng.nextInt(256) }
                    // Live bytes overwrite the filler. Byte 0 is rpm / 40, so 2000 rpm gives 50.
                    // For local 05, byte 7 runs from 40 with a full tank to 220 with an empty one.
                    body[0] = (vehicle.rpm / 40).toInt().coerceIn(0, 255)
                    body[1] = vehicle.speed.toInt()
                    body[3] = vehicle.elapsedSeconds().toInt() and 0xFF
                    if (local == 0x05) body[7] =
                        (220 - (vehicle.fuelLitres / config.tankL).coerceIn(
                            0.0,
                            1.0
                        ) * 180).toInt()
                    // The payload is 34 bytes, so the reply is "022", then frame 0 with 6 bytes,
                    // then frames 1 to 4 with 7 bytes each; frame numbers wrap at 16.
                    val payload = listOf(0x61, local) + body
                    // multi-frame reply: byte count, first frame of 6 bytes, then numbered frames of 7
                    buildList {
                        add("%03X".format(payload.size))
                        add("0: " + payload.take(6).joinHex())
                        var seq = 1
                        var i = 6
                        while (i < payload.size) {
                            add("${seq % 16}: " + payload.subList(i, (i + 7).coerceAtMost(payload.size)).joinHex())
                            seq++
                            i += 7
                        }
                    }.joinToString("\r")
                } else "7F 21 12"
            }

            // Other mode 21 requests on a physical header outside A3 answer 7F 21 12.
            cmd.startsWith("21") && physical && config.protocol != "A3" -> "7F 21 12"
            else -> "NO DATA"
        }
    }

    /**
     * Each code becomes two bytes. The letter's index in PCBU goes in the top two bits, the second
     * character in bits 4-5, the third as the low hex nibble, and the last two hex digits form the
     * second byte. For example, P0301 becomes 03 01. A count byte comes first except on protocol
     * A3.
     */
    fun encodeDtcs(codes: List<String>): String {
        if (codes.isEmpty()) return "00"
        val bytes = codes.flatMap { code ->
            val high = "PCBU".indexOf(code[0]) shl 6 or (code[1].digitToInt() shl 4) or code[2].digitToInt(
                16
            )
            listOf(high, code.substring(3).toInt(16))
        }
        val prefix = if (config.protocol == "A3") "" else "%02X ".format(codes.size)
        return prefix + bytes.joinHex()
    }

    /**
     * The special cases take precedence over hiddenUds and supportedPids; 0x03 is reported only
     * for petrol.
     */
    fun isSupported(pid: Int): Boolean {
        if (pid == 0x2F) return config.fuelSensor
        if (pid == 0x5E) return config.fuelRate
        if (pid == 0x03) return !config.diesel
        return pid !in config.hiddenUds && pid in supportedPids
    }

    /**
     * Byte 0 for PID 01 carries the code count with bit 7 set while codes exist and have not been
     * cleared.
     */
    fun pidResponse(pid: Int): List<Int>? = when (pid) {
        0x01 -> listOf(
            (if (config.dtcs.isNotEmpty() && !vehicle.codesCleared) config.dtcs.size or 0x80 else 0),
            0x07, 0xE5, 0x00
        )

        0x03 -> listOf(if (vehicle.openLoop) 0x04 else 0x02, 0x00)
        0x04 -> listOf((vehicle.engineLoad * 2.55).toInt().coerceIn(0, 0xFF))
        0x05 -> listOf((vehicle.coolant + 40).toInt())
        0x06, 0x07 -> listOf(128)
        0x0B -> listOf(vehicle.map.toInt().coerceIn(0, 0xFF))
        // For example, 2000 rpm is sent as 8000, which is 1F 40.
        0x0C -> (vehicle.rpm * 4).toInt().to16Bit()
        0x0D -> listOf(vehicle.speed.toInt())
        0x0E -> listOf(20 + 120)
        0x0F -> listOf(30 + 40)
        0x10 -> (vehicle.maf * 100).toInt().to16Bit()
        0x11 -> listOf((vehicle.throttlePosition * 2.55).toInt().coerceIn(0, 0xFF))
        0x1C -> listOf(6)
        0x1F -> vehicle.elapsedSeconds().toInt().to16Bit()
        0x21 -> 0.toInt().to16Bit()
        0x2F -> listOf(((vehicle.fuelLitres / config.tankL).coerceIn(0.0, 1.0) * 255).toInt())
        0x33 -> listOf(100)
        0x42 -> 14100.toInt().to16Bit()
        0x44 -> 32768.toInt().to16Bit()
        0x46 -> listOf(70)
        0x5C -> listOf(135)
        0x5E -> (vehicle.fuelRate * 20).toInt().to16Bit()
        0xA6 -> {
            // The odometer is sent in tenths of a unit as four big-endian bytes.
            val raw = (vehicle.odometerKm * 10).toLong()
            listOf(
                (raw shr 24 and 0xFF).toInt(), (raw shr 16 and 0xFF).toInt(),
                (raw shr 8 and 0xFF).toInt(), (raw and 0xFF).toInt()
            )
        }

        else -> null
    }

    fun List<Int>.joinHex() = joinToString(" ") { "%02X".format(it) }

    /**
     * Keeps only the low 16 bits, high byte first.
     */
    fun Int.to16Bit(): List<Int> = listOf(this shr 8 and 0xFF, this and 0xFF)

    override suspend fun awaitReply() {
        // Each call pushes the deadline to 90 s after the latest call.
        delay(if (config.flaky) 1500L else 400L)
        // in flaky mode the link drops on the first request after 90 s
        if (config.flaky) dropDeadline = clock() + 90_000
    }

    override fun close() {}
}
