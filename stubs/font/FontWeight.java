// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented name; LABEL_WEIGHT is
// Medium.
package font;

public interface FontWeight {
    L0.x_2 LABEL_WEIGHT = L0.x_2.i;
}
