// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name. The stdlib's class is a
// raw kotlin.Function, which javac won't let a subclass also be as the typed i3.a_2, so this one is a plain
// base; its callers read nothing back from it.
package j3;

public class h_2 {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
    }
}
