// Stand-in for kotlin.jvm.functions.Function2 under an invented name, joined to i3.Function2.
package functions;

public interface ComposableLambda2 extends i3.Function2 {
}
