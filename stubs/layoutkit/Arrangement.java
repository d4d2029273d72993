// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name.
package layoutkit;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.Arrangement.Vertical;

public final class Arrangement {
    public static final Horizontal rowStart = u.l_2.a;
    public static final Vertical columnTop = u.l_2.c;

    public static HorizontalOrVertical spacedBy(float space) {
        return u.l_2.g(space);
    }
}
