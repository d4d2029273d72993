// Stand-in for an R8-merged Modifier.Node class under its obfuscated name: kind 10 is the node that holds a
// pointer-input handler (B.y_2) and its event callback, as createHandlerNode makes it. No events arrive.
package D

class x_2(@JvmField val a: Any?, kind: Int, @JvmField val b: Function1<Any?, Any?>)
