// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its obfuscated name (d is the element).
package j3;

public final class s_2 {
    public float d;
}
