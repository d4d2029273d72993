// Stand-in for kotlin.jvm.internal.Ref.FloatRef under an invented name (element). Java fields can't share
// storage, so it is a class apart from j3.s_2 (field d).
package j3;

public final class FloatRef {
    public float element;
}
