// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name layout.MeasureRule.
package layout;

public interface MeasureRule {
}
