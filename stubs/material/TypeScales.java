// Stand-in for androidx.compose.material3's LocalTypography under an invented name: each field is the one
// local, K.Q1_2.a.
package material;

public final class TypeScales {
    public static final runtime.ProvidedLocal<K.P1_2> LOCAL = K.Q1_2.a;
    public static final runtime.ProvidedLocal<K.P1_2> local = K.Q1_2.a;
}
