// Stand-in for kotlin.Triple under its obfuscated name: d, e and f are first, second and third; core.SpeedSample
// is its invented name.
package V2;

import java.util.Objects;

public final class m_2 extends core.SpeedSample {
    public final Object d;
    public final Object e;
    public final Object f;

    public m_2(Object first, Object second, Object third) {
        super(second);
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && Objects.equals(d, ((m_2) other).d) && Objects.equals(e, ((m_2) other).e)
                && Objects.equals(f, ((m_2) other).f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(d, e, f);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ", " + f + ")";
    }
}
