// Stand-in for an R8-merged class under its obfuscated name (kind unknown): the adapter holding a
// pointer-input handler's block, as createHandlerNode wraps it.
package B

class y_2(@JvmField val a: Function2<Any?, Any?, Any?>)
