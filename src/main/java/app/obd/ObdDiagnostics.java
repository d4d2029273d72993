/*
 * Provides two static helpers. shareFile hands a file to other apps through a chooser, and
 * parseSensorData turns a raw adapter reply into TestResult records. parseSensorData depends on
 * ObdResponseParser.splitLines for cleaned upper-case lines and on parseHexBytes for the bytes of
 * each record.
 */
package app.obd;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ObdDiagnostics {
    public static final ObdDiagnostics INSTANCE = new ObdDiagnostics();
    public static final ObdDiagnostics SECONDARY_INSTANCE = new ObdDiagnostics();

    /**
     * The file is exposed through FileProvider under an authority made of the package name plus
     * .files. Its URI is sent as the stream extra of a send intent with the given MIME type, and a
     * chooser titled Share lets the user pick the target.
     */
    public static void shareFile(Context ctx, File f, String mime) {
        j3.j_2.e(ctx, "ctx");
        j3.j_2.e(f, "f");
        Uri uri = FileProvider.d(ctx, f, ctx.getPackageName() + ".files");
        Intent intent = new Intent("android.intent.action.SEND").setType(mime).putExtra("android.intent.extra.STREAM", uri).addFlags(1);
        j3.j_2.d(intent, "addFlags(...)");
        ctx.startActivity(Intent.createChooser(intent, "Share").addFlags(0x10000000));
    }

    /**
     * Builds the search key "46" plus pid as two hex digits, so pid 0x21 gives "4621". It then
     * scans every cleaned line and turns each 18-character record after the key into a TestResult.
     * An empty reply, or one without the key, yields an empty list.
     */
    public static ArrayList parseSensorData(int pid, String raw) {
        j3.j_2.e(raw, "raw");
        ArrayList out = new ArrayList();
        String prefix = String.format("46%02X", Arrays.copyOf(new Object[]{pid}, 1));
        ArrayList lines = ObdResponseParser.splitLines(raw);
        boolean hasFrames = false;
        Iterator<Object> it = lines.iterator();
        while (true) {
            if (!it.hasNext()) break;
            if (r3.k.T((String) it.next(), ':')) {
                hasFrames = true;
                break;
            }
        }
        List data = lines;
        if (hasFrames) {
            // Multi-frame responses are joined into a single line
            ArrayList framed = new ArrayList();
            for (Object element : lines) {
                String line = (String) element;
                if (r3.k.T(line, ':')) {
                    framed.add(element);
                }
            }

            data = W2.n_2.z(W2.m_2.k0(framed, "", null, null, new ActionDispatcher(29), 30));
        }
        Iterator<Object> lineIterator = data.iterator();
        while (lineIterator.hasNext()) {
            String line = (String) lineIterator.next();
            int idx = r3.k.Y(0, 6, line, prefix, false);
            if (idx < 0) continue;
            // Skipping only the two characters at idx, not the whole key, leaves the pid byte at
            // the head of each record, which is what the check on blockBytes.get(0) expects.
            String rest = line.substring(idx + 2);
            j3.j_2.d(rest, "substring(...)");
            // Each test record is 9 bytes (18 hex chars)
            while (rest.length() >= 18) {
                String blockHex = rest.substring(0, 18);
                j3.j_2.d(blockHex, "substring(...)");
                ArrayList blockBytes = ObdResponseParser.parseHexBytes(blockHex);
                // A short record, or one whose first byte is not pid, ends this line; leftover
                // text under 18 characters is ignored.
                if (blockBytes.size() < 9 || ((Number) blockBytes.get(0)).intValue() != pid) break;
                int bank = ((Number) blockBytes.get(1)).intValue();
                String name;
                // Names come from pid ranges, and grouped ranges count from one. For example, pid
                // 6 gives offset 5 and "O2 sensor 2-2", pid 0x22 gives "Catalyst bank 2", and a
                // pid outside every listed range, such as 0x20, becomes "Monitor 20".
                if (1 <= pid && pid < 17) {
                    int offset = pid - 1;
                    name = "O2 sensor " + (offset / 4 + 1) + "-" + (offset % 4 + 1);
                } else if (33 <= pid && pid < 37) {
                    name = "Catalyst bank " + (pid - 32);
                } else if (49 <= pid && pid < 57) {
                    name = "EGR / VVT " + (pid - 48);
                } else if (pid == 0x39) {
                    name = "EVAP (cap off)";
                } else if (pid == 0x3a) {
                    name = "EVAP 0.090\" leak";
                } else if (pid == 0x3b) {
                    name = "EVAP 0.040\" leak";
                } else if (pid == 0x3c) {
                    name = "EVAP 0.020\" leak";
                } else if (pid == 0x3d) {
                    name = "EVAP purge flow";
                } else if (65 <= pid && pid < 81) {
                    int offset = pid - 65;
                    name = "O2 heater " + (offset / 4 + 1) + "-" + (offset % 4 + 1);
                } else if (97 <= pid && pid < 101) {
                    name = "Heated catalyst " + (pid - 96);
                } else if (113 <= pid && pid < 117) {
                    name = "Secondary air " + (pid - 112);
                } else if (129 <= pid && pid < 133) {
                    name = "Fuel system bank " + (pid - 128);
                } else if (133 <= pid && pid < 137) {
                    name = "Boost pressure " + (pid - 132);
                } else if (144 <= pid && pid < 146) {
                    name = "NOx absorber " + (pid - 143);
                } else if (152 <= pid && pid < 154) {
                    name = "NOx catalyst " + (pid - 151);
                } else if (pid == 0xa1) {
                    name = "Misfire, all cylinders";
                } else if (162 <= pid && pid < 174) {
                    name = "Misfire cylinder " + (pid - 161);
                } else if (176 <= pid && pid < 178) {
                    name = "Particulate filter " + (pid - 175);
                } else {
                    name = "Monitor " + String.format("%02X", Arrays.copyOf(new Object[]{pid}, 1));
                }
                // Bytes 3-4, 5-6 and 7-8 are big-endian 16-bit values, and byte 2 is not read; for
                // bytes 0x01 0x2C the value is 1*256+44 = 300.
                int endAge = ((Number) blockBytes.get(3)).intValue();
                int val = endAge * 256 + ((Number) blockBytes.get(4)).intValue();
                endAge = ((Number) blockBytes.get(5)).intValue();
                int min = endAge * 256 + ((Number) blockBytes.get(6)).intValue();
                endAge = ((Number) blockBytes.get(7)).intValue();
                int max = endAge * 256 + ((Number) blockBytes.get(8)).intValue();
                out.add(new TestResult(pid, bank, name, val, min, max));
                // Advancing by one record lets several results come from the same line.
                rest = rest.substring(18);
                j3.j_2.d(rest, "substring(...)");
            }
        }
        return out;
    }
}
