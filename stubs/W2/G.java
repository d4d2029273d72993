// Stand-in for an obfuscated merged class; here kotlin.text's findNext: g is the match at or after from, or null;
// b is Compose's CornerRadius(x, y) packed, y Modifier.shadow(elevation, shape, clip, ambientColor, spotColor);
// a is Canvas(modifier, onDraw), e LazyColumn and c HorizontalPager (with their composer, $changed and $default
// arguments; the others are left at their defaults).
package W2;

import java.util.regex.Matcher;

public class G {
    public static long b(float x, float y) {
        return X0.a_2.c(x, y);
    }

    public static androidx.compose.ui.Modifier y(Z.o_2 modifier, float elevation, androidx.compose.ui.graphics.Shape shape, boolean clip,
            long ambientColor, long spotColor) {
        return androidx.compose.ui.draw.DrawKt.shadow((androidx.compose.ui.Modifier) modifier, elevation, shape, clip, ambientColor, spotColor);
    }

    public static void a(Z.o_2 modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.canvas(composer, (androidx.compose.ui.Modifier) modifier, onDraw);
    }

    public static void e(Z.o_2 modifier, v.w_2 state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean reverseLayout, u.f_2 verticalArrangement, Z.e_2 horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.lazy.LazyListKt.lazyColumn(composer, (androidx.compose.ui.Modifier) modifier, content);
    }

    public static void c(androidx.compose.foundation.pager.PagerState state, Z.o_2 modifier, Object contentPadding, Object pageSize,
            int beyondViewportPageCount, float pageSpacing, Z.f_2 verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            boolean reverseLayout, kotlin.jvm.functions.Function1 key, Object pageNestedScrollConnection, Object snapPosition,
            kotlin.jvm.functions.Function4 pageContent, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        androidx.compose.foundation.pager.PagerKt.pager(state, (androidx.compose.ui.Modifier) modifier, key, pageContent, composer, 0);
    }

    public static r3.e_2 g(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new r3.e_2(matcher) : null;
    }
}
