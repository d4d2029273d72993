package app.obd;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps an index of a model reply's "parts" array to that part's text (empty when it has none).
 * Both kinds read the text the same way.
 */
public final class PartTextExtractor implements i3.c_2 {
    public final JSONArray parts;

    public PartTextExtractor(JSONArray parts, int kind) {
        this.parts = parts;
    }

    @Override
    public final Object i(Object obj) {
        JSONObject part = this.parts.optJSONObject(((Number) obj).intValue());
        return part == null ? "" : part.optString("text");
    }
}
