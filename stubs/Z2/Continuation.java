// Stand-in for kotlin.coroutines.Continuation under an invented name; Z2.d_2 is the most derived name.
package Z2;

public interface Continuation extends continuations.Continuation {
}
