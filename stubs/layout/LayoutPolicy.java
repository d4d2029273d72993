// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name layout.LayoutPolicy.
package layout;

public interface LayoutPolicy {
}
