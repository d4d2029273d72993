package app.obd

/**
 * Terminal and adapter buttons, by kind: 0 sends the typed command and logs it with its reply (one that
 * changes the ECU is held for confirmation first),
 * 1 starts a new custom sensor in the editor, 3 connects to the Wi-Fi adapter at the typed host
 * and port.
 */
class ObdCommandAction(private val kind: Int, private val first: N.d0_2<Any?>, private val second: N.d0_2<Any?>) : i3.Function0 {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val command = (first.value as String).trim()
                if (command.isEmpty() || AppState.connection == null) return Unit
                first.value = ""
                // Clearing codes, resets, writes and routines change the ECU: they wait in second for the warning's confirmation.
                if (command.replace(" ", "").uppercase().take(2) in setOf("04", "11", "14", "2E", "2F", "31", "34", "36", "3B")) second.value = command
                else AppState.sendCommand(command)
            }
            1 -> first.value = CustomPid(System.currentTimeMillis(), "", "", "", "", "")
            else -> {
                val host = (first.value as String).trim()
                val port = (second.value as String).trim().toIntOrNull() ?: return Unit
                AppState.wifiHost.value = host
                AppState.wifiPort.intValue = port
                // Kept for the next start's auto-connect, which reads them back.
                AppState.savePrefs { it.putString("wifi_host", host).putInt("wifi_port", port) }
                AppState.connect(SocketClient(host, port), "Wi-Fi adapter", "wifi", false, "wifi")
            }
        }
        return Unit
    }
}
