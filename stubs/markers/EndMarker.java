// Stand-in for kotlinx.collections.immutable's EndOfChain (not served here) under an invented name: the
// marker at both ends of an ordered set's chain of links.
package markers;

public final class EndMarker {
    public static final EndMarker INSTANCE = new EndMarker();

    private EndMarker() {
    }
}
