// Stand-in for androidx.compose.ui.unit.Density under an invented name.
package metrics;

public interface Sizing extends S0.b_2 {
}
