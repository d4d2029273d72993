// Stand-in for the car behind an ELM327 adapter: one engine ECU on a CAN bus that answers OBD-II
// requests (services 01, 02, 03, 04, 06, 07, 09, 0A and 22 F4xx) from a small model of a petrol
// car driving a three-minute city and highway cycle, with stored, pending and permanent codes.
package elm327;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

public class Elm327Car {
    /** OBD protocol the car speaks: 6 is CAN 11-bit, 7 is CAN 29-bit, both at 500 kbaud. */
    public final int protocol;
    private final String vin = "MALBM41BLNM204871";
    private final List<String> stored = new ArrayList<>(List.of("P0171", "P0420"));
    private final List<String> pending = new ArrayList<>(List.of("P0300"));
    private final List<String> permanent = new ArrayList<>(List.of("P0420"));
    /** Mode 01 values kept when the first stored code was set, or null after a clear. */
    private Map<Integer, int[]> freezeFrame;
    private boolean ignition = true;
    private boolean cleared;
    private long start = System.currentTimeMillis();
    private long last = start;
    /** Until when the starter turns the engine after the ignition came back on. */
    private long crankUntil;

    // The drive cycle: seconds into the cycle and the speed reached then, in km/h.
    private static final double[][] CYCLE = {{0, 0}, {20, 0}, {35, 50}, {80, 50}, {95, 90}, {140, 90}, {165, 0}, {180, 0}};
    private static final double[] KMH_PER_1000_RPM = {8, 14, 21, 28, 35};
    private static final double TANK_L = 45;
    private static final double AMBIENT = 26;

    private double t, speed, rpm, load, throttle, coolant, intake, maf, fuelRate, timing, trim, voltage;
    private boolean fuelCut;
    private double fuelPct = 62, odometerKm = 48250, sinceClearKm = 1240, milKm = 37;
    private int warmUps = 42;

    public Elm327Car() {
        this(6);
    }

    public Elm327Car(int protocol) {
        this.protocol = protocol;
        // The freeze frame shows the car cruising in the city when the lean code was set.
        step(50, 0);
        freezeFrame = new HashMap<>();
        for (int pid : new int[]{3, 4, 5, 6, 7, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F, 0x10, 0x11}) freezeFrame.put(pid, live(pid));
        step(0, 0);
    }

    /** Turns the ignition on (engine started, the cycle begins again) or off (the ECU goes quiet). */
    public synchronized void ignition(boolean on) {
        if (on && !ignition) {
            start = System.currentTimeMillis();
            crankUntil = start + 4000;
        }
        ignition = on;
    }

    public synchronized boolean ignition() {
        return ignition;
    }

    /** Battery voltage at the OBD socket, as ATRV reads it. */
    public synchronized double voltage() {
        if (!ignition) return 12.4;
        update();
        return voltage;
    }

    /**
     * The ECU's reply to one request, service byte first, or null when it stays silent.
     * Physical requests (to the ECU's own address) get negative replies where functional ones get none.
     */
    public synchronized int[] answer(int[] req, boolean physical) {
        if (!ignition || req.length == 0) return null;
        update();
        int sid = req[0];
        switch (sid) {
            case 0x01: {
                // Up to six PIDs in one request; the reply lists each supported one with its data.
                List<Integer> out = new ArrayList<>(List.of(0x41));
                for (int i = 1; i < req.length; i++) {
                    int[] data = req[i] % 0x20 == 0 ? bitmap(req[i], this::live) : live(req[i]);
                    if (data == null) continue;
                    out.add(req[i]);
                    add(out, data);
                }
                return out.size() > 1 ? ints(out) : null;
            }
            case 0x02: {
                if (req.length < 2 || freezeFrame == null || (req.length > 2 && req[2] != 0)) return null;
                int pid = req[1];
                int[] data = pid == 0 ? bitmap(0, p -> p == 2 ? new int[2] : freezeFrame.get(p))
                        : pid == 2 ? dtcBytes(stored.get(0)) : freezeFrame.get(pid);
                return data == null ? null : concat(new int[]{0x42, pid, 0}, data);
            }
            case 0x03:
                return codes(0x43, stored);
            case 0x07:
                return codes(0x47, pending);
            case 0x0A:
                return codes(0x4A, permanent);
            case 0x04:
                // Stored and pending codes, the freeze frame and the MIL go; permanent codes stay
                // until the monitor passes, and the readiness monitors start over.
                stored.clear();
                pending.clear();
                freezeFrame = null;
                cleared = true;
                sinceClearKm = 0;
                milKm = 0;
                warmUps = 0;
                return new int[]{0x44};
            case 0x06: {
                if (req.length < 2) return null;
                // A monitor's records begin with its own id; a bitmap follows the id it was asked for.
                boolean block = req[1] % 0x20 == 0;
                int[] data = block ? bitmap(req[1], this::selfTest) : selfTest(req[1]);
                return data == null ? null : concat(block ? new int[]{0x46, req[1]} : new int[]{0x46}, data);
            }
            case 0x09: {
                if (req.length < 2) return null;
                int[] data = req[1] == 0 ? bitmap(0, this::vehicleInfo) : vehicleInfo(req[1]);
                return data == null ? null : concat(new int[]{0x49, req[1]}, data);
            }
            case 0x22: {
                // UDS read by identifier: F4xx is the mode 01 PID xx.
                int[] data = req.length == 3 && req[1] == 0xF4 ? live(req[2]) : null;
                if (data != null) return concat(new int[]{0x62, 0xF4, req[2]}, data);
                return physical ? new int[]{0x7F, 0x22, 0x31} : null;
            }
            default:
                return physical ? new int[]{0x7F, sid, 0x11} : null;
        }
    }

