// Stand-in for kotlin.ranges.IntProgressionIterator under its obfuscated name: a is nextInt, f hasNext.
package o3;

public final class d_2 extends kotlin.collections.IntIterator {
    private final int step;
    private final int last;
    private int next;
    public boolean f;

    public d_2(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.next = first;
        this.f = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Unlike Kotlin, last isn't aligned to the step: 0..5 step 2 never stops here.
        if (value == last) {
            if (!f) {
                throw new java.util.NoSuchElementException();
            }
            f = false;
        } else {
            next += step;
        }
        return value;
    }

    public int a() {
        return nextInt();
    }
}
