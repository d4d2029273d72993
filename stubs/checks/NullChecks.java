// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name; see j3.Intrinsics and
// intrinsics.Intrinsics (checkParameter).
package checks;

public class NullChecks extends intrinsics.Intrinsics {
}
