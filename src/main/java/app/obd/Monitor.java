/*
 * Immutable value that pairs a name with a ready flag; equality, hashing and text all use both
 * fields.
 */
package app.obd;

public final class Monitor {
    public final String name;
    public final boolean ready;

    public Monitor(String name, boolean ready) {
        j3.j_2.e(name, "name");
        this.name = name;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Monitor)) {
            return false;
        }
        Monitor monitor = (Monitor) obj;
        return j3.j_2.a(this.name, monitor.name) && this.ready == monitor.ready;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash times 31 plus the flag's hash, where Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.ready) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Monitor(name=" + this.name + ", ready=" + this.ready + ")";
    }
}
