// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under the invented name layoutkit.RowLayout.
package layoutkit;

public interface RowLayout {
}
