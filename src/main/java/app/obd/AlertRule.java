/*
 * Holds one alert rule as seven public final fields: a key and label, a pid, a direction flag, a
 * threshold with its unit, and an enabled flag. No field can change after construction, so copy
 * returns a new rule. Equals and toString cover all seven fields, and hashCode mixes all seven.
 */
package app.obd;

import app.work.store.KeyBuilder;
import common.ComposeHelpers;
import j3.j_2;
import util.HashHelpers;

public final class AlertRule {
    public final String key;
    public final String label;
    public final int pid;
    public final boolean above;
    public final double threshold;
    public final String unit;
    public final boolean enabled;

    public AlertRule(String key, String label, int pid, boolean above, double threshold, String unit, boolean enabled) {
        this.key = key;
        this.label = label;
        this.pid = pid;
        this.above = above;
        this.threshold = threshold;
        this.unit = unit;
        this.enabled = enabled;
    }

    // A set bit in defaultMask keeps the old threshold (0x10) or enabled flag (0x40).
    public static AlertRule copy(AlertRule old, double th, boolean en, int defaultMask) {
        String key = old.key;
        String label = old.label;
        int pid = old.pid;
        boolean above = old.above;
        // Only bits 0x10 and 0x40 are read, and every other field always comes from old. With
        // defaultMask 0x50 both th and en are ignored, with 0x10 the old threshold stays but en is
        // used, and with 0 both new values apply.
        double threshold = (defaultMask & 0x10) != 0 ? old.threshold : th;
        String unit = old.unit;
        boolean enabled = (defaultMask & 0x40) != 0 ? old.enabled : en;
        return new AlertRule(key, label, pid, above, threshold, unit, enabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlertRule)) return false;
        AlertRule o = (AlertRule)other;
        if (!j_2.a(key, o.key)) return false;
        if (!j_2.a(label, o.label)) return false;
        if (pid != o.pid) return false;
        if (above != o.above) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike a plain
        // == on doubles.
        if (Double.compare(threshold, o.threshold) != 0) return false;
        if (!j_2.a(unit, o.unit)) return false;
        return enabled == o.enabled;
    }

    @Override
    public final int hashCode() {
        int res = ComposeHelpers.hashDouble(threshold, ComposeHelpers.hashBoolean(HashHelpers.hashInt(pid, KeyBuilder.hashString(key.hashCode() * 31, 31, label), 31), 31, above), 31);
        return Boolean.hashCode(enabled) + KeyBuilder.hashString(res, 31, unit);
    }

    @Override
    public final String toString() {
        return "AlertRule(key=" + key + ", label=" + label + ", pid=" + pid + ", above=" + above +
               ", threshold=" + threshold + ", unit=" + unit + ", enabled=" + enabled + ")";
    }
}
