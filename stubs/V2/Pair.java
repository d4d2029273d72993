// Stand-in for kotlin.Pair under the decompiled code's invented name (first, second), joined to h_2.
package V2;

public final class Pair extends h_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
