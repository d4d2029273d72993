// Stand-in for androidx.compose.foundation.lazy.LazyListState under its obfuscated name.
package v;

public interface w_2 {
}
