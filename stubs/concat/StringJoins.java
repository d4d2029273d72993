// Stand-in for the R8-outlined string helpers under an invented name; see B.j0_2 (join is inherited).
// appendTail is appendAndFinish.
package concat;

public class StringJoins extends B.j0_2 {
    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return appendAndFinish(builder, value, suffix);
    }
}
