/*
 * One Function0 serves two click actions. The (id, starred, ringFlash) constructor sets kind 0,
 * which toggles id in a star set and saves that set to preferences. The (rows, context, id)
 * constructor sets kind 1, which writes rows to a cached CSV file and shares it. primary and
 * secondary are cast in invoke according to kind.
 */
package app.obd;

import android.content.Context;

import V2.Pair;
import V2.Unit;
import i3.Function0;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StarOrExportTask implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final int id;

    public StarOrExportTask(List rows, Context context, int id) {
        this.kind = 1;
        this.primary = rows;
        this.secondary = context;
        this.id = id;
    }

    public StarOrExportTask(int id, N.d0_2 starred, N.d0_2 ringFlash) {
        this.kind = 0;
        this.id = id;
        this.primary = starred;
        this.secondary = ringFlash;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            int id = this.id;
            Object secondary = this.secondary;
            Object primary = this.primary;
            switch (this.kind) {
                case 0:
                    {
                        N.d0_2 starred = (N.d0_2) primary;
                        // If id is already in the set, the new value is W2.D_2.C(set, id);
                        // otherwise it is W2.D_2.D(set, id).
                        starred.setValue(((Set) starred.getValue()).contains(Integer.valueOf(id))
                                ? W2.D_2.C((Set) starred.getValue(), Integer.valueOf(id))
                                : W2.D_2.D((Set) starred.getValue(), Integer.valueOf(id)));
                        // The saved string is what W2.m_2.k0 builds from the set with "," as
                        // separator, stored under the key dash_stars.
                        AppState.getStore().prefs.edit()
                                .putString("dash_stars",
                                W2.m_2.k0((Iterable) (Set) starred.getValue(), ",", null, null, null, 62)).apply();
                        // Leaving the set empty also sets the second state object, ringFlash, to
                        // false.
                        if (((Set) starred.getValue()).isEmpty()) {
                            ((N.d0_2) secondary).setValue(Boolean.FALSE);
                        }
                        return unit;
                    }
                default:
                    // An empty row list creates no directory and no file, and shares nothing.
                    if (!((Collection) primary).isEmpty()) {
                        Context context = (Context) secondary;
                        File cacheDir = context.getCacheDir();
                        File dir = new File(cacheDir, "exports");
                        dir.mkdirs();
                        // The timestamp is joined into the pattern before formatting, and id fills
                        // %02X as at least two uppercase hex digits. For example, id 12 gives
                        // sensor-0C-<millis>.csv and id 300 gives sensor-12C-<millis>.csv.
                        String fileName = String.format("sensor-%02X-" + System.currentTimeMillis() + ".csv",
                                Arrays.copyOf(new Object[]{Integer.valueOf(id)}, 1));
                        File out = new File(dir, fileName);
                        Charset charset = r3.a_2.a;
                        FileOutputStream stream = new FileOutputStream(out);
                        OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
                        Writer buffered = new BufferedWriter(writer, 8192);
                        try {
                            buffered.write("time,value\n");
                            // Each row is a Pair written as first,second by string concatenation,
                            // one line per row after the time,value header.
                            for (Iterator iterator = ((Iterable) primary).iterator(); iterator.hasNext();) {
                                Pair row = (Pair) iterator.next();
                                Object time = row.first;
                                Object value = row.second;
                                buffered.write(time + "," + value + "\n");
                            }
                        } catch (Throwable failure) {
                            // On a write failure the writer goes to W2.n_2.i with that failure and
                            // the throwable is rethrown, so shareFile is not reached.
                            try {
                                throw failure;
                            } finally {
                                W2.n_2.i(buffered, failure);
                            }
                        }
                        // On success the writer goes to W2.n_2.i with null before the file is
                        // shared as text/csv.
                        W2.n_2.i(buffered, null);
                        ObdDiagnostics.shareFile(context, out, "text/csv");
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked I/O exceptions pass through invoke(), which declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
