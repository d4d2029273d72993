// Stand-in for kotlin.time.Duration under its obfuscated name: a Duration is its raw long in Java,
// and d is Duration.ZERO, whose raw value is 0.
package s3;

public final class a_2 {
    public static final long d = 0L;
}
