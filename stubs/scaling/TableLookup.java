// Stand-in for Compose's FontScaleConverterTable lookup (lookupAndInterpolate) under an invented name:
// maps a value through a table of points, linear between them, from 0 below the first point and at the
// last point's ratio beyond the table; the sign is kept.
package scaling;

import java.util.Arrays;

public final class TableLookup {
    private TableLookup() {
    }

    public static float interpolate(float value, float[] from, float[] to) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(from, magnitude);
        if (index >= 0) {
            return sign * to[index];
        }
        int lower = -(index + 1) - 1;
        if (lower >= from.length - 1) {
            float lastX = from[from.length - 1];
            return lastX == 0f ? 0f : value * (to[to.length - 1] / lastX);
        }
        float startX = lower == -1 ? 0f : from[lower];
        float startY = lower == -1 ? 0f : to[lower];
        float endX = from[lower + 1];
        float endY = to[lower + 1];
        return sign * (startY + (endY - startY) * (magnitude - startX) / (endX - startX));
    }
}
