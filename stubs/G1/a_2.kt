// Stand-in for androidx.glance.layout's Alignment.Horizontal and Alignment.Vertical under their obfuscated
// names G1.a_2 and G1.b_2 (value classes boxed): a is the value (0 Start/Top, 1 Center, 2 End/Bottom);
// b(x, y) compares two values and c(x) names one.
package G1

class a_2(@JvmField val a: Int) {
    companion object {
        @JvmStatic fun b(first: Int, second: Int): Boolean = first == second

        @JvmStatic fun c(value: Int): String = "Horizontal(value=$value)"
    }
}

class b_2(@JvmField val a: Int) {
    companion object {
        @JvmStatic fun b(first: Int, second: Int): Boolean = first == second

        @JvmStatic fun c(value: Int): String = "Vertical(value=$value)"
    }
}
