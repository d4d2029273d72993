// Stand-in for androidx.car.app.model.Row (Car App library, not served): a title and lines of text,
// printed one per line under the title.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

public final class Row {
    private final CharSequence title;
    private final List<CharSequence> texts;

    private Row(Builder builder) {
        title = builder.title;
        texts = new ArrayList<>(builder.texts);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder().append(title);
        for (CharSequence text : texts) {
            out.append("\n  ").append(text);
        }
        return out.toString();
    }

    public static final class Builder {
        private CharSequence title = "";
        private final List<CharSequence> texts = new ArrayList<>();

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder addText(CharSequence text) {
            texts.add(text);
            return this;
        }

        /**
         * Builds without a title; the library throws IllegalStateException when none is set.
         */
        public Row build() {
            return new Row(this);
        }
    }
}
