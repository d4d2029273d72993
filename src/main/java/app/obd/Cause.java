/*
 * Immutable pair of a cause name and its likelihood, with value equality over both fields.
 */
package app.obd;

public final class Cause {
    public final String name;
    public final int likelihood;

    public Cause(String name, int likelihood) {
        this.name = name;
        this.likelihood = likelihood;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cause)) {
            return false;
        }
        Cause that = (Cause) other;
        if (!j3.j_2.a(this.name, that.name)) {
            return false;
        }
        return this.likelihood == that.likelihood;
    }

    public int hashCode() {
        // name.hashCode is called directly, so a null name, which the constructor accepts, throws
        // here; the result is name.hashCode() * 31 + likelihood.
        int result = this.name.hashCode();
        result = result * 31 + Integer.hashCode(this.likelihood);
        return result;
    }

    public String toString() {
        return "Cause(name=" + this.name + ", likelihood=" + this.likelihood + ")";
    }
}
