package app.obd

import kotlinx.coroutines.launch

/**
 * Terminal and adapter buttons, by kind: 0 sends the typed command and logs it with its reply,
 * 1 starts a new custom sensor in the editor, 3 connects to the Wi-Fi adapter at the typed host
 * and port.
 */
class ObdCommandAction(private val kind: Int, private val first: N.d0_2<Any?>, private val second: N.d0_2<Any?>) : i3.Function0 {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val command = (first.value as String).trim()
                val link = AppState.connection
                if (command.isEmpty() || link == null) return Unit
                first.value = ""
                AppState.setGearList(AppState.getRouteData() + "> $command")
                AppState.scope.launch { CommandReplyTask(link, command).run() }
            }
            1 -> first.value = CustomPid(System.currentTimeMillis(), "", "", "", "", "")
            else -> {
                val host = (first.value as String).trim()
                val port = (second.value as String).trim().toIntOrNull() ?: return Unit
                AppState.wifiHost.value = host
                AppState.wifiPort.intValue = port
                AppState.connect(SocketClient(host, port), "Wi-Fi adapter", "wifi", false, "wifi")
            }
        }
        return Unit
    }
}
