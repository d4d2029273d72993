// Stand-in for androidx.compose.foundation.pager.PagerScope under its obfuscated name.
package x;

public interface z_2 {
}
