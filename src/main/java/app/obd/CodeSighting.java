/*
 * Value record pairing a code string with long first and last marks and a nullable cleared mark.
 * Equality, hash and string form all use the four fields.
 */
package app.obd;

import app.compose.ComposeHelpers;

public final class CodeSighting {
    public final String code;
    public final long first;
    public final long last;
    /**
     * Boxed so it can be null, and both equals and hashCode accept a null here.
     */
    public final Long cleared;

    public CodeSighting(String code, long first, long last, Long cleared) {
        j3.j_2.e(code, "code");
        this.code = code;
        this.first = first;
        this.last = last;
        this.cleared = cleared;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeSighting)) {
            return false;
        }
        CodeSighting codeSighting = (CodeSighting) obj;
        return j3.j_2.a(this.code, codeSighting.code) && this.first == codeSighting.first && this.last == codeSighting.last && j3.j_2.a(this.cleared, codeSighting.cleared);
    }

    @Override
    public final int hashCode() {
        // ComposeHelpers.hashLong is applied over first and then last, seeded with code's hash
        // times 31, and a null cleared then adds 0.
        int e = ComposeHelpers.hashLong(this.last, ComposeHelpers.hashLong(this.first, this.code.hashCode() * 31, 31), 31);
        Long l = this.cleared;
        return e + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        // Prints with a CodeSeen prefix rather than the class name.
        return "CodeSeen(code=" + this.code + ", first=" + this.first + ", last=" + this.last + ", cleared=" + this.cleared + ")";
    }
}
