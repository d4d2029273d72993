// Stand-in for androidx.compose.material3.Text under an invented name: text is the decompiled form
// K.K1_2.b (see Text).
package material;

public final class Texts extends Text {
}
