// Stand-in for kotlin.ResultKt's helpers under an obfuscated merged class: D createFailure, X throwOnFailure;
// G is Compose's DrawScope.drawText(textLayoutResult, topLeft); i is Glance's Text (text, modifier, style,
// maxLines) and b0 a Glance padding of a dp (the padding's dimension, as G1.n_2 takes it). J, K and L are the
// material icons Icons.Filled.AutoAwesome, Close and ChevronRight, each built once; e is the backing field of
// Icons.Outlined.Terminal, which the code builds itself. n makes a double fit for JSON (NaN and the
// infinities, which JSON can't hold, become 0). S is the app's bug report: it opens the issue form,
// prefilled with a title and details, in the browser (the code keeps no address; ISSUES_URL stands for it).
// W is the app's short haptic tick before a tap's action (AppHelpers.vibrateBriefly).
// The app's own code R8 merged here: the car drawings' path steps on a grid scaled by s (c moveTo, b lineTo,
// e quadraticTo) and grid points (d, an Offset); V darkens and Y lightens a colour by a fraction (towards
// black or white); j is the tyre check's car with its four readings (CarScreensKt.TyreDiagram) and a a small
// line chart of values in a colour.
package android.support.v4.media.session;

public final class b_2 {
    public static m0.e_2 e;
    private static m0.e_2 autoAwesome;
    private static m0.e_2 close;
    private static m0.e_2 chevronRight;

    private b_2() {
    }

    public static m0.e_2 J() {
        if (autoAwesome == null) {
            autoAwesome = icon("Filled.AutoAwesome", new m0.f_2()
                    .moveTo(19f, 9f).lineToRelative(1.25f, -2.75f).lineTo(23f, 5f).lineToRelative(-2.75f, -1.25f)
                    .lineTo(19f, 1f).lineToRelative(-1.25f, 2.75f).lineTo(15f, 5f).lineToRelative(2.75f, 1.25f).close()
                    .moveTo(11.5f, 9.5f).lineTo(9f, 4f).lineTo(6.5f, 9.5f).lineTo(1f, 12f).lineToRelative(5.5f, 2.5f)
                    .lineTo(9f, 20f).lineToRelative(2.5f, -5.5f).lineTo(17f, 12f).close()
                    .moveTo(19f, 15f).lineToRelative(-1.25f, 2.75f).lineTo(15f, 19f).lineToRelative(2.75f, 1.25f)
                    .lineTo(19f, 23f).lineToRelative(1.25f, -2.75f).lineTo(23f, 19f).lineToRelative(-2.75f, -1.25f)
                    .close());
        }
        return autoAwesome;
    }

    public static m0.e_2 K() {
        if (close == null) {
            close = icon("Filled.Close", new m0.f_2()
                    .moveTo(19f, 6.41f).lineTo(17.59f, 5f).lineTo(12f, 10.59f).lineTo(6.41f, 5f).lineTo(5f, 6.41f)
                    .lineTo(10.59f, 12f).lineTo(5f, 17.59f).lineTo(6.41f, 19f).lineTo(12f, 13.41f).lineTo(17.59f, 19f)
                    .lineTo(19f, 17.59f).lineTo(13.41f, 12f).close());
        }
        return close;
    }

    public static m0.e_2 L() {
        if (chevronRight == null) {
            chevronRight = icon("Filled.ChevronRight", new m0.f_2()
                    .moveTo(10f, 6f).lineTo(8.59f, 7.41f).lineTo(13.17f, 12f).lineToRelative(-4.58f, 4.59f)
                    .lineTo(10f, 18f).lineToRelative(6f, -6f).close());
        }
        return chevronRight;
    }

    /** An icon of one black path, as materialIcon and materialPath build it. */
    private static m0.e_2 icon(String name, m0.f_2 path) {
        return m0.d_2.a(new m0.d_2(name, false), path.d, new g0.W_2(g0.x_2.b)).b();
    }

