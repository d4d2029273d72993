package app.obd;

import org.json.JSONArray;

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
        return this.parts.getJSONObject(((Number) obj).intValue()).optString("text");
    }
}
