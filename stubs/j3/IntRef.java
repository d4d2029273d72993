// Stand-in for kotlin.jvm.internal.Ref.IntRef under an invented name (element); a class apart from j3.t_2.
package j3;

public final class IntRef {
    public int element;
}
