// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under the invented name layout.RowLayout.
package layout;

public interface RowLayout {
}
