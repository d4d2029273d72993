// Stand-in for kotlin.jvm.internal.Ref.IntRef under its obfuscated name (d is the element).
package j3;

public final class t_2 {
    public int d;
}
