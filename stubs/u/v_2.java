// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its obfuscated name.
package u;

public interface v_2 extends v0.G {
}
