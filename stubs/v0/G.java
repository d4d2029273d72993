// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the obfuscated name v0.G.
package v0;

public interface G {
}
