// Stand-in for kotlin.jvm.functions.Function0 under an invented name, joined to i3.Function0.
package functions;

public interface ComposableLambda0 extends i3.Function0 {
}
