/*
 * Markdown block holding one paragraph's text. It is compared, hashed and printed purely by that
 * string, and its hash equals the text's own String hash.
 */
package app.obd;

import app.compose.ComposeHelpers;

public final class ParaBlock extends MarkdownBlock {
    public final String t;

    public ParaBlock(String t) {
        j3.j_2.e(t, "t");
        this.t = t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ParaBlock) && j3.j_2.a(this.t, ((ParaBlock) obj).t);
    }

    @Override
    public final int hashCode() {
        return this.t.hashCode();
    }

    @Override
    public final String toString() {
        // Builds Para(t=...) through ComposeHelpers.finishString.
        return ComposeHelpers.finishString(new StringBuilder("Para(t="), this.t, ")");
    }
}
