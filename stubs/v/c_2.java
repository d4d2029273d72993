// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its obfuscated name.
package v;

public interface c_2 {
}
