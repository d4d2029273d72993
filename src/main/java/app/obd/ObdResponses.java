package app.obd;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObdResponses {
    public static final UUID SERIAL_PORT_UUID;

    static {
        UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        Intrinsics.checkNotNullExpressionValue(uuid, "fromString(...)");
        SERIAL_PORT_UUID = uuid;
    }

    /** Removes NUL characters, leading whitespace and the echoed command from an adapter reply, then trims it. */
    public static final String cleanResponse(String response, String cmd) {
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        String withoutNul = r3.r_2.N(response, "\u0000", "");
        int length = withoutNul.length();
        CharSequence trimmedStart = "";
        for(int index = 0; index < length; ++index) {
            if(!W2.E_2.u(withoutNul.charAt(index))) {
                trimmedStart = withoutNul.subSequence(index, withoutNul.length());
                break;
            }
        }
        String result = trimmedStart.toString();
        if(!r3.r_2.O(result, cmd)) {
            result = withoutNul;
        }
        else {
            result = result.substring(cmd.length());
            Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
        }
        return r3.k.v0(result).toString();
    }
}
