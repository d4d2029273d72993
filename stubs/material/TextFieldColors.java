// Stand-in for androidx.compose.material3.TextFieldColors under an invented name: a supertype of K.F1_2.
package material;

public interface TextFieldColors {
}
