// Stand-in for kotlin.Pair under its obfuscated name: d is first, e is second; the top of the chain of
// Pair names (V2.Pair is the bottom).
package V2;

import java.util.Objects;

public class h_2 implements java.io.Serializable {
    public final Object d;
    public final Object e;
    public final Object first;
    public final Object second;

    public h_2(Object first, Object second) {
        this.d = this.first = first;
        this.e = this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && Objects.equals(d, ((h_2) other).d) && Objects.equals(e, ((h_2) other).e);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(d) * 31 + Objects.hashCode(e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
