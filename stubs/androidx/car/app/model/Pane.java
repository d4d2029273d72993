// Stand-in for androidx.car.app.model.Pane (Car App library, not served): rows, printed in order.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

public final class Pane {
    private final List<Row> rows;

    private Pane(List<Row> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (Row row : rows) {
            out.append(out.length() == 0 ? "" : "\n").append(row);
        }
        return out.toString();
    }

    public static final class Builder {
        private final List<Row> rows = new ArrayList<>();

        public Builder addRow(Row row) {
            rows.add(row);
            return this;
        }

        /**
         * No rows builds here; the library throws unless rows or loading are set.
         */
        public Pane build() {
            return new Pane(new ArrayList<>(rows));
        }
    }
}
