/*
 * Pairs a fuel value with an insertion-ordered map of blocks in two final fields, and compares
 * snapshots by value. equals uses Double.compare, so NaN matches NaN while 0.0 differs from -0.0,
 * and it compares the maps by content. hashCode is the fuel hash times 31 plus the map hash, so
 * equal snapshots hash alike.
 */
package app.obd;

import java.util.LinkedHashMap;

public final class Snapshot {
    public final double fuel;

    public final LinkedHashMap blocks;

    public Snapshot(double fuel, LinkedHashMap blocks) {
        this.fuel = fuel;
        this.blocks = blocks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot that = (Snapshot) obj;
        return Double.compare(this.fuel, that.fuel) == 0 && this.blocks.equals(that.blocks);
    }

    @Override
    public final int hashCode() {
        return (Double.hashCode(this.fuel) * 31) + this.blocks.hashCode();
    }

    @Override
    public final String toString() {
        return "Snap(fuel=" + this.fuel + ", blocks=" + this.blocks + ")";
    }
}
