// Stand-in for kotlin.jvm.internal.FunctionBase (a function object of any arity) under its obfuscated name.
package j3;

public interface k extends V2.c_2 {
}
