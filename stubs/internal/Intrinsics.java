// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name; see j3.Intrinsics.
package internal;

public class Intrinsics extends j3.Intrinsics {
}
