/*
 * Decodes text replies from an OBD adapter into byte lists, trouble codes, VIN and ASCII strings,
 * and numbers. Most methods begin with splitLines, which upper-cases the reply, breaks it at
 * carriage returns and newlines and drops empty and status lines. formatLines merges multi-frame
 * replies, and parseHexBytes turns hex text into byte values. All methods are static, and the only
 * shared field they read is the compiled HEX_PATTERN.
 */
package app.obd;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ObdResponseParser {
    public static final ObdResponseParser INSTANCE = new ObdResponseParser();
    /**
     * Accepts only upper-case hex digits, so text must go through splitLines, which upper-cases
     * it, before it is matched.
     */
    public static final r3.h_2 HEX_PATTERN = new r3.h_2("^[0-9A-F]+$");

    public static ArrayList splitLines(String raw) {
        j3.j_2.e(raw, "raw");
        // Locale.ROOT keeps the upper-casing independent of the device locale, so the keyword
        // checks and hex matching behave the same everywhere.
        String upper = raw.toUpperCase(Locale.ROOT);
        j3.j_2.d(upper, "toUpperCase(...)");
        Iterable lines = r3.k.m0(upper, new char[]{'\r', '\n'});
        ArrayList trimmed = new ArrayList(W2.p_2.U(lines));
        for (String line : (Iterable<String>) lines) {
            trimmed.add(r3.k.v0(r3.r_2.N(line, " ", "")).toString());
        }

        // Drop empty lines and adapter status output
        ArrayList result = new ArrayList();
        for (Object element : trimmed) {
            String line = (String) element;
            if (line.length() > 0 && !r3.r_2.O(line, "SEARCHING") && !line.equals("OK") && !line.equals(">") && !r3.r_2.O(line, "BUSINIT")) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Returns the bytes after prefix from the first line whose remainder is non-empty upper-case
     * hex, or null when no line qualifies; for key "410C", the line "410C1AF8" gives [0x1A, 0xF8].
     */
    public static ArrayList<Integer> extractHexPayload(String raw, String prefix) {
        j3.j_2.e(raw, "raw");
        j3.j_2.e(prefix, "prefix");
        ArrayList lines = splitLines(raw);
        for (Object element : lines) {
            String line = (String) element;
            String clean = r3.k.q0(line, ':');
            int idx = r3.k.Y(0, 6, clean, prefix, false);
            if (idx >= 0) {
                String payload = clean.substring(idx + prefix.length());
                j3.j_2.d(payload, "substring(...)");
                if (payload.length() > 0) {
                    if (HEX_PATTERN.d.matcher(payload).matches()) {
                        return parseHexBytes(payload);
                    }
                }
            }
        }
        return null;
    }

    public static ArrayList<Integer> parseHexBytes(String hex) {
        j3.j_2.e(hex, "hex");
        ArrayList chunks = r3.k.R(hex, 2);
        ArrayList pairs = new ArrayList();
        for (Object element : chunks) {
            // Only two-character pieces become values, so an odd trailing digit is dropped, and a
            // piece that does not parse is skipped rather than failing.
            if (((String) element).length() == 2) {
                pairs.add(element);
            }
        }

        ArrayList values = new ArrayList();
        for (String pair : (ArrayList<String>) pairs) {
            Integer num = r3.r_2.P(16, pair);
            if (num != null) {
                values.add(num);
            }
        }

        return values;
    }

    public static ArrayList<Integer> findResponseByMode(int mode, String raw) {
        j3.j_2.e(raw, "raw");
        // The key is 0x41 followed by mode as two hex digits, so mode 0x0C gives "410C".
        String key = String.format("%02X%02X", Arrays.copyOf(new Object[]{0x41, mode}, 2));
        return extractHexPayload(raw, key);
    }

    /**
     * Bits 4-5 of b1 become one decimal digit, the low nibble one hex digit and b2 two hex digits.
     * So b1 0x01 with b2 0x33 gives "P0133", and b1 0xC1 with b2 0x00 gives "U0100".
     */
    public static String formatDtcCode(int b1, int b2) {
        // Top two bits of the first byte select the system letter
        String systemChars = "PCBU";
        char systemChar = systemChars.charAt(b1 >> 6 & 3);
        return String.format("%c%d%X%02X", Arrays.copyOf(new Object[]{Character.valueOf(systemChar), b1 >> 4 & 3, b1 & 0xf, b2}, 4));
    }

    public static String formatLines(String raw) {
        j3.j_2.e(raw, "raw");
        ArrayList lines = splitLines(raw);
        boolean hasFrames = false;
        for (Object element : lines) {
            String line = (String) element;
            if (r3.k.T(line, ':')) {
                hasFrames = true;
                break;
            }
        }
        // With no frame lines the cleaned lines are simply concatenated. Otherwise only frame
        // lines are kept, and each passes through ObdValueDecoder(0) before joining.
        if (!hasFrames) {
            return W2.m_2.k0(lines, "", null, null, null, 62);
        }
        ArrayList framed = new ArrayList();
        for (Object element : lines) {
            String line = (String) element;
            if (r3.k.T(line, ':')) {
                framed.add(element);
            }
        }

        return W2.m_2.k0(framed, "", null, null, new ObdValueDecoder(0), 30);
    }

    public static List<String> collectDtcCodes(String raw, int mode, boolean strip) {
        j3.j_2.e(raw, "raw");
        // The reply key is mode plus 0x40 as two hex digits, so mode 3 looks for "43" and mode 7
        // for "47".
        String prefix = String.format("%02X", Arrays.copyOf(new Object[]{mode + 0x40}, 1));
        ArrayList lines = splitLines(raw);
        ArrayList hexLines = new ArrayList();
        for (Object element : lines) {
            String clean = r3.k.q0((String) element, ':');
            // Lines that fail the hex test are dropped before the frame check.
            if (HEX_PATTERN.d.matcher(clean).matches()) {
                hexLines.add(element);
            }
        }

        List data = hexLines;
        boolean hasFrames = false;
        for (Object element : hexLines) {
            String line = (String) element;
            if (r3.k.T(line, ':')) {
                hasFrames = true;
                break;
            }
        }
        if (hasFrames) {
            // Multi-frame responses are joined into a single line
            ArrayList framed = new ArrayList();
            for (Object element : hexLines) {
                String line = (String) element;
                if (r3.k.T(line, ':')) {
                    framed.add(element);
                }
            }
            data = W2.n_2.z(W2.m_2.k0(framed, "", null, null, new ObdValueDecoder(1), 30));
        }
        // A LinkedHashSet removes codes repeated across lines or frames while keeping the order in
        // which they were first seen.
        AbstractCollection codes = new LinkedHashSet();
        for (Object next : data) {
            String line = (String) next;
            int idx = r3.k.Y(0, 6, line, prefix, false);
            if (idx < 0) continue;
            String rest = line.substring(idx + 2);
            j3.j_2.d(rest, "substring(...)");
            // With strip set, the two characters after the key are skipped as well. For example,
            // "430201330300" becomes "01330300", giving P0133 and P0300; without strip, reading
            // would start at "0201".
            if (strip && rest.length() >= 2) {
                rest = rest.substring(2);
                j3.j_2.d(rest, "substring(...)");
            }
            ArrayList tokens = r3.k.R(rest, 4);
            ArrayList codeTokens = new ArrayList();
            for (Object element : tokens) {
                String token = (String) element;
                // Tokens of 0000 produce no code, and a leftover shorter than four characters is
                // ignored.
                if (token.length() == 4 && !token.equals("0000")) {
                    codeTokens.add(element);
                }
            }
            for (Object element : codeTokens) {
                String token = (String) element;
                ArrayList bytes = ObdResponseParser.parseHexBytes(token);
                if (bytes.size() == 2) {
                    codes.add(formatDtcCode(((Number) bytes.get(0)).intValue(), ((Number) bytes.get(1)).intValue()));
                }
            }
        }
        return W2.m_2.B0(codes);
    }

    public static String parseVin(String raw) {
        j3.j_2.e(raw, "raw");
        String data = formatLines(raw);
        // If 4902 is absent, the whole merged text is scanned.
        int idx = r3.k.Y(0, 6, data, "4902", false);
        if (idx >= 0) {
            data = data.substring(idx + 4);
            j3.j_2.d(data, "substring(...)");
        }
        StringBuilder out = new StringBuilder();
        for (char c : data.toCharArray()) {
            if (r3.k.T("0123456789ABCDEF", c)) {
                out.append(c);
            }
        }
        String hex = out.toString();
        j3.j_2.d(hex, "toString(...)");
        ArrayList bytes = parseHexBytes(hex);
        ArrayList printable = new ArrayList();
        for (Object element : bytes) {
            int value = ((Number) element).intValue();
            // Bytes from 48 to 0x5A are the characters 0 to Z, so control bytes and lower-case
            // letters are dropped before the letter-or-digit test.
            if (48 <= value && value < 0x5b) {
                printable.add(element);
            }
        }

        ArrayList chars = new ArrayList(W2.p_2.U(printable));
        for (Object item : printable) {
            chars.add(Character.valueOf((char) ((Number) item).intValue()));
        }

        // VIN characters never include I, O or Q
        ArrayList vinChars = new ArrayList();
        for (Object element : chars) {
            char c = (Character) element;
            if (Character.isLetterOrDigit(c) && c != 'I' && c != 'O' && c != 'Q') {
                vinChars.add(element);
            }
        }

        String vin = W2.m_2.k0(vinChars, "", null, null, null, 62);
        // A result with fewer than 17 characters yields null.
        return vin.length() >= 17 ? r3.k.u0(17, vin) : null;
    }

    /**
     * Reads the bytes after the key "49" plus mode (mode 0x0A gives "490A") as printable ASCII
     * from 0x20 to 0x7E and skips all other bytes. Returns null when the key is missing.
     */
    public static String parseAsciiResponse(int mode, String raw) {
        j3.j_2.e(raw, "raw");
        String payload = formatLines(raw);
        String key = String.format("49%02X", Arrays.copyOf(new Object[]{mode}, 1));
        int start = r3.k.Y(0, 6, payload, key, false);
        if (start < 0) {
            return null;
        }
        String tail = payload.substring(start + 4);
        j3.j_2.d(tail, "substring(...)");
        StringBuilder out = new StringBuilder();
        for (char c : tail.toCharArray()) {
            if (r3.k.T("0123456789ABCDEF", c)) {
                out.append(c);
            }
        }
        String hex = out.toString();
        j3.j_2.d(hex, "toString(...)");
        ArrayList<Integer> bytes = parseHexBytes(hex);
        ArrayList printable = new ArrayList();
        for (Object element : bytes) {
            int value = ((Number) element).intValue();
            if (0x20 <= value && value < 0x7f) {
                printable.add(element);
            }
        }

        ArrayList chars = new ArrayList(W2.p_2.U(printable));
        for (Object item : printable) {
            chars.add(Character.valueOf((char) ((Number) item).intValue()));
        }

        // After the printable filter, only spaces can match here, so this strips leading padding.
        Pattern pattern = Pattern.compile("^[\\x00-\\x20]+");
        j3.j_2.d(pattern, "compile(...)");
        String str = pattern.matcher(W2.m_2.k0(chars, "", null, null, null, 62)).replaceAll("");
        j3.j_2.d(str, "replaceAll(...)");
        String text = r3.k.v0(str).toString();
        return r3.k.b0(text) ? null : text;
    }

    public static Double extractDouble(String raw) {
        j3.j_2.e(raw, "raw");
        // The pattern has no sign or exponent, so in "-12.5" only 12.5 can match; the result is
        // null when found is null.
        Pattern compile = Pattern.compile("\\d+(\\.\\d+)?");
        j3.j_2.d(compile, "compile(...)");
        Matcher matcher = compile.matcher(raw);
        j3.j_2.d(matcher, "matcher(...)");
        r3.e_2 found = W2.G.g(matcher, 0, raw);
        return found != null ? r3.q_2.K(found.a.group()) : null;
    }
}
