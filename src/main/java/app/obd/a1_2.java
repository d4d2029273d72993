package app.obd;

import java.util.List;

/**
 * Chart text for one point, by index: its label and its value with the unit ("Mon 12.5 km"). The
 * bar summary passes labels and values; the single-series line chart passes the series list and
 * reads its first series.
 */
public final class a1_2 implements i3.c_2 {
    public final List labels;
    public final List values;
    public final String unit;

    public a1_2(List labels, List values, String unit, int kind) {
        this.labels = labels;
        this.values = values;
        this.unit = unit;
    }

    public a1_2(List series, String unit, List labels) {
        this(labels, (List) ((V2.h_2) W2.m_2.e0(series)).e, unit, 1);
    }

    @Override
    public final Object i(Object index) {
        int position = ((Number) index).intValue();
        String value = p0.c_2.I(((Number) this.values.get(position)).doubleValue(), 1) + this.unit;
        String label = (String) W2.m_2.h0(this.labels, position);
        return label == null ? value : label + " " + value;
    }
}
