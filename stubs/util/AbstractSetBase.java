// Stand-in for kotlin.collections.AbstractSet under an invented name: a read-only set built on size,
// iterator and contains.
package util;

public abstract class AbstractSetBase extends kotlin.collections.AbstractSet<Object> {
}
