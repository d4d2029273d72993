// Stand-in for kotlin.jvm.internal.Intrinsics under a second invented name; see j3.Intrinsics.
package runtime;

public class Intrinsics extends j3.Intrinsics {
}
