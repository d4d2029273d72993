// Stand-in for kotlinx.coroutines.sync.Mutex under its obfuscated name.
package C3;

public interface d_2 extends kotlinx.coroutines.sync.Mutex {
}
