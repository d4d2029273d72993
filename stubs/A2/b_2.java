// Stand-in for kotlin.NoWhenBranchMatchedException under its obfuscated name.
package A2;

public final class b_2 extends RuntimeException {
}
