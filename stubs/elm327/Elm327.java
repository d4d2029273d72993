// Stand-in for the ELM327 chip of an OBD-II adapter: takes the characters a link delivers, runs each
// command line ending in '\r' (AT settings, or an OBD request sent to the car on CAN) and gives back
// what the chip prints: the echo, the reply lines formatted as the settings ask, then the '>' prompt.
package elm327;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Elm327 {
    static final String VERSION = "ELM327 v1.5";
    private static final String[] PROTOCOLS = {"AUTO", "SAE J1850 PWM", "SAE J1850 VPW", "ISO 9141-2",
            "ISO 14230-4 (KWP 5BAUD)", "ISO 14230-4 (KWP FAST)", "ISO 15765-4 (CAN 11/500)",
            "ISO 15765-4 (CAN 29/500)", "ISO 15765-4 (CAN 11/250)", "ISO 15765-4 (CAN 29/250)",
            "SAE J1939 (CAN 29/250)", "USER1 CAN (11* /125)", "USER2 CAN (11* /50)"};
    // Settings that only need an OK here: timing, monitor, flow control, memory, priority and the like.
    private static final String PLAIN = "AT[0-2]|M[01]|R[01]|V[01]|D[01]|CFC[01]|KW[01]|AL|NL|PC|FE|BI|CP[0-9A-F]{2}|ST[0-9A-F]{2}|IB(10|48|96)";

    private final Elm327Car car;
    private final StringBuilder line = new StringBuilder();
    private String last = "";
    private boolean echo, linefeeds, spaces, headers, formatting, auto = true;
    private int protocol, found;
    private String header, receiveFilter;

    public Elm327(Elm327Car car) {
        this.car = car;
        reset();
    }

    /** Feeds characters from the link; returns what the adapter prints for every command they complete. */
    public synchronized String receive(CharSequence chars) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < chars.length(); i++) {
            char c = chars.charAt(i);
            if (c == '\r') {
                out.append(run(line.toString()));
                line.setLength(0);
            } else if (c >= ' ') {
                line.append(c);
            }
        }
        return out.toString();
    }

    private String run(String typed) {
        StringBuilder out = new StringBuilder(echo ? typed + "\r" : "");
        String cmd = typed.replace(" ", "").toUpperCase(Locale.ROOT);
        // An empty line repeats the last command.
        if (cmd.isEmpty()) cmd = last;
        last = cmd;
        List<String> lines = cmd.isEmpty() ? List.of() : cmd.startsWith("AT") ? at(cmd.substring(2)) : obd(cmd);
        String eol = linefeeds ? "\r\n" : "\r";
        for (String l : lines) out.append(l).append(eol);
        return out.append(eol).append('>').toString();
    }

    /** Defaults after power-up, ATZ, ATWS and ATD. The chosen protocol is kept, as the chip keeps it in memory. */
    private void reset() {
        echo = spaces = formatting = true;
        linefeeds = headers = false;
        header = car.protocol == 7 ? "DB33F1" : "7DF";
        receiveFilter = null;
        found = auto ? 0 : protocol;
    }

    private List<String> at(String cmd) {
        if (cmd.equals("Z") || cmd.equals("WS")) {
            reset();
            return List.of("", "", VERSION);
        }
        if (cmd.equals("D")) {
            reset();
            return List.of("OK");
        }
        if (cmd.equals("I")) return List.of(VERSION);
        if (cmd.equals("@1")) return List.of("OBDII to RS232 Interpreter");
        if (cmd.equals("RV")) return List.of(String.format(Locale.US, "%.1fV", car.voltage()));
        if (cmd.equals("DP")) {
            String name = PROTOCOLS[auto ? found : protocol];
            return List.of(auto && found != 0 ? "AUTO, " + name : name);
        }
        if (cmd.equals("DPN")) return List.of((auto ? "A" : "") + Integer.toHexString(auto ? found : protocol).toUpperCase(Locale.ROOT));
        if (cmd.matches("[ELSH][01]|CAF[01]")) {
            boolean on = cmd.endsWith("1");
            switch (cmd.charAt(0)) {
                case 'E': echo = on; break;
                case 'L': linefeeds = on; break;
                case 'S': spaces = on; break;
                case 'H': headers = on; break;
                default: formatting = on;
            }
            return List.of("OK");
        }
        if (cmd.matches("[ST]PA?[0-9A-C]")) {
            // ATSP sets the protocol, ATTP tries it; 0 or an A prefix lets the chip search for it.
            protocol = Character.digit(cmd.charAt(cmd.length() - 1), 16);
            auto = protocol == 0 || cmd.length() == 4;
            found = auto ? 0 : protocol;
            return List.of("OK");
        }
        if (cmd.matches("SH([0-9A-F]{3}|[0-9A-F]{6}|[0-9A-F]{8})")) {
            header = cmd.substring(2);
            return List.of("OK");
        }
        if (cmd.matches("CRA([0-9A-F]{3}|[0-9A-F]{8})?") || cmd.equals("AR")) {
            receiveFilter = cmd.length() > 3 ? cmd.substring(3) : null;
            return List.of("OK");
        }
        return cmd.matches(PLAIN) ? List.of("OK") : List.of("?");
    }

    private List<String> obd(String cmd) {
        if (!cmd.matches("([0-9A-F]{2})+[0-9A-F]?")) return List.of("?");
        // A last single digit is the number of replies to wait for.
        cmd = cmd.substring(0, cmd.length() & ~1);
        List<String> out = new ArrayList<>();
        if (auto && found == 0) {
            out.add("SEARCHING...");
            if (!car.ignition()) {
                out.add("UNABLE TO CONNECT");
                return out;
            }
            found = car.protocol;
        }
        if (found != car.protocol) {
            out.add("UNABLE TO CONNECT");
            return out;
        }
        int[] request = new int[cmd.length() / 2];
        for (int i = 0; i < request.length; i++) request[i] = Integer.parseInt(cmd.substring(2 * i, 2 * i + 2), 16);
        // The engine ECU listens to the functional address and its own: 7DF and 7E0, or 18DB33F1 and
        // 18DA10F1 on 29-bit CAN, where the priority byte set by ATCP is not checked.
        String to = car.protocol != 7 ? String.format("%03X", Long.parseLong(header, 16) & 0x7FF)
                : header.substring(Math.max(0, header.length() - 6));
        boolean physical = to.equals(car.protocol == 7 ? "DA10F1" : "7E0");
        boolean functional = to.equals(car.protocol == 7 ? "DB33F1" : "7DF");
        String from = car.protocol == 7 ? "18DAF110" : "7E8";
        int[] reply = physical || functional ? car.answer(request, physical) : null;
        if (reply == null || receiveFilter != null && !receiveFilter.equals(from)) {
            out.add("NO DATA");
            return out;
        }
        out.addAll(frames(from, reply));
        return out;
    }

    /**
     * The reply as ISO 15765-4 frames: one single frame up to seven bytes, else a first frame of six
     * and consecutive frames of seven. With headers or formatting off each frame shows its CAN id
     * and control bytes; otherwise a long reply prints its length and numbered lines "0:", "1:"...
     */
    private List<String> frames(String from, int[] reply) {
        List<String> lines = new ArrayList<>();
        String sep = spaces ? " " : "";
        String id = car.protocol == 7 && spaces ? from.replaceAll("(..)(?!$)", "$1 ") : from;
        boolean raw = headers || !formatting;
        if (reply.length <= 7) {
            lines.add((headers ? id + sep : "") + hex(raw ? new int[]{reply.length} : new int[0], sep) + hex(reply, sep));
            return lines;
        }
        if (!raw) lines.add(String.format("%03X", reply.length));
        for (int start = 0, n = 0; start < reply.length; n++) {
            // The last frame is filled up with zero bytes, which the chip prints too.
            int end = start + (n == 0 ? 6 : 7);
            int[] data = Arrays.copyOfRange(reply, start, end);
            int[] control = n == 0 ? new int[]{0x10 | reply.length >> 8, reply.length & 0xFF} : new int[]{0x20 | n % 16};
            lines.add(raw ? (headers ? id + sep : "") + hex(control, sep) + hex(data, sep)
                    : Integer.toHexString(n % 16).toUpperCase(Locale.ROOT) + ":" + sep + hex(data, sep));
            start = end;
        }
        return lines;
    }

    /** Bytes as hex pairs, each followed by the separator, as the chip prints them with spaces on. */
    private static String hex(int[] bytes, String sep) {
        StringBuilder sb = new StringBuilder();
        for (int b : bytes) sb.append(String.format("%02X", b)).append(sep);
        return sb.toString();
    }
}
