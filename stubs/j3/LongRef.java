// Stand-in for kotlin.jvm.internal.Ref.LongRef under an invented name (element).
package j3;

public final class LongRef {
    public long element;
}
