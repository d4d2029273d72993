/*
 * Immutable value for one engine start: a long time plus three double readings named rest, crank
 * and running, with equality, hashing and text all built from these four fields.
 */
package app.obd;

import app.helpers.ComposeHelpers;

public final class EngineStart {
    public final long time;
    public final double rest;
    public final double crank;
    public final double running;

    public EngineStart(long time, double rest, double crank, double running) {
        this.time = time;
        this.rest = rest;
        this.crank = crank;
        this.running = running;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EngineStart)) return false;

        EngineStart that = (EngineStart) o;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches how
        // Double.hashCode treats those values.
        return this.time == that.time
            && Double.compare(this.rest, that.rest) == 0
            && Double.compare(this.crank, that.crank) == 0
            && Double.compare(this.running, that.running) == 0;
    }

    @Override
    public int hashCode() {
        // Each partial hash feeds the next helper call as its running value, and running's hash is
        // added last with no further multiply.
        int timeHash = Long.hashCode(time) * 31;
        int restHash = ComposeHelpers.combineDoubleHash(rest, timeHash, 31);
        int crankHash = ComposeHelpers.combineDoubleHash(crank, restHash, 31);
        return Double.hashCode(running) + crankHash;
    }

    @Override
    public String toString() {
        return "Start(time=" + time + ", rest=" + rest + ", crank=" + crank + ", running=" + running + ")";
    }
}
