// Stand-in for kotlin.jvm.functions.Function3 under an invented name, joined to i3.Function3.
package functions;

public interface ComposableLambda3 extends i3.Function3 {
}
