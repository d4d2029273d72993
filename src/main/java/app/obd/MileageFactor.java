/*
 * Holds a title, a detail text, a tip and an integer impact as one immutable value, with equals,
 * hashCode and toString covering all four fields.
 */
package app.obd;

import app.work.store.KeyBuilder;

public final class MileageFactor {
    public final String detail;
    public final int impact;
    public final String tip;
    public final String title;


    public MileageFactor(String title, String detail, String tip, int impact) {
        // detail and tip are each passed to j3.j_2.e with their own name before any field is set;
        // title gets no such call.
        j3.j_2.e(detail, "detail");
        j3.j_2.e(tip, "tip");
        this.title = title;
        this.detail = detail;
        this.tip = tip;
        this.impact = impact;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MileageFactor)) {
            return false;
        }
        return j3.j_2.a(this.title, ((MileageFactor)other).title) ? j3.j_2.a(this.detail, ((MileageFactor)other).detail) && j3.j_2.a(this.tip, ((MileageFactor)other).tip) && this.impact == ((MileageFactor)other).impact : false;
    }

    @Override
    public final int hashCode() {
        // The three strings are folded first with the multiplier 31, and impact is then added to
        // that result without being multiplied.
        return Integer.hashCode(this.impact) + KeyBuilder.mixHash(KeyBuilder.mixHash(this.title.hashCode() * 0x1F, 0x1F, this.detail), 0x1F, this.tip);
    }

    @Override
    public final String toString() {
        return "MileageFactor(title=" + this.title + ", detail=" + this.detail + ", tip=" + this.tip + ", impact=" + this.impact + ")";
    }
}