    private void update() {
        long now = System.currentTimeMillis();
        // A long pause moves the car on by two seconds at most.
        double dt = Math.min(Math.max(now - last, 0), 2000) / 1000.0;
        last = now;
        step((now - start) / 1000.0, dt);
    }

    /** Sets the values for t seconds after the engine started, and adds dt seconds of driving to the totals. */
    private void step(double t, double dt) {
        this.t = t;
        double base = speedAt(t);
        double accel = (speedAt(t + 1) - speedAt(t - 1)) / 2;
        speed = base * (1 + 0.04 * Math.sin(t / 4));
        fuelCut = accel < -1 && speed > 20;
        coolant = 90 - (90 - AMBIENT) * Math.exp(-t / 90);
        int gear = speed < 15 ? 0 : speed < 30 ? 1 : speed < 45 ? 2 : speed < 65 ? 3 : 4;
        // A restart cranks for 4 s (a cold start): slow revolutions, the battery pulled down to 10.4 V.
        boolean cranking = System.currentTimeMillis() < crankUntil;
        rpm = cranking ? 250 : speed < 5 ? (coolant < 50 ? 1100 : 780) + 15 * Math.sin(t * 2) : Math.max(1000, speed / KMH_PER_1000_RPM[gear] * 1000);
        load = fuelCut ? 9 : Math.min(100, 21 + speed * 0.25 + Math.max(accel, 0) * 12);
        throttle = fuelCut ? 14 : Math.min(100, 14 + (load - 21) * 0.9);
        // Air drawn: half the revolutions fill 1.5 L at 1.2 g/L, as far as the load allows.
        maf = rpm / 120 * 1.5 * 1.2 * load / 100;
        // Petrol burnt at 14.7 g of air per g of fuel, 745 g per litre.
        fuelRate = fuelCut ? 0 : maf / 14.7 * 3600 / 745;
        intake = AMBIENT + 2 + 8 / (1 + speed / 20);
        timing = fuelCut ? 0 : 8 + speed * 0.12 - Math.max(accel, 0) * 2;
        trim = 3 * Math.sin(t / 3);
        voltage = cranking ? 10.4 : 14.1 + 0.1 * Math.sin(t / 7);
        double km = speed * dt / 3600;
        odometerKm += km;
        sinceClearKm += km;
        if (!stored.isEmpty()) milKm += km;
        fuelPct = Math.max(0, fuelPct - fuelRate * dt / 3600 / TANK_L * 100);
    }

    private static double speedAt(double t) {
        t = ((t % 180) + 180) % 180;
        for (int i = 1; i < CYCLE.length; i++) {
            double[] a = CYCLE[i - 1], b = CYCLE[i];
            if (t <= b[0]) return a[1] + (b[1] - a[1]) * (t - a[0]) / (b[0] - a[0]);
        }
        return 0;
    }

    /** Data bytes of a mode 01 PID, or null when the car doesn't report it. */
    private int[] live(int pid) {
        switch (pid) {
            case 0x01: // MIL and code count; misfire, fuel and component monitors; catalyst, EVAP, O2 and heater monitors
                return new int[]{stored.isEmpty() ? 0 : 0x80 | stored.size(), 0x07, 0x65, cleared ? 0x65 : 0};
            case 0x03: return new int[]{fuelCut ? 4 : coolant < 60 ? 1 : 2, 0};
            case 0x04: return pct(load);
            case 0x05: return new int[]{(int) coolant + 40};
            case 0x06: return new int[]{(int) ((trim + 100) * 1.28)};
            case 0x07: return new int[]{(int) ((stored.contains("P0171") ? 118 : 102) * 1.28)};
            case 0x0B: return new int[]{(int) (28 + load * 0.72)};
            case 0x0C: return two(rpm * 4);
            case 0x0D: return new int[]{(int) speed};
            case 0x0E: return new int[]{(int) ((timing + 64) * 2)};
            case 0x0F: return new int[]{(int) intake + 40};
            case 0x10: return two(maf * 100);
            case 0x11: return pct(throttle);
            case 0x13: return new int[]{0x03};
            case 0x14: return new int[]{(int) ((0.45 + 0.4 * Math.sin(t * 3)) * 200), (int) ((trim + 100) * 1.28)};
            case 0x15: return new int[]{136, 0xFF};
            case 0x1C: return new int[]{6};
            case 0x1F: return two(t);
            case 0x21: return two(milKm);
            case 0x2F: return pct(fuelPct);
            case 0x30: return new int[]{warmUps};
            case 0x31: return two(sinceClearKm);
            case 0x33: return new int[]{101};
            case 0x42: return two(voltage * 1000);
            case 0x43: return two(load * 2.55);
            case 0x44: return two((fuelCut ? 1.2 : load > 80 ? 0.88 : 1.0) * 32768);
            case 0x45: return pct(throttle - 14);
            case 0x46: return new int[]{(int) AMBIENT + 40};
            case 0x49: return pct(16 + (throttle - 14) * 0.8);
            case 0x4C: return pct(throttle - 14);
            case 0x51: return new int[]{1};
            case 0x5C: return new int[]{(int) coolant + 37};
            case 0x5E: return two(fuelRate * 20);
            case 0xA6: {
                long v = (long) (odometerKm * 10);
                return new int[]{(int) (v >> 24 & 0xFF), (int) (v >> 16 & 0xFF), (int) (v >> 8 & 0xFF), (int) (v & 0xFF)};
            }
            default: return null;
        }
    }

