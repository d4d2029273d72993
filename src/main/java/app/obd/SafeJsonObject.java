package app.obd;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject that never throws on a non-finite double. Only this put overload changes; other value
 * types are passed through unchanged.
 */
public final class SafeJsonObject extends JSONObject {
    @Override
    public final JSONObject put(String name, double d) throws JSONException {
        Intrinsics.checkNotNullParameter(name, "name");
        boolean isNaN = Double.isNaN(d);
        // JSON cannot hold NaN or infinity, so those are stored as zero
        JSONObject put = super.put(name, isNaN || Double.isInfinite(d) ? 0.0d : d);
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }
}
