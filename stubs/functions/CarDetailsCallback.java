// Stand-in for kotlin.jvm.functions.Function1 under an invented name, the bottom of the chain Lambda1,
// ComposableLambda1, i3.Function1, i3.c_2: extract is invoke.
package functions;

public interface CarDetailsCallback extends Lambda1 {
    default Object extract(Object p1) {
        return invoke(p1);
    }
}
