// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name layoutkit.MeasurePolicy.
package layoutkit;

public interface MeasurePolicy {
}
