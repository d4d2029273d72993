// Stand-in for kotlin.collections.EmptyList under an invented name: EMPTY is W2.v_2.d; see
// collections.EmptyList.
package util;

public interface EmptyLists extends collections.EmptyList {
    W2.v_2 EMPTY = W2.v_2.d;
}
