// Stand-in for kotlinx.collections.immutable.ImmutableSet (not served here) under an invented name: a
// read-only set.
package immutable;

import java.util.Set;

public interface ImmutableSet extends Set<Object> {
}
