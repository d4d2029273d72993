// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name (d is the element).
package j3;

public final class v_2 {
    public Object d;
}
