// Stand-in for kotlin.collections.AbstractList (the base of an enum's entries list) under its obfuscated
// name.
package W2;

public abstract class f_2<E> extends java.util.AbstractList<E> {
}
