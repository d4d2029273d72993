// Stand-in for the library value that ActionLambda's cases 9 and 11 build as a default (two
// kotlin.time Durations and a count); the code names nothing more of it, and no caller builds
// those cases.
package U2;

public final class b_2 {
    public final long first;
    public final long second;
    public final long count;

    public b_2(long first, long second, long count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }
}
