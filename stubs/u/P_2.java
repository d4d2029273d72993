// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its obfuscated name.
package u;

public interface P_2 extends v0.G {
}
