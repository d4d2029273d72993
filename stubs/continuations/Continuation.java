// Stand-in for kotlin.coroutines.Continuation under an invented name; Z2.d_2 is the most derived name.
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
