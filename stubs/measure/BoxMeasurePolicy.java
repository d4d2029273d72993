// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy under the invented name measure.BoxMeasurePolicy.
package measure;

public interface BoxMeasurePolicy {
}
