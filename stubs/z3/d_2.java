// Stand-in for kotlinx.coroutines.CoroutineScope under a second obfuscated name, joined to u3.B_2.
package z3;

public interface d_2 extends u3.B_2 {
}
