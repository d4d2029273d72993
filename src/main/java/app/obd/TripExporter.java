/*
 * Both export paths run in the same order inside a: they make the exports folder under the cache
 * directory, open a buffered writer over a new file, and write a header. They then write one line
 * per point, write a footer (GPX only), and pass the writer to n_2.i. Sharing comes last. The
 * context, trip summary, point list and mode are fixed at construction.
 */
package app.obd;

import android.content.Context;

import V2.o_2;
import W2.n_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Builds a trip file under the cache "exports" directory and hands it to ObdDiagnostics. Mode 0
 * writes CSV, and every other mode value writes GPX. Always returns o_2.a.
 */
public final class TripExporter implements i3.a_2 {
    public final int mode;
    public final Context context;
    public final TripSummary trip;
    public final TripDetail records;

    public TripExporter(Context context, TripSummary tripSummary, TripDetail recordsDetail, int mode) {
        this.mode = mode;
        this.context = context;
        this.trip = tripSummary;
        this.records = recordsDetail;
    }

    @Override
    public final Object a() {
        try {
            switch (this.mode) {
                case 0:
                    Context context = this.context;
                    TripSummary s = this.trip;
                    TripDetail detail = this.records;
                    // For a given format the file name depends only on the trip id, so exporting
                    // the same trip again replaces the earlier file, since a FileOutputStream
                    // opened this way truncates it.
                    File exportDir = new File(context.getCacheDir(), "exports");
                    exportDir.mkdirs();
                    File f2 = new File(exportDir, "trip-" + s.id + ".csv");
                    Charset UTF_8 = r3.a_2.a;
                    Writer bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f2), UTF_8), 8192);
                    try {
                        bufferedWriter.write("time,speed_kmh,rpm,coolant_c,throttle_pct,load_pct,fuel_lph,lat,lon\n");
                        for (TripPoint point : detail.points) {
                            long timestamp = point.timestamp;
                            double speed = point.speed;
                            double rpm = point.rpm;
                            double coolantTemp = point.coolantTemp;
                            double throttle = point.throttle;
                            double engineLoad = point.engineLoad;
                            double fuelRate = point.fuelRate;
                            // Only the fuel rate is formatted, with three decimals and Locale.US,
                            // so the separator is a dot whatever the device locale: 1.23456
                            // becomes 1.235. The other doubles go through Double.toString by
                            // concatenation, so 50 prints as 50.0.
                            String formatted = String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(fuelRate)}, 1));
                            Object lat = point.latitude;
                            // A missing coordinate becomes an empty string, so the row keeps nine
                            // columns and ends with ",," when both coordinates are absent.
                            if (lat == null) lat = "";
                            Object lon = point.longitude;
                            if (lon == null) lon = "";
                            bufferedWriter.write(timestamp + "," + speed + "," + rpm + "," + coolantTemp + "," + throttle + "," + engineLoad + "," + formatted + "," + lat + "," + lon + "\n");
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            n_2.i(bufferedWriter, th);
                        }
                    }
                    n_2.i(bufferedWriter, null);
                    // shareFile runs only after the write loop and the n_2.i call with null have
                    // both completed without throwing.
                    ObdDiagnostics.shareFile(context, f2, "text/csv");
                    return o_2.a;
                default:
                    Context context2 = this.context;
                    TripSummary s2 = this.trip;
                    TripDetail detail2 = this.records;
                    File exportDir2 = new File(context2.getCacheDir(), "exports");
                    exportDir2.mkdirs();
                    File f = new File(exportDir2, "trip-" + s2.id + ".gpx");
                    // The pattern writes Z as a literal letter, so the output matches UTC only
                    // because the next line sets that zone: timestamp 0 formats as
                    // 1970-01-01T00:00:00Z.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                    df.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Charset UTF_82 = r3.a_2.a;
                    Writer bufferedWriter2 = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f), UTF_82), 8192);
                    try {
                        bufferedWriter2.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx version=\"1.1\" creator=\"OBD App\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n<trk><name>Trip "
                                + s2.id + "</name><trkseg>\n");
                        Object data = detail2.points;
                        // Points missing either latitude or longitude are dropped before writing,
                        // so a trip with no located points yields a track with an empty trkseg.
                        ArrayList result = new ArrayList();
                        for (Object element : (Iterable) data) {
                            TripPoint point2 = (TripPoint) element;
                            if (point2.latitude != null) {
                                if (point2.longitude != null) {
                                    result.add(element);
                                }
                            }
                        }
                        for (TripPoint point2 : (ArrayList<TripPoint>) result) {
                            Double lat = point2.latitude;
                            Double lon = point2.longitude;
                            long timestamp = point2.timestamp;
                            String formatted = df.format(new Date(timestamp));
                            bufferedWriter2.write("<trkpt lat=\"" + lat + "\" lon=\"" + lon + "\"><time>" + formatted + "</time></trkpt>\n");
                        }
                        bufferedWriter2.write("</trkseg></trk>\n</gpx>\n");
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            n_2.i(bufferedWriter2, th);
                        }
                    }
                    n_2.i(bufferedWriter2, null);
                    ObdDiagnostics.shareFile(context2, f, "application/gpx+xml");
                    return o_2.a;
            }
        } catch (Throwable thrown) {
            // Any Throwable from either path, including IOException from the writers, leaves a
            // with its type unchanged, even though a declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
