// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under an invented name.
package vector;

public interface TextStyleSpec {
}
