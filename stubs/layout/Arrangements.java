// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name.
package layout;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

public final class Arrangements {
    public static final Horizontal START = u.l_2.a;
    public static final Horizontal primary = u.l_2.a;
    public static final Horizontal alternate = u.l_2.b;

    public static HorizontalOrVertical spaced(float space) {
        return u.l_2.g(space);
    }
}
