// Stand-in for kotlinx.coroutines.CompletedExceptionally (a job's failed final state) under its obfuscated
// name: a is the cause.
package u3;

public class s_2 {
    public final Throwable a;

    public s_2(Throwable cause, boolean handled) {
        this.a = cause;
    }
}
