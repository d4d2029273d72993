// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy under an invented name.
package layout;

public final class Spacings {
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaced(float space) {
        return u.l_2.g(space);
    }
}
