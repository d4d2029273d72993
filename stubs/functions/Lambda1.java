// Stand-in for kotlin.jvm.functions.Function1 under an invented name, joined to ComposableLambda1.
package functions;

public interface Lambda1 extends ComposableLambda1 {
}
