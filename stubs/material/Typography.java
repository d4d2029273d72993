// Stand-in for androidx.compose.material3.Typography under an invented name: a link of the chain
// K.Typography <- material.TypeScale <- material.Typography <- K.P1_2 (see K/Typography.kt).
package material;

public class Typography extends TypeScale {
    public Typography(java.util.List<G0.M_2> styles) {
        super(styles);
    }
}
