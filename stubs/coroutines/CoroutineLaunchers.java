// Stand-in for kotlinx.coroutines' builders under an invented name, joined to async.CoroutineLaunchers.
package coroutines;

public class CoroutineLaunchers extends async.CoroutineLaunchers {
    protected CoroutineLaunchers() {
    }
}
