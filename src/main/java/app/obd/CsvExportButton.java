/*
 * Shows a menu row labelled "Export as CSV" whose click handler is a StarOrExportTask built from
 * the stored rows, context and mode. g reuses the value from composer.L() unless composer.i or
 * composer.e reports a changed input, or L() returns N.m_2.a; in either of those cases it builds a
 * new task and hands it to composer.g0.
 */
package app.obd;

import android.content.Context;

import java.util.List;

public final class CsvExportButton implements i3.e_2 {
    public final Object rows;
    public final Context context;
    public final int mode;

    public CsvExportButton(List list, Context context, int i) {
        this.rows = list;
        this.context = context;
        this.mode = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        // The body is skipped in favour of composer.Q() only when the low two bits of the second
        // argument equal 2 and composer.C() is true; flags of 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            composer.W(-1552185314);
            Object rows = this.rows;
            boolean changed = composer.i(rows);
            Context context = this.context;
            changed = changed | composer.i(context);
            int mode = this.mode;
            changed = changed | composer.e(mode);
            Object remembered = composer.L();
            if (changed || remembered == N.m_2.a) {
                remembered = new StarOrExportTask((List) rows, context, mode);
                composer.g0(remembered);
            }
            i3.a_2 onClick = (i3.a_2) remembered;
            composer.q(false);
            ListItems.renderMenuItem("Export as CSV", null, null, 0L, 0L, onClick, composer, 6, 30);
        } else {
            composer.Q();
        }
        return V2.o_2.a;
    }
}