    public static void G(i0.d_2 scope, text.TextLayoutResult textLayoutResult, long topLeft) {
        androidx.compose.ui.text.TextPainterKt.drawText((androidx.compose.ui.graphics.drawscope.DrawScope) scope, (G0.I) textLayoutResult, topLeft);
    }

    public static Object D(Throwable exception) {
        return new V2.j_2(exception);
    }

    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof V2.j_2 ? kotlin.ResultKt.createFailure(((V2.j_2) result).a) : result);
    }

    public static void i(String text, z1.l_2 modifier, J1.g_2 style, int maxLines, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.glance.text.TextKt.text(text, modifier, style, maxLines, composer, defaults);
    }

    public static double n(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) ? 0.0 : value;
    }

    public static float b0(float dp) {
        return dp;
    }

    // App code R8 merged here. F titles a fix that the AI mechanic offers, from its "do" and values, and
    // gives null for one the app can't apply.

    public static String F(org.json.JSONObject fix) {
        switch (fix.optString("do")) {
            case "set_engine":
                return "Set engine size to " + p0.c_2.I(fix.optDouble("litres"), 1) + " L";
            case "probe_fuel":
                return "Try the fuel gauge again";
            case "reset_fuel_calibration":
                return "Reset fuel calibration";
            case "set_speed_offset":
                return "Set speed offset to " + fix.optInt("pct") + "%";
            case "relearn_gears":
                return "Relearn gears";
            case "reconnect":
                return "Reconnect the adapter";
            case "set_fuel":
                return "Set fuel type to " + fix.optString("fuel");
            case "set_tank":
                return "Set tank size to " + p0.c_2.I(fix.optDouble("litres"), 0) + " L";
            case "report_bug":
                return "Report a bug: " + fix.optString("title");
            default:
                return null;
        }
    }

    static final String ISSUES_URL = "https://issues.example/new";

    public static void S(String title, android.content.Context context, String details) {
        android.net.Uri uri = android.net.Uri.parse(ISSUES_URL).buildUpon().appendQueryParameter("title", title)
                .appendQueryParameter("body", details).build();
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void W() {
        AppHelpers.vibrateBriefly();
    }

    public static void c(g0.M_2 path, float s, float x, float y) {
        ((graphics.Path) path).moveTo(x * s, y * s);
    }

    public static void b(g0.M_2 path, float s, float x, float y) {
        ((graphics.Path) path).lineTo(x * s, y * s);
    }

    public static void e(g0.M_2 path, float s, float x1, float y1, float x2, float y2) {
        ((androidx.compose.ui.graphics.Path) path).quadraticTo(x1 * s, y1 * s, x2 * s, y2 * s);
    }

    public static long d(float s, float x, float y) {
        return util.Offsets.of(x * s, y * s);
    }

    public static long V(float fraction, long color) {
        return mix(color, 0f, fraction);
    }

    public static long Y(float fraction, long color) {
        return mix(color, 1f, fraction);
    }

    /** The colour with each of red, green and blue moved the fraction of the way to target (0 or 1). */
    private static long mix(long color, float target, float fraction) {
        int argb = (int) (color >>> 32);
        int mixed = argb & 0xff000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            int channel = (argb >> shift) & 0xff;
            mixed |= Math.round(channel + (target * 255 - channel) * fraction) << shift;
        }
        return g0.O_2.c(mixed);
    }

    public static void j(Double frontLeft, Double frontRight, Double rearLeft, Double rearRight, int front, int rear,
            N.q_2 composer, int changed) {
        app.obd.CarScreensKt.TyreDiagram(frontLeft, frontRight, rearLeft, rearRight, front, rear, composer, changed);
    }

    public static void a(Z.o_2 modifier, long color, java.util.List values, androidx.compose.runtime.Composer composer, int changed) {
        app.obd.ChartMarkdownKt.renderValueChart(values, modifier, color, 0, null, null, null, null, null, (N.q_2) composer, 0, 0x1f8);
    }
}
