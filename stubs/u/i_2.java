// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (the HorizontalOrVertical that
// spacedBy makes) under its obfuscated name.
package u;

public interface i_2 extends g_2 {
}
