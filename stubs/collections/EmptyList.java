// Stand-in for kotlin.collections.EmptyList under an invented name: INSTANCE is W2.v_2.d, which implements
// this name (an interface, so that neither class reads the other's field while it is set).
package collections;

public interface EmptyList {
    W2.v_2 INSTANCE = W2.v_2.d;
}
