/*
 * Holds a fixed list of eight simulator scenarios, each a SimulatorSettings whose mask swaps
 * chosen arguments for the constructor's defaults. Every null argument in the list has its mask
 * bit set, so the default replaces it before the constructor passes it to j3.j_2.e.
 */
package app.obd;

import java.util.List;
import java.util.Set;

/**
 * Built-in simulator scenarios.
 */
public abstract class ScenarioCatalog {
    /**
     * For example, spresso's 32248 sets bits 8, 16, 32 and 64, so protocol becomes "A6" and the
     * 0.0 displacement and tank become 1.0 and 27.0, while its clear bit 512 keeps kwpFuel true.
     * diesel29's 32640 clears bits 8 to 64, keeping "A7", diesel, 2.2 and 60.0. hidden's 31640
     * clears 1024, keeping the {92, 70} set. ignition's 28664 clears 4096, keeping 120 seconds.
     * faults' 8184 clears 8192 and 16384, keeping its two stored codes and the P0300 pending list.
     */
    public static final List scenarios = W2.o_2.P(new SimulatorSettings[]{
            new SimulatorSettings(
                    "spresso",
                    "Small petrol, no fuel sensor",
                    "Like a Maruti S-Presso: no fuel level or fuel rate, open-loop flag under hard throttle, older Suzuki data blocks with a hidden fuel byte.",
                    (String) null, false, 0.0d, 0.0d, false, false, true, (Set) null, false, 0,
                    (List) null, (List) null, 32248),
            new SimulatorSettings(
                    "fuelsensor",
                    "Modern petrol with fuel sensor",
                    "Reports fuel level and fuel rate directly. Range should match the tank exactly.",
                    (String) null, false, 1.2d, 37.0d, true, true, false, (Set) null, false, 0,
                    (List) null, (List) null, 32280),
            new SimulatorSettings(
                    "hidden",
                    "Hidden sensors",
                    "Oil and outside temperature only answer the deeper read request. The parked scan should find them.",
                    (String) null, false, 1.5d, 45.0d, false, false, false, W2.D_2.E(new Integer[]{92, 70}), false, 0,
                    (List) null, (List) null, 31640),
            new SimulatorSettings(
                    "diesel29",
                    "Diesel SUV, 29-bit CAN",
                    "Diesel engine on 29-bit addressing (18DA10F1). Fuel follows load, not air.",
                    "A7", true, 2.2d, 60.0d, false, false, false, (Set) null, false, 0,
                    (List) null, (List) null, 32640),
            new SimulatorSettings(
                    "kline",
                    "Pre-2008 car (K-line)",
                    "Old protocol: deeper requests aren't possible and the app should say so.",
                    "A3", false, 1.3d, 35.0d, false, false, false, (Set) null, false, 0,
                    (List) null, (List) null, 32656),
            new SimulatorSettings(
                    "flaky",
                    "Cheap clone adapter",
                    "Slow replies, random missing answers and a dropped link after about 90 seconds. Tests reconnects.",
                    (String) null, false, 0.0d, 0.0d, false, false, true, (Set) null, true, 0,
                    (List) null, (List) null, 30200),
            new SimulatorSettings(
                    "ignition",
                    "Ignition off after 2 minutes",
                    "The engine computer goes silent after 2 minutes. Tests the rest-stop prompt and trip pause.",
                    (String) null, false, 0.0d, 0.0d, false, false, false, (Set) null, false, 120,
                    (List) null, (List) null, 28664),
            new SimulatorSettings(
                    "faults",
                    "Fault codes",
                    "Check-engine light on with stored and pending codes.",
                    (String) null, false, 0.0d, 0.0d, false, false, false, (Set) null, false, 0,
                    W2.o_2.P(new String[]{"P0171", "P0420"}),
                    W2.n_2.z("P0300"),
                    8184)
    });
}
