// Stand-in for kotlin.ranges.IntProgression under its obfuscated name.
package o3;

import java.util.Iterator;

public class e_2 implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Unlike Kotlin, step zero is not rejected.
     */
    public e_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new d_2(first, last, step);
    }
}
