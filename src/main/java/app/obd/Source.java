/*
 * Immutable record of a block name, a position and two doubles, with value equality over all four
 * fields.
 */
package app.obd;

public final class Source {

    public final String block;
    public final int pos;
    public final double a;
    public final double b;

    public Source(String block, int pos, double a, double b) {
        // block is checked by j3.j_2.e under the name "block" before it is stored.
        j3.j_2.e(block, "block");
        this.block = block;
        this.pos = pos;
        this.a = a;
        this.b = b;
    }

    /**
     * Only block and pos have getters; a and b are read as public fields.
     */
    public final String getBlock() {
        return block;
    }

    public final int getPos() {
        return pos;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Source)) {
            return false;
        }
        Source that = (Source) other;
        if (!j3.j_2.a(this.block, that.block)) {
            return false;
        }
        if (this.pos != that.pos) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode below, so equal objects hash alike.
        if (Double.compare(this.a, that.a) != 0) {
            return false;
        }
        return Double.compare(this.b, that.b) == 0;
    }

    public int hashCode() {
        int result = this.block.hashCode();
        result = result * 31 + Integer.hashCode(this.pos);
        result = result * 31 + Double.hashCode(this.a);
        result = result * 31 + Double.hashCode(this.b);
        return result;
    }

    public String toString() {
        return "Source(block=" + this.block + ", pos=" + this.pos + ", a=" + this.a + ", b=" + this.b + ")";
    }
}
