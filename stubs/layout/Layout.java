// Stand-in for androidx.compose.ui.text.TextMeasurer under the invented name layout.Layout (a link of the chain
// text.TextMeasurer <- G0.K_2 <- layout.Layout <- TextMeasurer).
package layout;

public interface Layout extends G0.K_2 {
}
