// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name; see j3.Intrinsics.
package intrinsics;

public class Checks extends j3.Intrinsics {
}
