/*
 * Describes one simulated vehicle and adapter in final fields, built with a mask that chooses
 * which arguments fall back to fixed defaults. The constructor first swaps the reference
 * arguments, then passes protocol, hiddenUds and both code lists to j3.j_2.e, then applies the
 * primitive defaults while assigning. equals, hashCode and toString all cover the same fifteen
 * fields.
 */
package app.obd;

import java.util.List;
import java.util.Set;

/**
 * One simulator scenario: the car, adapter and fault codes the simulator plays.
 */
public final class SimulatorSettings {
    public final String id;
    public final String name;
    public final String about;
    public final String protocol;
    public final boolean diesel;
    public final double displacementL;
    public final double tankL;
    public final boolean fuelSensor;
    public final boolean fuelRate;
    public final boolean kwpFuel;
    /**
     * Holds whatever Set is passed; the built-in catalog uses Integers such as 92 and 70, and
     * W2.x_2.d when bit 1024 is set.
     */
    public final Set hiddenUds;
    public final boolean flaky;
    /** Seconds until the ignition goes off; 0 means never. */
    public final int ignitionOffAfterS;
    public final List<String> dtcs;
    public final List<String> pendingDtcs;

    /** Each set bit of {@code mask} replaces the matching argument with its default value. */
    public SimulatorSettings(String id, String name, String about, String protocol, boolean diesel, double displacementL, double tankL, boolean fuelSensor, boolean fuelRate, boolean kwpFuel, Set hiddenUds, boolean flaky, int ignitionOffAfterS, List dtcs, List pendingDtcs, int mask) {
        // Bits 1, 2 and 4 are never read, and id, name and about have no default bit; a null
        // protocol with bit 8 clear reaches j3.j_2.e as null.
        if ((mask & 8) != 0) {
            protocol = "A6";
        }
        if ((mask & 1024) != 0) {
            hiddenUds = W2.x_2.d;
        }
        if ((mask & 4096) != 0) {
            ignitionOffAfterS = 0;
        }
        if ((mask & 8192) != 0) {
            dtcs = W2.v_2.d;
        }
        if ((mask & 16384) != 0) {
            pendingDtcs = W2.v_2.d;
        }
        // These calls follow the substitutions above, so a null argument whose bit is set never
        // reaches them.
        j3.j_2.e(protocol, "protocol");
        j3.j_2.e(hiddenUds, "hiddenUds");
        j3.j_2.e(dtcs, "dtcs");
        j3.j_2.e(pendingDtcs, "pendingDtcs");
        this.id = id;
        this.name = name;
        this.about = about;
        this.protocol = protocol;
        // Primitive defaults apply here: bit 16 gives false, 32 gives 1.0, 64 gives 27.0, and 128,
        // 256, 512 and 2048 give false; mask 96 with displacement 2.0 and tank 50.0 stores 1.0 and
        // 27.0.
        this.diesel = (mask & 16) != 0 ? false : diesel;
        this.displacementL = (mask & 32) != 0 ? 1.0d : displacementL;
        this.tankL = (mask & 64) != 0 ? 27.0d : tankL;
        this.fuelSensor = (mask & 128) != 0 ? false : fuelSensor;
        this.fuelRate = (mask & 256) != 0 ? false : fuelRate;
        this.kwpFuel = (mask & 512) != 0 ? false : kwpFuel;
        this.hiddenUds = hiddenUds;
        this.flaky = (mask & 2048) != 0 ? false : flaky;
        this.ignitionOffAfterS = ignitionOffAfterS;
        this.dtcs = dtcs;
        this.pendingDtcs = pendingDtcs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimulatorSettings)) {
            return false;
        }
        SimulatorSettings s = (SimulatorSettings) other;
        if (!j3.j_2.a(this.id, s.id)) {
            return false;
        }
        if (!j3.j_2.a(this.name, s.name)) {
            return false;
        }
        if (!j3.j_2.a(this.about, s.about)) {
            return false;
        }
        if (!j3.j_2.a(this.protocol, s.protocol)) {
            return false;
        }
        if (this.diesel != s.diesel) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.displacementL, s.displacementL) != 0) {
            return false;
        }
        if (Double.compare(this.tankL, s.tankL) != 0) {
            return false;
        }
        if (this.fuelSensor != s.fuelSensor) {
            return false;
        }
        if (this.fuelRate != s.fuelRate) {
            return false;
        }
        if (this.kwpFuel != s.kwpFuel) {
            return false;
        }
        if (!j3.j_2.a(this.hiddenUds, s.hiddenUds)) {
            return false;
        }
        if (this.flaky != s.flaky) {
            return false;
        }
        if (this.ignitionOffAfterS != s.ignitionOffAfterS) {
            return false;
        }
        if (!j3.j_2.a(this.dtcs, s.dtcs)) {
            return false;
        }
        if (!j3.j_2.a(this.pendingDtcs, s.pendingDtcs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds every field with multiplier 31 through B.j0_2.c, b2.q_2.b, b2.q_2.d and o.h_2.b,
        // covering the same fields equals compares.
        int d = b2.q_2.d(B.j0_2.c(B.j0_2.c(B.j0_2.c(this.id.hashCode() * 31, 31, this.name), 31, this.about), 31, this.protocol), 31, this.diesel);
        int b = b2.q_2.b(this.displacementL, d, 31);
        int flagsHash = b2.q_2.d(b2.q_2.d(b2.q_2.d(b2.q_2.b(this.tankL, b, 31), 31, this.fuelSensor), 31, this.fuelRate), 31, this.kwpFuel);
        return this.pendingDtcs.hashCode() + ((this.dtcs.hashCode() + o.h_2.b(this.ignitionOffAfterS, b2.q_2.d((this.hiddenUds.hashCode() + flagsHash) * 31, 31, this.flaky), 31)) * 31);
    }

    @Override
    public String toString() {
        // The printed label is Scenario, not the class name.
        return "Scenario(id=" + this.id + ", name=" + this.name + ", about=" + this.about + ", protocol=" + this.protocol + ", diesel=" + this.diesel + ", displacementL=" + this.displacementL + ", tankL=" + this.tankL + ", fuelSensor=" + this.fuelSensor + ", fuelRate=" + this.fuelRate + ", kwpFuel=" + this.kwpFuel + ", hiddenUds=" + this.hiddenUds + ", flaky=" + this.flaky + ", ignitionOffAfterS=" + this.ignitionOffAfterS + ", dtcs=" + this.dtcs + ", pendingDtcs=" + this.pendingDtcs + ")";
    }
}
