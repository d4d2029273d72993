/*
 * Markdown block holding a chart as a JSON string; equality and hash rest on json alone, and
 * toString wraps it as Chart(json=...).
 */
package app.obd;

import app.outline.AppUi$$ExternalSyntheticOutline0;

public final class Chart extends MarkdownBlock {
    public final String json;

    public Chart(String json) {
        this.json = json;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Chart)) {
            return false;
        }
        return j3.j_2.a(this.json, ((Chart) o).json);
    }

    @Override
    public final int hashCode() {
        // json is hashed directly, so it must be non-null here.
        return this.json.hashCode();
    }

    @Override
    public final String toString() {
        return AppUi$$ExternalSyntheticOutline0.appendAndClose(new StringBuilder("Chart(json="), this.json, ")");
    }
}