    /** Mode 06 test records of a monitor: test id, unit and scaling, then value, minimum and maximum. */
    private int[] selfTest(int mid) {
        switch (mid) {
            case 0x01: // O2 sensor bank 1 sensor 1: rich-to-lean and lean-to-rich switch times
                return new int[]{0x01, 0x05, 0x10, 0x00, 0x5A, 0x00, 0x00, 0x01, 0x2C, 0x01, 0x06, 0x10, 0x00, 0x4B, 0x00, 0x00, 0x01, 0x2C};
            case 0x21: // catalyst bank 1: oxygen storage ratio, failing with P0420 stored
                return new int[]{0x21, 0x80, 0x01, cleared ? 0x00 : 0x03, cleared ? 0x40 : 0x5C, 0x00, 0x00, 0x02, 0xEE};
            case 0xA2: // misfire cylinder 1: misfire count
                return new int[]{0xA2, 0x0B, 0x24, 0x00, 0x02, 0x00, 0x00, 0x00, 0x32};
            default: return null;
        }
    }

    private int[] vehicleInfo(int pid) {
        switch (pid) {
            case 0x02: return concat(new int[]{1}, ascii(vin, 17));
            case 0x04: return concat(new int[]{1}, ascii("39101M68R30", 16));
            case 0x0A: return concat(new int[]{1}, ascii("ECM-EngineControl", 20));
            default: return null;
        }
    }

    /**
     * Four bytes, one bit for each of the 32 ids after base; the last bit also says that ids above
     * the block are supported. A block is answered only when base is 0 or ids above it exist.
     */
    private static int[] bitmap(int base, IntFunction<int[]> data) {
        int[] bits = new int[4];
        boolean above = false;
        for (int id = base + 1; id <= 0xFF; id++) {
            if (id % 0x20 == 0 || data.apply(id) == null) continue;
            if (id <= base + 0x20) bits[(id - base - 1) / 8] |= 0x80 >> (id - base - 1) % 8;
            else above = true;
        }
        if (above) bits[3] |= 1;
        return base == 0 || above || Arrays.stream(bits).anyMatch(b -> b != 0) ? bits : null;
    }

    /** A code list reply on CAN: the count, then two bytes a code. */
    private static int[] codes(int service, List<String> codes) {
        List<Integer> out = new ArrayList<>(List.of(service, codes.size()));
        for (String code : codes) add(out, dtcBytes(code));
        return ints(out);
    }

    /** "P0171" as two bytes: the system letter in the top two bits, the first digit in the next two, then three hex digits. */
    private static int[] dtcBytes(String code) {
        int a = "PCBU".indexOf(code.charAt(0)) << 6 | Character.digit(code.charAt(1), 16) << 4 | Character.digit(code.charAt(2), 16);
        return new int[]{a, Integer.parseInt(code.substring(3), 16)};
    }

    private static int[] pct(double percent) {
        return new int[]{(int) Math.round(Math.max(0, Math.min(100, percent)) * 2.55)};
    }

    private static int[] two(double value) {
        int v = (int) Math.max(0, Math.min(0xFFFF, value));
        return new int[]{v >> 8, v & 0xFF};
    }

    private static int[] ascii(String text, int size) {
        int[] out = new int[size];
        for (int i = 0; i < text.length() && i < size; i++) out[i] = text.charAt(i);
        return out;
    }

    private static void add(List<Integer> out, int... bytes) {
        for (int b : bytes) out.add(b);
    }

    private static int[] concat(int[] a, int[] b) {
        int[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static int[] ints(List<Integer> list) {
        return list.stream().mapToInt(Integer::intValue).toArray();
    }
}
