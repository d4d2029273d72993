// Stand-in for kotlin.collections.AbstractList (the base of an enum's entries list) under its obfuscated
// name.
package W2;

public abstract class f_2 extends java.util.AbstractList<Object> {
}
