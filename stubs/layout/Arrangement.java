// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name.
package layout;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.Arrangement.Vertical;

public final class Arrangement {
    public static final Vertical top = u.l_2.c;
    public static final HorizontalOrVertical spaceBetween = u.l_2.f;

    public static HorizontalOrVertical spacedBy(float space) {
        return u.l_2.g(space);
    }
}
