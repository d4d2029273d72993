// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under an
// invented name; spacedBy is Arrangement.spacedBy(dp).
package layout;

public interface Spacing extends HorizontalArrangement, VerticalArrangement {
    static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return u.l_2.g(space);
    }
}
