// Stand-in for kotlin.jvm.functions.Function1 under an invented name, joined to i3.Function1.
package functions;

public interface ComposableLambda1 extends i3.Function1 {
}
