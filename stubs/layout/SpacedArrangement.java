// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under an
// invented name.
package layout;

public interface SpacedArrangement extends Spacing {
}
