/*
 * Builds the app's display pieces from plain data. parseMarkdownText and renderMarkdown turn a
 * light markdown text into headings, paragraphs, list items, table cards, chart cards and Fix
 * action cards. renderChartJson turns chart JSON into bar, share or line charts and hands the
 * values to renderLegend, renderProgressBar or renderValueChart; renderValueChart picks a rounded
 * axis range and keeps it in a stored holder from one pass to the next. The other render methods
 * are shared widgets such as buttons, rows, cards, gauges, selectors and toggles. Every render
 * method takes a composer plus a changed int, and often a defaults int, in which each parameter
 * owns a three-bit slot; it ends by storing an object built from its arguments in the scope that
 * composer.u() returns. Colours come from AppConfig.colors() and the CHART_COLORS palette, and one
 * arrow icon is cached in a static field.
 */
package app.obd;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Abstract, with only static members, so callers use its palette, formatters, path helpers and
 * render functions without an instance.
 */
public abstract class ChartMarkdownKt {
    /**
     * Palette that the chart code reads with colors.get(index % colors.size()). With five entries,
     * index 5 wraps back to the first colour and index 6 to the second.
     */
    public static final List CHART_COLORS;

    static {
        // Runs once when the class loads. The slot order decides which colour each series, share
        // row and legend swatch index gets.
        g0.x_2[] colors = new g0.x_2[5];
        // Each entry wraps the result of g0.O_2.d for a fixed numeric constant. The rest of the
        // code only passes these on as colour values through the wrapper's field a.
        colors[0] = new g0.x_2(g0.O_2.d(4294286859L));
        colors[1] = new g0.x_2(g0.O_2.d(4284524026L));
        colors[2] = new g0.x_2(g0.O_2.d(4281652121L));
        colors[3] = new g0.x_2(g0.O_2.d(4294210230L));
        colors[4] = new g0.x_2(g0.O_2.d(4289170426L));
        // The array passes through W2.o_2.P before it is stored. The shown code only calls get and
        // size on the resulting list.
        CHART_COLORS = W2.o_2.P(colors);
    }

    /**
     * Formats a millisecond count as h:mm:ss when hours > 0 and as m:ss otherwise. 3,725,000 ms
     * gives 3725 s, hours 1, remainder 125, minutes 2 and seconds 5, printed as "1:02:05"; 125,000
     * ms prints "2:05".
     */
    public static final String formatDuration(long millis) {
        // Long division truncates, so 1,999 ms counts as 1 s. The value W2.z_2.m returns for it
        // and 0L is what gets split into hours, minutes and seconds.
        long totalSeconds = W2.z_2.m(millis / 1000, 0L);
        long secondsPerHour = 3600;
        long hours = totalSeconds / secondsPerHour;
        long remainder = totalSeconds % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        // Taking seconds from totalSeconds rather than from remainder gives the same digit,
        // because 3600 is a multiple of 60: 3725 % 60 and 125 % 60 are both 5.
        long seconds = totalSeconds % secondsPerMinute;
        // Minutes are zero-padded only in the hour form. Without hours they print as is, so 65 s
        // shows "1:05" and 605 s shows "10:05". String.format here uses the default locale.
        return hours > 0L ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    /** Turns inline markdown into styled text: backticks and single-star italics are dropped, "**" segments become bold. */
    public static final G0.f_2 parseMarkdownText(String t) {
        // Collects the result: plain segments are appended as is, and each bold segment is
        // appended inside a pushed style that is popped right after it.
        G0.c_2 builder = new G0.c_2();
        String withoutTicks = r3.r_2.N(t, "`", "");
        // Matches a single star that has no star before it and no star or whitespace after it,
        // then the shortest run without stars, then a star with no star after it. "a *b* c"
        // matches, while "**b**" and a list marker such as "* item" are rejected by the
        // look-arounds.
        Pattern italicPattern = Pattern.compile("(?<![*])\\*(?![*\\s])([^*]+?)\\*(?![*])");
        // Only group 1, the inner text, is kept, so the italic markers disappear and no italic
        // style is added; italic text ends up plain.
        String withoutItalics = italicPattern.matcher(withoutTicks).replaceAll("$1");
        String flattened = r3.r_2.N(withoutItalics, "<br>", " ");
        String[] boldMarker = {"**"};
        int index = 0;
        // The segment index decides the style. For "a **b** c" the parts are "a ", "b" and " c",
        // and only index 1 is bold. With an unmatched opener, as in "x **y", the part after it
        // still has index 1 and is bold to the end.
        for (Object part : r3.k.n0(flattened, boldMarker, 0, 6)) {
            int nextIndex = index + 1;
            String segment = (String) part;
            // every odd segment sits between a pair of "**"
            if (index % 2 == 1) {
                L0.x_2 bold = L0.x_2.l;
                long color = AppConfig.colors().textPrimary;
                // builder.e returns an index for the pushed bold style in the primary text colour.
                // The finally block hands that same index to builder.d, so the style is closed
                // even if appending the segment throws, and later segments stay unstyled.
                int styleIndex = builder.e(new G0.D_2(color, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65530));
                try {
                    builder.c(segment);
                } finally {
                    builder.d(styleIndex);
                }
            } else {
                builder.c(segment);
            }
            index = nextIndex;
        }
        // builder.f() is called only after every segment has been appended, so the returned text
        // holds all of them with their styles.
        return builder.f();
    }

    /**
     * Shows whole minutes, switching to hours and minutes from 60 minutes on. 5,400,000 ms is 90
     * min and prints "1 h 30 min"; 3,540,000 ms prints "59 min". Division truncates, so 119,999 ms
     * prints "1 min", and -300,000 ms falls into the first branch as "-5 min".
     */
    public static final String formatHoursMinutes(long millis) {
        // The division runs in long arithmetic; the int cast comes after it.
        int minutes = (int) (millis / 60000);
        if (minutes < 60) {
            return minutes + " min";
        }
        // Integer division and remainder split the minutes: 125 min gives 2 and 5 and prints "2 h
        // 5 min", with no zero padding on the minutes.
        return (minutes / 60) + " h " + (minutes % 60) + " min";
    }

    /** Builds a smooth curve through the points, using Catmull-Rom style control points. */
    public static final g0.j_2 buildSmoothPath(ArrayList points) {
        // The path comes from g0.O_2.h(). Its f call places the first point, and the
        // android.graphics.Path in its field a receives the cubic segments.
        g0.j_2 path = g0.O_2.h();
        // With no points the path is returned empty. A single point only sets the start, because
        // the loop below needs two points to run.
        if (points.isEmpty()) {
            return path;
        }
        // f0.c_2.d and f0.c_2.e read the two coordinates packed in a point's long field a. The
        // code uses d as x and e as y, which matches the x, y order that Path.cubicTo expects
        // further down.
        path.f(f0.c_2.d(((f0.c_2) points.get(0)).a), f0.c_2.e(((f0.c_2) points.get(0)).a));
        int last = points.size() - 1;
        int next;
        // One cubic per neighbouring pair, so n points give n − 1 segments. next is assigned
        // inside the body and also drives the loop update.
        for (int i = 0; i < last; i = next) {
            // The first segment has no point before i, so previous falls back to current and the
            // outgoing tangent becomes one-sided.
            long previous = ((f0.c_2) (i > 0 ? points.get(i - 1) : points.get(i))).a;
            long current = ((f0.c_2) points.get(i)).a;
            next = i + 1;
            long following = ((f0.c_2) points.get(next)).a;
            int afterIndex = i + 2;
            long after;
            // The last segment has no point after next, so after falls back to following and the
            // incoming tangent is one-sided as well.
            if (afterIndex < points.size()) {
                after = ((f0.c_2) points.get(afterIndex)).a;
            } else {
                after = following;
            }
            float currentX = f0.c_2.d(current);
            // The first control point is current plus one sixth of (following − previous). For the
            // points (0,0), (6,6), (12,0) the first segment gets (0 + 6/6, 0 + 6/6) = (1,1).
            float deltaX = f0.c_2.d(following) - f0.c_2.d(previous);
            float divisor = 6;
            float currentY = f0.c_2.e(current);
            float control1Y = (f0.c_2.e(following) - f0.c_2.e(previous)) / divisor + currentY;
            // The second control point is following minus one sixth of (after − current). In the
            // same example the first segment gets (6 − 12/6, 6 − 0/6) = (4,6) and ends at (6,6);
            // the second segment gets (8,6) and (11,1) and ends at (12,0).
            float control2X = f0.c_2.d(following) - (f0.c_2.d(after) - f0.c_2.d(current)) / divisor;
            float control2Y = f0.c_2.e(following) - (f0.c_2.e(after) - f0.c_2.e(current)) / divisor;
            float endX = f0.c_2.d(following);
            float endY = f0.c_2.e(following);
            // Path.cubicTo takes both control points and the end point in x, y order. The segment
            // starts from where the previous segment, or the first point, left the path.
            path.a.cubicTo(deltaX / divisor + currentX, control1Y, control2X, control2Y, endX, endY);
        }
        return path;
    }

    /**
     * Draws one chart card from a JSON object with a type, optional title, unit and labels, and a
     * series array of name/values objects. "bar" gives a bar chart of one series; "pie", "donut"
     * and "share" give one row per value with a percentage bar. Any other type, including a
     * missing one, gives a line chart.
     */
    public static final void renderChartJson(String json, N.q_2 composer, int changed) {
        try {
            // Every exit from the try block calls composer.u() and, when a scope comes back,
            // stores a TextWrapper built from changed and json. Its second argument marks the
            // exit: 1 for unusable JSON, 2 for no series array, 3 for no non-empty series, 4 for
            // the normal end.
            composer.Y(-1936458671);
            // When bits 0x6 of changed are zero, composer.g(json) adds 4 on true or 2 on false.
            // Low bits equal to 2 together with composer.C() returning true take the composer.Q()
            // path instead of building the chart. With changed = 0 and g false, 2 & 3 = 2; with g
            // true, 4 & 3 = 0, so the chart is built.
            if ((((changed & 6) == 0 ? (composer.g(json) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
                composer.Q();
            } else {
                Object parsed;
                try {
                    // The JSON text first passes through r3.k.v0. Any Throwable from the
                    // JSONObject constructor, such as the JSONException for malformed input, is
                    // caught and handed to android.support.v4.media.session.b_2.D instead of
                    // leaving the method.
                    parsed = new JSONObject(r3.k.v0(json).toString());
                } catch (Throwable error) {
                    parsed = android.support.v4.media.session.b_2.D(error);
                }
                // The result of the try or the catch is used as the chart only when it is not a
                // V2.j_2. Otherwise chart is null and the method ends early with exit code 1,
                // before any layout is emitted.
                JSONObject chart = (JSONObject) (parsed instanceof V2.j_2 ? null : parsed);
                if (chart == null) {
                    N.s0_2 scope = composer.u();
                    if (scope != null) {
                        scope.d = new TextWrapper(changed, 1, json);
                    }
                    return;
                }
                // optString with a default returns "line" when type is absent. title and unit use
                // the one-argument form, which org.json answers with an empty string when the key
                // is missing.
                String type = chart.optString("type", "line");
                String title = chart.optString("title");
                String unit = chart.optString("unit");
                // Labels are read one element at a time with optString, so a number entry becomes
                // its string form instead of failing. Without a labels key the W2.v_2.d list is
                // used instead.
                JSONArray labelArray = chart.optJSONArray("labels");
                List emptyList = W2.v_2.d;
                List labels;
                if (labelArray != null) {
                    o3.c_2 labelRange = W2.z_2.R(0, labelArray.length());
                    ArrayList labelList = new ArrayList<>(W2.p_2.U(labelRange));
                    Iterator labelIterator = labelRange.iterator();
                    while (((o3.d_2) labelIterator).f) {
                        labelList.add(labelArray.optString(((o3.d_2) labelIterator).a()));
                    }
                    labels = labelList;
                } else {
                    labels = emptyList;
                }
                JSONArray seriesArray = chart.optJSONArray("series");
                // Without a series array the method exits with code 2 before any layout is
                // emitted, so a title and labels alone never produce a card.
                if (seriesArray == null) {
                    N.s0_2 scope = composer.u();
                    if (scope != null) {
                        scope.d = new TextWrapper(changed, 2, json);
                    }
                    return;
                }
                o3.c_2 seriesRange = W2.z_2.R(0, seriesArray.length());
                ArrayList seriesObjects = new ArrayList<>(W2.p_2.U(seriesRange));
                Iterator seriesIterator = seriesRange.iterator();
                while (((o3.d_2) seriesIterator).f) {
                    // getJSONObject throws JSONException when an element is not an object. Nothing
                    // here catches it locally; the outer catch passes it to rethrow, which throws
                    // it out of the method.
                    seriesObjects.add(seriesArray.getJSONObject(((o3.d_2) seriesIterator).a()));
                }
                ArrayList allSeries = new ArrayList<>(W2.p_2.U(seriesObjects));
                // Each series object becomes a V2.h_2 whose d holds the name and whose e holds the
                // value list; the legend and the branches below read them back from those fields.
                for (JSONObject seriesObject : (ArrayList<JSONObject>) seriesObjects) {
                    String name = seriesObject.optString("name");
                    JSONArray valueArray = seriesObject.optJSONArray("values");
                    Object seriesValues;
                    if (valueArray != null) {
                        o3.c_2 valueRange = W2.z_2.R(0, valueArray.length());
                        ArrayList valueList = new ArrayList<>(W2.p_2.U(valueRange));
                        seriesValues = valueList;
                        Iterator valueIterator = valueRange.iterator();
                        while (((o3.d_2) valueIterator).f) {
                            // optDouble with 0.0 turns missing or non-numeric entries into zero
                            // instead of dropping them, so value positions stay aligned with label
                            // positions.
                            valueList.add(Double.valueOf(valueArray.optDouble(((o3.d_2) valueIterator).a(), 0.0)));
                        }
                    } else {
                        seriesValues = emptyList;
                    }
                    allSeries.add(new V2.h_2(name, seriesValues));
                }
                // Only series whose value collection is non-empty are kept, in JSON order, so
                // legend colours follow that order. If none remain, the method ends with exit code
                // 3.
                ArrayList series = new ArrayList<>();
                for (Object entry : allSeries) {
                    if (!((Collection) ((V2.h_2) entry).e).isEmpty()) {
                        series.add(entry);
                    }
                }
                if (series.isEmpty()) {
                    N.s0_2 scope = composer.u();
                    if (scope != null) {
                        scope.d = new TextWrapper(changed, 3, json);
                    }
                    return;
                }
                // The text measurer is used only by the multi-series line chart below, where
                // ChartRenderer receives it.
                G0.K_2 textMeasurer = a.a_2.l0(composer);
                Z.l_2 base = Z.l_2.a;
                // Card styling: a full-width modifier from c_2.c(base, 1.0F), clipped with
                // A.e_2.b(16), filled with the card colour, padded by 14, with 10 between
                // children. The same padding value is reused later as the legend row spacing.
                Z.o_2 clipped = W2.E_2.n(androidx.compose.foundation.layout.c_2.c(base, 1.0F), A.e_2.b(16));
                long cardColor = AppConfig.colors().card;
                J1.b_2 rectangle = g0.O_2.a;
                Z.o_2 background = androidx.compose.foundation.a_2.b(clipped, cardColor, rectangle);
                float padding = 14;
                Z.o_2 columnModifier = androidx.compose.foundation.layout.a_2.h(background, padding);
                u.i_2 arrangement = u.l_2.g(10);
                Z.e_2 start = Z.b_2.p;
                u.v_2 columnPolicy = u.t_2.a(arrangement, start, composer, 6);
                // This node sequence recurs for every nested layout in the class. It reads
                // composer.P and composer.n(), materializes the modifier, calls composer.a0(),
                // then composer.m(factory) or composer.j0() depending on composer.O_3. It then
                // passes policy, locals, hash and modifier to N.e_2.T in that order. The hash step
                // runs only when O_3 is set or the stored value differs from keyHash, and a later
                // composer.q(true) closes the node.
                int keyHash = composer.P;
                N.o0_2 localMap = composer.n();
                Z.o_2 materialized = Z.a_2.d(composer, columnModifier);
                x0.n_2 factory = x0.i_2.b;
                composer.a0();
                if (composer.O_3) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                x0.h_2 setPolicy = x0.i_2.e;
                N.e_2.T(composer, setPolicy, columnPolicy);
                x0.h_2 setLocals = x0.i_2.d;
                N.e_2.T(composer, setLocals, localMap);
                x0.h_2 setHash = x0.i_2.f;
                if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                    b2.q_2.l(keyHash, composer, keyHash, setHash);
                }
                x0.h_2 setModifier = x0.i_2.c;
                N.e_2.T(composer, setModifier, materialized);
                // Each composer.W with a key is closed by composer.q(false) on every path through
                // it. Here the pair brackets the optional title, so the title's group opens and
                // closes whether or not the title is drawn.
                composer.W(-1146956367);
                // The title is drawn in the typography's i style only when r3.k.b0 returns false
                // for it.
                if (!r3.k.b0(title)) {
                    K.K1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer.l(K.Q1_2.a).i, composer, 0, 0, 65534);
                }
                composer.q(false);
                N.X_2 empty = N.m_2.a;
                Z.f_2 top = Z.b_2.m;
                // The same palette colours both the share rows and the legend swatches, picked by
                // index modulo its size.
                List colors = CHART_COLORS;
                if ("bar".equals(type)) {
                    composer.W(-1194986013);
                    // The bar chart draws only the values of the series that W2.m_2.e0(series)
                    // returns, even when several series passed the filter.
                    List values = (List) ((V2.h_2) W2.m_2.e0(series)).e;
                    // index of the largest value, highlighted in the bar chart
                    o3.d_2 indices = (o3.d_2) W2.o_2.N(values).iterator();
                    // The first index becomes the running best. A later index replaces it only
                    // when Double.compare says its value is strictly larger, so for [3, 7, 7, 2]
                    // the result is 1, the first of the tied sevens. Under Double.compare a NaN
                    // value counts as the largest.
                    Object maxIndex;
                    // indices.f being false means there is no index at all, which gives null.
                    // Series that reach this point are non-empty, so the JSON path does not
                    // produce this case.
                    if (!indices.f) {
                        maxIndex = null;
                    } else {
                        maxIndex = indices.next();
                        if (indices.f) {
                            double maxValue = ((Number) values.get(((Number) maxIndex).intValue())).doubleValue();
                            do {
                                Object candidate = indices.next();
                                double candidateValue = ((Number) values.get(((Number) candidate).intValue()))
                                        .doubleValue();
                                if (Double.compare(maxValue, candidateValue) < 0) {
                                    maxIndex = candidate;
                                    maxValue = candidateValue;
                                }
                            } while (indices.f);
                        }
                    }
                    // A null maxIndex becomes highlight index 0.
                    Integer highlighted = (Integer) maxIndex;
                    int highlightIndex = highlighted != null ? highlighted.intValue() : 0;
                    o3.c_2 valueIndices = W2.o_2.N(values);
                    ArrayList barLabels = new ArrayList<>(W2.p_2.U(valueIndices));
                    Iterator barLabelIterator = valueIndices.iterator();
                    while (true) {
                        o3.d_2 progression = (o3.d_2) barLabelIterator;
                        if (!progression.f) {
                            break;
                        }
                        // Each bar takes the label at the same position. When W2.m_2.h0 yields
                        // null for that position the label is empty; otherwise the text goes
                        // through r3.k.t0 with 5.
                        String label = (String) W2.m_2.h0(labels, ((Number) progression.next()).intValue());
                        barLabels.add(label != null ? r3.k.t0(5, label) : "");
                    }
                    // changed 3072 is 0xC00, the height slot, so renderLegend takes the height
                    // bits as given and does not ask the composer. defaults 16 leaves bit 8 clear,
                    // so the height 160 passed here is kept instead of being replaced by 150.
                    renderLegend(values, barLabels, highlightIndex, 160, 0L, composer, 3072, 16);
                    o3.e_2 summaryIndices = W2.o_2.N(values);
                    composer.W(-1146918078);
                    // The summary formatter a1_2 is rebuilt when any of the three composer checks
                    // returns true or the slot still holds the N.m_2.a marker. The
                    // non-short-circuit | makes all three checks run on every pass.
                    boolean inputsChanged = composer.i(labels) | composer.i(values) | composer.g(unit);
                    Object summaryHolder = composer.L();
                    if (inputsChanged || summaryHolder == empty) {
                        summaryHolder = new a1_2(labels, values, unit, 0);
                        composer.g0(summaryHolder);
                    }
                    i3.c_2 summaryFormatter = (i3.c_2) summaryHolder;
                    composer.q(false);
                    // Passes the index range of values, a middle-dot separator and
                    // summaryFormatter to W2.m_2.k0, and shows the result in the muted colour with
                    // the o text style.
                    K.K1_2.b(W2.m_2.k0(summaryIndices, "  \u00b7  ", null, null, summaryFormatter, 30), null,
                            AppConfig.colors().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer.l(K.Q1_2.a).o, composer, 0, 0, 65530);
                    composer.q(false);
                } else if ("pie".equals(type) || "donut".equals(type) || "share".equals(type)) {
                    composer.W(-1195747187);
                    List values = (List) ((V2.h_2) W2.m_2.e0(series)).e;
                    // The sum from W2.m_2.x0(values) is the denominator only when it is above
                    // zero; a zero, negative or NaN sum falls back to 1.0, so the division never
                    // has a zero divisor. Values [2, 6] give total 8 and shares 0.25 and 0.75; all
                    // zeros give total 1 and every share 0.
                    double sum = W2.m_2.x0(values);
                    Double positiveSum = sum;
                    if (!(sum > 0.0)) {
                        positiveSum = null;
                    }
                    double total = positiveSum != null ? positiveSum.doubleValue() : 1.0;
                    Iterator valueIterator = values.iterator();
                    int index = 0;
                    // Rows follow the value order. index drives the label lookup and the palette
                    // colour, and position is its 1-based counterpart.
                    while (valueIterator.hasNext()) {
                        Object item = valueIterator.next();
                        int position = index + 1;
                        double value = ((Number) item).doubleValue();
                        // Each value gets a column with 4 between its text row and its bar; the
                        // node sequence described for the card repeats for this column and for the
                        // full-width row inside it.
                        u.v_2 itemPolicy = u.t_2.a(u.l_2.g(4), start, composer, 6);
                        int itemHash = composer.P;
                        N.o0_2 itemLocals = composer.n();
                        Z.o_2 itemMaterialized = Z.a_2.d(composer, base);
                        composer.a0();
                        if (composer.O_3) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        N.e_2.T(composer, setPolicy, itemPolicy);
                        N.e_2.T(composer, setLocals, itemLocals);
                        if (composer.O_3 || !j3.j_2.a(composer.L(), itemHash)) {
                            b2.q_2.l(itemHash, composer, itemHash, setHash);
                        }
                        N.e_2.T(composer, setModifier, itemMaterialized);
                        Z.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        u.P_2 rowPolicy = u.O_2.a(u.l_2.a, top, composer, 0);
                        int rowHash = composer.P;
                        N.o0_2 rowLocals = composer.n();
                        Z.o_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
                        composer.a0();
                        if (composer.O_3) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        N.e_2.T(composer, setPolicy, rowPolicy);
                        N.e_2.T(composer, setLocals, rowLocals);
                        if (composer.O_3 || !j3.j_2.a(composer.L(), rowHash)) {
                            b2.q_2.l(rowHash, composer, rowHash, setHash);
                        }
                        N.e_2.T(composer, setModifier, rowMaterialized);
                        u.Q_2 rowScope = u.Q_2.a;
                        // A missing label falls back to text that B.j0_2.k builds from the 1-based
                        // position and "Item ", so the third unlabelled value uses position 3.
                        String label = (String) W2.m_2.h0(labels, index);
                        if (label == null) {
                            label = B.j0_2.k(position, "Item ");
                        }
                        N.W0_2 typography = K.Q1_2.a;
                        G0.M_2 bodyStyle = ((K.P1_2) composer.l(typography)).l;
                        K.K1_2.b(label, rowScope.a(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, bodyStyle, composer, 0, 3072, 57340);
                        String formatted = p0.c_2.I(value, 1);
                        // share is value / total. 100 × share is shown through p0.c_2.I at 0,
                        // after the value shown through p0.c_2.I at 1 and the unit. A value of 2
                        // with total 8 gives share 0.25 and 25 in the percent text.
                        double share = value / total;
                        K.K1_2.b(formatted + unit + " \u00b7 " + p0.c_2.I(100 * share, 0) + "%", null,
                                AppConfig.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((K.P1_2) composer.l(typography)).l, composer, 0, 0, 65530);
                        composer.q(true);
                        // The bar gets share as a float, the palette colour at index % 5 and
                        // thickness 8, with changed 384 (0x180, the thickness slot). The sixth row
                        // therefore reuses the first colour.
                        renderProgressBar((float) share, ((g0.x_2) colors.get(index % colors.size())).a, 8, composer, 384);
                        composer.q(true);
                        index = position;
                    }
                    composer.q(false);
                } else {
                    composer.W(-1194515309);
                    // Exactly one series goes through renderValueChart. Two or more series are
                    // drawn by ChartRenderer on a full-width canvas 170 high.
                    if (series.size() == 1) {
                        composer.W(-1146911654);
                        List values = (List) ((V2.h_2) W2.m_2.e0(series)).e;
                        composer.W(-1146909950);
                        boolean inputsChanged = composer.i(series) | composer.g(unit) | composer.i(labels);
                        Object formatterHolder = composer.L();
                        if (inputsChanged || formatterHolder == empty) {
                            // a1_2 built from series, unit and labels is passed as
                            // renderValueChart's formatter argument. It is rebuilt when any of
                            // those three checks returns true.
                            formatterHolder = new a1_2(series, unit, labels);
                            composer.g0(formatterHolder);
                        }
                        i3.c_2 valueFormatter = (i3.c_2) formatterHolder;
                        composer.q(false);
                        // defaults 246 is 128+64+32+16+4+2, so renderValueChart applies its own
                        // line colour, reference, unit, minimum and maximum defaults; bit 2 is not
                        // read there. Only values, height 170 and the formatter come from here,
                        // and changed 3072 (0xC00) presets the height slot.
                        renderValueChart(values, null, 0L, 170, null, null, null, null, valueFormatter, composer, 3072, 246);
                        composer.q(false);
                    } else {
                        composer.W(-1146905056);
                        Z.o_2 canvasModifier = androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.c_2.c(base, 1.0F), 170);
                        composer.W(-1146903599);
                        boolean inputsChanged = composer.i(series) | composer.g(textMeasurer);
                        Object drawHolder = composer.L();
                        if (inputsChanged || drawHolder == empty) {
                            // ChartRenderer built from series, the constant 1 and the text
                            // measurer becomes the canvas draw block. It is rebuilt only when the
                            // series or measurer check reports a change, or when the slot is
                            // empty.
                            drawHolder = new ChartRenderer(series, 1, textMeasurer);
                            composer.g0(drawHolder);
                        }
                        i3.c_2 onDraw = (i3.c_2) drawHolder;
                        composer.q(false);
                        W2.G.a(canvasModifier, onDraw, composer, 6);
                        composer.q(false);
                    }
                    // The axis row needs at least two labels. The middle entry is labels.get(size
                    // / 2), so 7 labels show indices 0, 3 and 6, and 2 labels show the second
                    // label twice.
                    if (labels.size() >= 2) {
                        Z.o_2 axisModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        u.P_2 axisPolicy = u.O_2.a(u.l_2.f, top, composer, 6);
                        int axisHash = composer.P;
                        N.o0_2 axisLocals = composer.n();
                        Z.o_2 axisMaterialized = Z.a_2.d(composer, axisModifier);
                        composer.a0();
                        if (composer.O_3) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        N.e_2.T(composer, setPolicy, axisPolicy);
                        N.e_2.T(composer, setLocals, axisLocals);
                        if (composer.O_3 || !j3.j_2.a(composer.L(), axisHash)) {
                            b2.q_2.l(axisHash, composer, axisHash, setHash);
                        }
                        N.e_2.T(composer, setModifier, axisMaterialized);
                        composer.W(1599249325);
                        // first, middle and last label under the x axis
                        Object[] axisLabels = new String[3];
                        axisLabels[0] = W2.m_2.e0(labels);
                        axisLabels[1] = labels.get(labels.size() / 2);
                        axisLabels[2] = W2.m_2.l0(labels);
                        for (String axisLabel : (List<String>) (List) W2.o_2.P(axisLabels)) {
                            K.K1_2.b(axisLabel, null, AppConfig.colors().textMuted, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer.l(K.Q1_2.a).o, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    composer.q(false);
                }
                composer.W(-1146858153);
                // The legend row appears when there is more than one series or when r3.k.b0 is
                // false for the unit. The swatches need more than one series; the unit line is
                // handled separately below.
                if (series.size() > 1 || !r3.k.b0(unit)) {
                    u.P_2 legendPolicy = u.O_2.a(u.l_2.g(padding), top, composer, 6);
                    int legendHash = composer.P;
                    N.o0_2 legendLocals = composer.n();
                    Z.o_2 legendMaterialized = Z.a_2.d(composer, base);
                    composer.a0();
                    if (composer.O_3) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    N.e_2.T(composer, setPolicy, legendPolicy);
                    N.e_2.T(composer, setLocals, legendLocals);
                    if (composer.O_3 || !j3.j_2.a(composer.L(), legendHash)) {
                        b2.q_2.l(legendHash, composer, legendHash, setHash);
                    }
                    N.e_2.T(composer, setModifier, legendMaterialized);
                    composer.W(1599257346);
                    if (series.size() > 1) {
                        int index = 0;
                        for (Object entry : series) {
                            int nextIndex = index + 1;
                            String name = (String) ((V2.h_2) entry).d;
                            Z.f_2 centerVertically = Z.b_2.n;
                            u.P_2 entryPolicy = u.O_2.a(u.l_2.g(5), centerVertically, composer, 54);
                            int entryHash = composer.P;
                            N.o0_2 entryLocals = composer.n();
                            Z.o_2 entryMaterialized = Z.a_2.d(composer, base);
                            composer.a0();
                            if (composer.O_3) {
                                composer.m(factory);
                            } else {
                                composer.j0();
                            }
                            N.e_2.T(composer, setPolicy, entryPolicy);
                            N.e_2.T(composer, setLocals, entryLocals);
                            if (composer.O_3 || !j3.j_2.a(composer.L(), entryHash)) {
                                b2.q_2.l(entryHash, composer, entryHash, setHash);
                            }
                            N.e_2.T(composer, setModifier, entryMaterialized);
                            // The swatch is an 8-size box clipped with A.e_2.a and filled with the
                            // palette colour at the series index modulo the palette size.
                            u.q_2.a(androidx.compose.foundation.a_2.b(W2.E_2.n(androidx.compose.foundation.layout.c_2.i(base,
                                    8), A.e_2.a), ((g0.x_2) colors.get(index % colors.size())).a, rectangle), composer, 0);
                            K.K1_2.b(name, null, AppConfig.colors().textSecondary, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer.l(K.Q1_2.a).o, composer, 0, 0, 65530);
                            composer.q(true);
                            index = nextIndex;
                        }
                    }
                    composer.q(false);
                    composer.W(1599269836);
                    if (!r3.k.b0(unit)) {
                        // The unit line joins "Unit: " with the unit after r3.k.v0 and draws it in
                        // the muted colour.
                        K.K1_2.b(B.j0_2.m("Unit: ", r3.k.v0(unit).toString()), null, AppConfig.colors().textMuted, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer.l(K.Q1_2.a).o, composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
            }
            // Normal completion stores TextWrapper exit code 4, both after the card is built and
            // after the composer.Q() path.
            N.s0_2 scope = composer.u();
            if (scope != null) {
                scope.d = new TextWrapper(changed, 4, json);
            }
        } catch (Throwable thrown) {
            // Any Throwable from the body, including the JSONException from getJSONObject, is
            // thrown again unchanged by rethrow. The throw keyword in front only gives Java a
            // statement that ends the block.
            throw rethrow(thrown);
        }
    }

    /**
     * Splits text into lines, groups them into Head, ParaBlock, Bullet, TableBlock, Chart and Fix
     * blocks, then draws those blocks in order in one column with 10 between them.
     */
    public static final void renderMarkdown(String text, Z.o_2 modifier, N.q_2 composer, int changed) {
        composer.Y(877319029);
        Z.o_2 usedModifier;
        // The modifier slot 0x30 is always set, so the skip test (value & 0x13) == 18 depends on
        // the text bits. With composer.g(text) false they read 2, and with composer.C() true the
        // whole body becomes composer.Q(). With g true they read 4 (0x34 & 0x13 = 16), so the
        // blocks are rebuilt.
        if (((((changed & 6) == 0 ? (composer.g(text) ? 4 : 2) | changed : changed) | 0x30) & 0x13) != 18
                || !composer.C()) {
            Z.l_2 base = Z.l_2.a;
            G0.M_2 bodyLarge = composer.l(K.Q1_2.a).k;
            long lineHeight = p0.c_2.Q(22);
            // Shared paragraph style: bodyLarge recoloured to textSecondary, with the line height
            // from p0.c_2.Q(22). Paragraphs, list item text and table cells all use it.
            G0.M_2 paragraphStyle = G0.M_2.a(bodyLarge, AppConfig.colors().textSecondary, 0L, null, null, 0L, lineHeight,
                    null, null, 16646142);
            float spacing = 10;
            u.i_2 arrangement = u.l_2.g(spacing);
            Z.e_2 start = Z.b_2.p;
            u.v_2 columnPolicy = u.t_2.a(arrangement, start, composer, 6);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, base);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized);
            composer.W(1292515435);
            // split the text into blocks: fix cards, charts, tables, headings, list items and paragraphs
            ArrayList blocks = new ArrayList<>();
            // Parsing walks the lines with one shared index. Fenced blocks and tables consume
            // several lines and leave index on their last line, and the index++ at the bottom of
            // the loop moves past it.
            List lines = r3.k.e0(text);
            int index = 0;
            while (true) {
                int size = lines.size();
                // trimmedHeading is reset to the empty string for every line. The bold-heading
                // branch overwrites it only when the stripped text has a character other than a
                // colon.
                CharSequence trimmedHeading = "";
                if (index >= size) {
                    break;
                }
                String line = r3.k.v0((String) lines.get(index)).toString();
                // A line that matches "```fix" opens a block. The raw lines after it are
                // collected, each followed by '\n', until a line that matches "```" after r3.k.v0
                // or the end of the text. An unclosed fence puts the rest of the text into the Fix
                // block.
                if (r3.r_2.O(line, "```fix")) {
                    StringBuilder body = new StringBuilder();
                    while (true) {
                        index++;
                        if (index >= lines.size() || r3.r_2.O(r3.k.v0((String) lines.get(index)).toString(), "```")) {
                            break;
                        }
                        body.append((String) lines.get(index));
                        body.append('\n');
                    }
                    // index now sits on the closing fence, or past the end, and the shared
                    // increment steps beyond it.
                    String fixJson = body.toString();
                    blocks.add(new Fix(fixJson));
                } else {
                    String nextLine;
                    String nextTrimmed;
                    // A chart block starts at "```chart", or at a plain "```" fence whose next
                    // line, after r3.k.v0, matches {"type". Every other line takes the first
                    // branch. The assignments inside the condition fetch that next line and reuse
                    // it.
                    if (!r3.r_2.O(line, "```chart") && (!r3.r_2.O(line, "```")
                            || (nextLine = (String) W2.m_2.h0(lines, index + 1)) == null
                            || (nextTrimmed = r3.k.v0(nextLine).toString()) == null
                            || !r3.r_2.O(nextTrimmed, "{\"type\""))) {
                        // Any other fence line and any empty line add no block. For a plain code
                        // fence only the fence lines are dropped; the lines between them are
                        // parsed as ordinary text.
                        if (!r3.r_2.O(line, "```") && line.length() != 0) {
                            // A line made only of three or more of -, *, _ or =, such as "---" or
                            // "====", adds no block.
                            Pattern rulePattern = Pattern.compile("^[-*_=]{3,}$");
                            if (!rulePattern.matcher(line).matches()) {
                                // A run of consecutive lines matching "|" forms one table. The
                                // scan stops on the first line that does not match, and index--
                                // moves back to the last table line so that the shared increment
                                // lands on the next line.
                                if (r3.r_2.O(line, "|")) {
                                    ArrayList tableLines = new ArrayList<>();
                                    for (; index < lines.size()
                                            && r3.r_2.O(r3.k.v0((String) lines.get(index)).toString(), "|"); index++) {
                                        tableLines.add(r3.k.v0((String) lines.get(index)).toString());
                                    }
                                    index--;
                                    ArrayList contentLines = new ArrayList<>();
                                    for (Object tableLine : tableLines) {
                                        String candidate = (String) tableLine;
                                        // Separator rows made only of optional edge pipes,
                                        // whitespace, colons, pipes and dashes, such as
                                        // "|---|:--:|", are dropped and never become cells.
                                        Pattern separatorPattern = Pattern.compile("^\\|?[\\s:|-]+\\|?$");
                                        if (!separatorPattern.matcher(candidate).matches()) {
                                            contentLines.add(tableLine);
                                        }
                                    }
                                    int rowCount = W2.p_2.U(contentLines);
                                    ArrayList rows = new ArrayList<>(rowCount);
                                    for (String contentLine : (ArrayList<String>) contentLines) {
                                        String trimmedLine = r3.k.v0(contentLine).toString();
                                        char[] pipe = {'|'};
                                        // trim leading and trailing pipes
                                        int end = trimmedLine.length() - 1;
                                        // Trims pipes from both ends: begin moves forward first,
                                        // then end moves backward. For "|a|b|", begin stops at 1
                                        // and end at 3; after end++ the substring (1, 4) is "a|b".
                                        int begin = 0;
                                        boolean startFound = false;
                                        while (begin <= end) {
                                            boolean isPipe = W2.l_2.l0(pipe, trimmedLine.charAt(!startFound ? begin : end));
                                            if (!startFound) {
                                                if (!isPipe) {
                                                    startFound = true;
                                                    continue;
                                                }
                                                begin++;
                                                continue;
                                            }
                                            if (!isPipe) {
                                                break;
                                            }
                                            end--;
                                        }
                                        // end is inclusive during the scan, so it is raised by one
                                        // to become the exclusive bound for subSequence.
                                        end++;
                                        Iterable cellTexts = r3.k.n0(trimmedLine.subSequence(begin, end).toString(),
                                                new String[]{"|"}, 0, 6);
                                        int cellCount = W2.p_2.U(cellTexts);
                                        ArrayList cells = new ArrayList<>(cellCount);
                                        for (String cell : (Iterable<String>) cellTexts) {
                                            cells.add(r3.k.v0(cell).toString());
                                        }
                                        rows.add(cells);
                                    }
                                    // A table whose lines were all separators leaves rows empty
                                    // and adds no block. Otherwise W2.m_2.e0(rows) gives the
                                    // header and W2.m_2.b0(rows, 1) gives the body rows.
                                    if (!rows.isEmpty()) {
                                        List header = (List) W2.m_2.e0(rows);
                                        List bodyRows = W2.m_2.b0(rows, 1);
                                        blocks.add(new TableBlock(header, bodyRows));
                                    }
                                } else if (r3.r_2.O(line, "#")) {
                                    String heading = r3.r_2.N(r3.k.v0(r3.k.w0(line, '#')).toString(), "**", "");
                                    blocks.add(new Head(heading));
                                } else {
                                    // A whole line of bold text, with an optional trailing colon,
                                    // such as "**Trip summary**:", becomes a heading instead of a
                                    // paragraph.
                                    Pattern boldLinePattern = Pattern.compile("^\\*\\*[^*]+\\*\\*:?$");
                                    if (boldLinePattern.matcher(line).matches()) {
                                        String stripped = r3.r_2.N(line, "**", "");
                                        char[] colon = {':'};
                                        // drop trailing colons
                                        int last = stripped.length() - 1;
                                        // Walks back from the end while the characters are colons
                                        // and keeps everything up to the last non-colon.
                                        // "Summary::" gives last 6 and "Summary". Text made only
                                        // of colons, or empty text, leaves trimmedHeading empty.
                                        if (last >= 0) {
                                            while (true) {
                                                int previous = last - 1;
                                                if (!W2.l_2.l0(colon, stripped.charAt(last))) {
                                                    trimmedHeading = stripped.subSequence(0, last + 1);
                                                    break;
                                                }
                                                if (previous < 0) {
                                                    break;
                                                }
                                                last = previous;
                                            }
                                        }
                                        String heading = trimmedHeading.toString();
                                        blocks.add(new Head(heading));
                                    } else {
                                        // A bullet is -, *, • or + followed by whitespace.
                                        // replaceFirst removes that prefix, so "- check oil"
                                        // becomes "check oil" and the Bullet gets a null number.
                                        // "*word*" has no whitespace after the star and stays a
                                        // paragraph.
                                        Pattern bulletPattern = Pattern.compile("^[-*\u2022+]\\s+");
                                        if (bulletPattern.matcher(line).find()) {
                                            Pattern bulletPrefix = Pattern.compile("^[-*\u2022+]\\s+");
                                            String item = bulletPrefix.matcher(line).replaceFirst("");
                                            blocks.add(new Bullet(item, null));
                                        } else {
                                            // A numbered item is digits followed by '.' or ')' and
                                            // then whitespace. "3) check oil" gives the text
                                            // "check oil" and the number "3", taken from the
                                            // leading-digits match.
                                            Pattern numberedPattern = Pattern.compile("^\\d+[.)]\\s+");
                                            if (numberedPattern.matcher(line).find()) {
                                                Pattern numberedPrefix = Pattern.compile("^\\d+[.)]\\s+");
                                                String item = numberedPrefix.matcher(line).replaceFirst("");
                                                Pattern numberPattern = Pattern.compile("^\\d+");
                                                Matcher numberMatcher = numberPattern.matcher(line);
                                                r3.e_2 match = W2.G.g(numberMatcher, 0, line);
                                                String number = match.a.group();
                                                blocks.add(new Bullet(item, number));
                                            } else {
                                                MarkdownBlock lastBlock = (MarkdownBlock) W2.m_2.m0(blocks);
                                                // A plain line joins the previous paragraph with a
                                                // space when the last block is a ParaBlock, the raw
                                                // line just before it exists, and r3.k.b0 is false
                                                // for that line. Otherwise it starts a new
                                                // paragraph. Rules and fence lines add no block, so
                                                // whether text around them joins depends only on
                                                // that check of the line before.
                                                String previousLine;
                                                // consecutive text lines are joined into one paragraph
                                                if (lastBlock instanceof ParaBlock
                                                        && (previousLine = (String) W2.m_2.h0(lines, index - 1)) != null
                                                        && !r3.k.b0(previousLine)) {
                                                    int lastIndex = W2.o_2.O(blocks);
                                                    String joined = B.j0_2.n(((ParaBlock) lastBlock).t, " ", line);
                                                    blocks.set(lastIndex, new ParaBlock(joined));
                                                } else {
                                                    blocks.add(new ParaBlock(line));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        StringBuilder chartBody = new StringBuilder();
                        // index++ skips the opening fence. For the plain-fence form, the JSON line
                        // after the fence is therefore the first line collected.
                        index++;
                        // Collecting stops at the next line matching "```" or at the end of the
                        // text. The raw lines are kept with '\n' after each, and renderChartJson
                        // parses them later.
                        for (; index < lines.size() && !r3.r_2.O(r3.k.v0((String) lines.get(index)).toString(), "```"); index++) {
                            chartBody.append((String) lines.get(index));
                            chartBody.append('\n');
                        }
                        String chartJson = chartBody.toString();
                        blocks.add(new Chart(chartJson));
                    }
                }
                index++;
            }
            // position counts the blocks already drawn, so only block 0 gets no top padding when
            // it is a heading; later headings get 8.
            int position = 0;
            for (Object entry : blocks) {
                int nextPosition = position + 1;
                MarkdownBlock block = (MarkdownBlock) entry;
                if (block instanceof Head) {
                    composer.W(840593336);
                    String heading = ((Head) block).text;
                    G0.M_2 titleStyle = composer.l(K.Q1_2.a).i;
                    long headingColor = AppConfig.colors().textPrimary;
                    // Headings use the typography's i style in the primary text colour. Their top
                    // padding from a_2.l depends only on whether this is block 0.
                    K.K1_2.b(heading,
                            androidx.compose.foundation.layout.a_2.l(base, 0.0F, position == 0 ? (float) 0 : 8, 0.0F, 0.0F, 13),
                            headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            0, 0, 65528);
                    composer.q(false);
                } else if (block instanceof ParaBlock) {
                    composer.W(27121160);
                    // parseMarkdownText runs for each paragraph every time this body runs; its
                    // result is not kept in a slot.
                    K.K1_2.c(parseMarkdownText(((ParaBlock) block).t), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, paragraphStyle, composer, 0, 0, 131070);
                    composer.q(false);
                } else {
                    // Bullets, charts, Fix blocks and tables share this branch. rectangle is read
                    // here for the badge, dot and table card backgrounds.
                    boolean isListItem = block instanceof Bullet;
                    J1.b_2 rectangle = g0.O_2.a;
                    if (isListItem) {
                        composer.W(27123916);
                        u.P_2 itemPolicy = u.O_2.a(u.l_2.g(spacing), Z.b_2.m, composer, 6);
                        int itemHash = composer.P;
                        N.o0_2 itemLocals = composer.n();
                        Z.o_2 itemMaterialized = Z.a_2.d(composer, base);
                        composer.a0();
                        if (composer.O_3) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        N.e_2.T(composer, setPolicy, itemPolicy);
                        N.e_2.T(composer, setLocals, itemLocals);
                        if (composer.O_3 || !j3.j_2.a(composer.L(), itemHash)) {
                            b2.q_2.l(itemHash, composer, itemHash, setHash);
                        }
                        N.e_2.T(composer, setModifier, itemMaterialized);
                        u.Q_2 rowScope = u.Q_2.a;
                        Bullet item = (Bullet) block;
                        // A numbered item shows its number in a 20-size, card-coloured badge moved
                        // down by 1. An item without a number shows a 6-size accent dot moved down
                        // by 8 instead.
                        if (item.note != null) {
                            composer.W(412445484);
                            Z.o_2 badgeModifier = androidx.compose.foundation.a_2.b(W2.E_2.n(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.l(base,
                                    0.0F, 1, 0.0F, 0.0F, 13), 20), A.e_2.a), AppConfig.colors().card, rectangle);
                            v0.G badgePolicy = u.q_2.e(Z.b_2.h, false);
                            int badgeHash = composer.P;
                            N.o0_2 badgeLocals = composer.n();
                            Z.o_2 badgeMaterialized = Z.a_2.d(composer, badgeModifier);
                            composer.a0();
                            if (composer.O_3) {
                                composer.m(factory);
                            } else {
                                composer.j0();
                            }
                            N.e_2.T(composer, setPolicy, badgePolicy);
                            N.e_2.T(composer, setLocals, badgeLocals);
                            if (composer.O_3 || !j3.j_2.a(composer.L(), badgeHash)) {
                                b2.q_2.l(badgeHash, composer, badgeHash, setHash);
                            }
                            N.e_2.T(composer, setModifier, badgeMaterialized);
                            G0.M_2 labelStyle = composer.l(K.Q1_2.a).o;
                            long numberColor = AppConfig.colors().textPrimary;
                            K.K1_2.b(item.note, null, numberColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, labelStyle, composer, 0, 0, 65530);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.W(412452887);
                            u.q_2.a(androidx.compose.foundation.a_2.b(W2.E_2.n(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.l(base,
                                    0.0F, 8, 0.0F, 0.0F, 13), 6), A.e_2.a), AppConfig.colors().accent, rectangle), composer, 0);
                            composer.q(false);
                        }
                        // The item text fills the rest of the row through rowScope.a(1.0F, true)
                        // and goes through parseMarkdownText, so bold and italics inside list
                        // items are handled as in paragraphs.
                        K.K1_2.c(parseMarkdownText(item.title), rowScope.a(1.0F, true), 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, paragraphStyle, composer, 0, 0, 131068);
                        composer.q(true);
                        composer.q(false);
                    } else if (block instanceof Chart) {
                        composer.W(27141142);
                        // Charts and Fix blocks pass changed 0, so their own composer.g(json)
                        // check works out the json bits.
                        renderChartJson(((Chart) block).json, composer, 0);
                        composer.q(false);
                    } else if (block instanceof Fix) {
                        composer.W(27142742);
                        renderActionCard(((Fix) block).json, composer, 0);
                        composer.q(false);
                    } else {
                        // Every block this method creates is one of the six types handled above,
                        // so this branch is reached only by a MarkdownBlock kind without a case
                        // here. It closes the group it opened and then throws A2.b_2.
                        if (!(block instanceof TableBlock)) {
                            composer.W(27116313);
                            composer.q(false);
                            throw new A2.b_2();
                        }
                        composer.W(27145439);
                        u.v_2 tablePolicy = u.t_2.a(u.l_2.g(8), start, composer, 6);
                        int tableHash = composer.P;
                        N.o0_2 tableLocals = composer.n();
                        Z.o_2 tableMaterialized = Z.a_2.d(composer, base);
                        composer.a0();
                        if (composer.O_3) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        N.e_2.T(composer, setPolicy, tablePolicy);
                        N.e_2.T(composer, setLocals, tableLocals);
                        if (composer.O_3 || !j3.j_2.a(composer.L(), tableHash)) {
                            b2.q_2.l(tableHash, composer, tableHash, setHash);
                        }
                        N.e_2.T(composer, setModifier, tableMaterialized);
                        composer.W(412466870);
                        TableBlock table = (TableBlock) block;
                        // each table row is shown as a card: first cell as title, the rest labelled by the header
                        for (List row : (List<List>) table.rows) {
                            // Each body row becomes a card: full width, clipped with A.e_2.b(12),
                            // filled with the card colour and padded by 12, with 4 between its
                            // lines.
                            Z.o_2 rowWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                            float cardPadding = 12;
                            Z.o_2 cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(W2.E_2.n(rowWidth,
                                    A.e_2.b(cardPadding)), AppConfig.colors().card, rectangle), cardPadding);
                            u.v_2 cardPolicy = u.t_2.a(u.l_2.g(4), start, composer, 6);
                            int cardHash = composer.P;
                            N.o0_2 cardLocals = composer.n();
                            Z.o_2 cardMaterialized = Z.a_2.d(composer, cardModifier);
                            composer.a0();
                            if (composer.O_3) {
                                composer.m(factory);
                            } else {
                                composer.j0();
                            }
                            N.e_2.T(composer, setPolicy, cardPolicy);
                            N.e_2.T(composer, setLocals, cardLocals);
                            if (composer.O_3 || !j3.j_2.a(composer.L(), cardHash)) {
                                b2.q_2.l(cardHash, composer, cardHash, setHash);
                            }
                            N.e_2.T(composer, setModifier, cardMaterialized);
                            // When W2.m_2.g0 gives null the title is empty. Otherwise the first
                            // cell goes through parseMarkdownText, and only its field a is kept in
                            // a new G0.f_2 built with null and 6.
                            String firstCell = (String) W2.m_2.g0(row);
                            if (firstCell == null) {
                                firstCell = "";
                            }
                            G0.f_2 firstText = parseMarkdownText(firstCell);
                            G0.f_2 plainFirst = new G0.f_2(firstText.a, null, 6);
                            G0.M_2 titleStyle = composer.l(K.Q1_2.a).i;
                            K.K1_2.c(plainFirst, null, AppConfig.colors().textPrimary, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, titleStyle, composer, 0, 0, 131066);
                            composer.W(-1268260362);
                            // The remaining cells start at column 1, so each lines up with the
                            // header entry at the same position. With header [Part, Cost, Note]
                            // and row [Filter, 20, ok], "20" gets the label Cost and "ok" gets
                            // Note. A cell for which r3.k.b0 is true is left out along with its
                            // label.
                            Iterator cellIterator = W2.m_2.b0(row, 1).iterator();
                            int cellIndex = 0;
                            while (cellIterator.hasNext()) {
                                Object cellEntry = cellIterator.next();
                                int column = cellIndex + 1;
                                String cell = (String) cellEntry;
                                composer.W(-1268258594);
                                if (!r3.k.b0(cell)) {
                                    List header = table.head;
                                    String headerCell = (String) W2.m_2.h0(header, column);
                                    String columnName;
                                    if (headerCell != null) {
                                        columnName = r3.r_2.N(headerCell, "**", "");
                                    } else {
                                        columnName = null;
                                    }
                                    composer.W(-569514459);
                                    // Column labels are drawn only when the header has more than
                                    // two entries. With a two-column header such as [Item, Value],
                                    // each card shows just the title and the bare value.
                                    if (columnName != null && header.size() > 2) {
                                        G0.M_2 labelStyle = composer.l(K.Q1_2.a).o;
                                        K.K1_2.b(columnName, null, AppConfig.colors().textMuted, 0L, null, null, null, 0L, null,
                                                null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                                    }
                                    composer.q(false);
                                    K.K1_2.c(parseMarkdownText(cell), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                            false, 0, 0, null, null, paragraphStyle, composer, 0, 0, 131070);
                                }
                                composer.q(false);
                                cellIndex = column;
                            }
                            composer.q(false);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                    }
                }
                position = nextPosition;
            }
            composer.q(false);
            composer.q(true);
            usedModifier = base;
        } else {
            composer.Q();
            usedModifier = modifier;
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // The scope receives a ComposableAction with code 2, the text and usedModifier.
            // usedModifier is base after a rebuild and the caller's modifier after the
            // composer.Q() path.
            scope.d = new ComposableAction(changed, 2, text, usedModifier);
        }
    }

    /**
     * Line chart of values with tap and drag selection, an optional reference value and
     * overridable axis bounds. With fewer than two values it shows the text "Collecting data…"
     * instead.
     */
    public static final void renderValueChart(List values, Z.o_2 modifier, long lineColor, int height, Double reference,
            String unit, Double minOverride, Double maxOverride, i3.c_2 formatter, N.q_2 composer, int changed,
            int defaults) {
        composer.Y(763072859);
        // Each parameter owns a three-bit slot at 3 × its position: values 0x7, modifier 0x38,
        // lineColor 0x1C0, height 0xE00, and so on up to formatter at 0x7000000. A slot gets 4 <<
        // shift when the composer check returns true and 2 << shift otherwise, so height reads
        // 2048 or 1024. The modifier slot is always set to 0x30.
        int dirty = ((changed & 6) == 0 ? (composer.i(values) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            // lineColor is compared through composer.f only when defaults bit 4 is clear. When the
            // default is requested the slot reads 128, and the accent colour replaces lineColor
            // further down.
            dirty |= (defaults & 4) == 0 && composer.f(lineColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(height) ? 2048 : 1024;
        }
        int referenceDefault = defaults & 0x10;
        Double referenceValue;
        if (referenceDefault != 0) {
            // A defaulted parameter gets both bits of its pair, here 0x6000, so the skip test
            // below sees its 2-bit set without a composer call.
            dirty |= 0x6000;
            referenceValue = reference;
        } else if ((changed & 0x6000) == 0) {
            referenceValue = reference;
            dirty |= composer.g(reference) ? 16384 : 8192;
        } else {
            referenceValue = reference;
        }
        int unitDefault = defaults & 0x20;
        String unitValue;
        if (unitDefault != 0) {
            dirty |= 0x30000;
            unitValue = unit;
        } else {
            unitValue = unit;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.g(unit) ? 131072 : 65536;
            }
        }
        int minDefault = defaults & 0x40;
        if (minDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(minOverride) ? 1048576 : 524288;
        }
        int maxDefault = defaults & 0x80;
        if (maxDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(maxOverride) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(formatter) ? 67108864 : 33554432;
        }
        Z.o_2 usedModifier;
        Double maxValue;
        Double minValue;
        // Mask 0x2492493 selects bit 0 and the 2-bit of all nine slots, and 38347922 (0x2492492)
        // requires every one of those 2-bits set with bit 0 clear. One slot reading 4 instead, or
        // bit 0 set in changed, forces the full body; otherwise composer.C() decides.
        if ((dirty & 0x2492493) == 38347922 && composer.C()) {
            composer.Q();
            usedModifier = modifier;
            maxValue = maxOverride;
            minValue = minOverride;
        } else {
            composer.S();
            N.X_2 empty = N.m_2.a;
            // When bit 0 of changed is set and composer.A() returns false, the passed values are
            // kept, and only the lineColor slot bits are cleared if its default was requested.
            // Otherwise the else branch applies the defaults.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                usedModifier = modifier;
                minValue = minOverride;
                maxValue = maxOverride;
            } else {
                // Defaults: lineColor becomes the accent colour; maxValue, minValue and
                // referenceValue become null; unitValue becomes the empty string. Each change
                // happens only when its defaults bit (4, 0x80, 0x40, 0x10, 0x20) is set. In this
                // branch the modifier is base.
                Z.l_2 base = Z.l_2.a;
                if ((defaults & 4) != 0) {
                    lineColor = AppConfig.colors().accent;
                    dirty &= ~0x380;
                }
                maxValue = maxDefault != 0 ? null : maxOverride;
                usedModifier = base;
                unitValue = unitDefault != 0 ? "" : unitValue;
                minValue = minDefault != 0 ? null : minOverride;
                referenceValue = referenceDefault != 0 ? null : referenceValue;
            }
            composer.r();
            composer.W(1840873796);
            // selection is created once, from N.e_2.M(null, N.X_2.i), while the slot still holds
            // the N.m_2.a marker, and is kept after that. The tap handler, the drag handler and
            // the drawer all receive this same object.
            Object selectionHolder = composer.L();
            N.X_2 neverEqual = N.X_2.i;
            if (selectionHolder == empty) {
                selectionHolder = N.e_2.M(null, neverEqual);
                composer.g0(selectionHolder);
            }
            N.d0_2 selection = (N.d0_2) selectionHolder;
            composer.q(false);
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            composer.W(1840876537);
            // Fewer than two values cannot form a line. A box of the requested height shows the
            // muted "Collecting data…" text, the scope gets a ReadoutRow whose last argument is 0,
            // and the method returns before any range is worked out.
            if (values.size() < 2) {
                Z.o_2 boxModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(usedModifier, 1.0F),
                        height);
                v0.G boxPolicy = u.q_2.e(Z.b_2.h, false);
                int keyHash = composer.P;
                N.o0_2 localMap = composer.n();
                Z.o_2 materialized = Z.a_2.d(composer, boxModifier);
                x0.n_2 factory = x0.i_2.b;
                composer.a0();
                if (composer.O_3) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                N.e_2.T(composer, x0.i_2.e, boxPolicy);
                N.e_2.T(composer, x0.i_2.d, localMap);
                x0.h_2 setHash = x0.i_2.f;
                if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                    b2.q_2.l(keyHash, composer, keyHash, setHash);
                }
                N.e_2.T(composer, x0.i_2.c, materialized);
                K.K1_2.b("Collecting data\u2026", null, AppConfig.colors().textMuted, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer.l(K.Q1_2.a).l, composer, 6, 0, 65530);
                composer.q(true);
                composer.q(false);
                N.s0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ReadoutRow(values, usedModifier, lineColor, height, referenceValue, unitValue, minValue, maxValue,
                            formatter, changed, defaults, 0);
                }
                return;
            }
            // With enough values, the group opened before the size check is closed here instead.
            composer.q(false);
            double dataMin;
            // Each bound uses its override when one is given. Otherwise dataMin comes from
            // W2.m_2.p0(values), or 0.0 when that is null, and dataMax comes from
            // W2.m_2.n0(values), or 1.0.
            if (minValue != null) {
                dataMin = minValue;
            } else {
                Double smallest = W2.m_2.p0(values);
                if (smallest != null) {
                    dataMin = smallest;
                } else {
                    dataMin = 0.0;
                }
            }
            double dataMax;
            if (maxValue != null) {
                dataMax = maxValue;
            } else {
                Double largest = W2.m_2.n0(values);
                if (largest != null) {
                    dataMax = largest;
                } else {
                    dataMax = 1.0;
                }
            }
            double referenceLow;
            if (referenceValue != null) {
                referenceLow = referenceValue;
            } else {
                referenceLow = dataMin;
            }
            // A reference value stretches the range to include it: data from 40 to 60 with
            // reference 90 gives min 40 and max 90. Without a reference, min and max equal dataMin
            // and dataMax.
            double min = Math.min(dataMin, referenceLow);
            double max = Math.max(dataMax, referenceValue != null ? referenceValue.doubleValue() : dataMax);
            composer.W(1840893589);
            Object rangeHolder = composer.L();
            if (rangeHolder == empty) {
                rangeHolder = N.e_2.M(null, neverEqual);
                composer.g0(rangeHolder);
            }
            N.d0_2 rangeState = (N.d0_2) rangeHolder;
            composer.q(false);
            V2.h_2 range;
            computeRange: {
                // Only when both overrides are given is the range used as is, with any reference
                // already folded in. Otherwise a rounded axis is picked and remembered in
                // rangeState.
                if (minValue == null || maxValue == null) {
                    // keep the previous axis while the data still fits it reasonably well
                    range = (V2.h_2) rangeState.getValue();
                    // The stored range is reused while the new min and max both fit inside it and
                    // their span is at least 35% of its span. With a stored 0 to 100, data from 20
                    // to 60 (span 40) keeps it; data from 40 to 60 (span 20), or data reaching
                    // 120, forces a new range.
                    if (range != null) {
                        Object previousLow = range.d;
                        if (min >= ((Number) previousLow).doubleValue()) {
                            Object previousHigh = range.e;
                            if (max <= ((Number) previousHigh).doubleValue()
                                    && max - min >= (((Number) previousHigh).doubleValue() - ((Number) previousLow).doubleValue()) * 0.35) {
                                break computeRange;
                            }
                        }
                    }
                    // pick a "nice" step (1, 2, 2.5, 5 or 10 times a power of ten) for about four intervals
                    double span = max - min;
                    // rawStep = span × 1.2 / 4, aiming at four intervals with 20% slack. When span
                    // is at most 1e-9, as for a flat line, max(|max| × 0.1, 1) is used instead of
                    // span. Span 37 gives rawStep 11.1; a flat line at 50 gives 5 × 1.2 / 4 = 1.5.
                    Double positiveSpan = span;
                    if (!(span > 1e-09)) {
                        positiveSpan = null;
                    }
                    double rawStep = (positiveSpan != null ? positiveSpan.doubleValue() : Math.max(Math.abs(max) * 0.1, 1.0)) * 1.2 / 4;
                    // magnitude is the power of ten at or below rawStep. For 11.1 it is 10, the
                    // candidates are 10, 20, 25, 50 and 100, and the first one not below rawStep,
                    // 20, becomes the step. For 1.5 the candidates are 1, 2, 2.5, 5 and 10, and
                    // the step is 2.
                    double magnitude = Math.pow(10.0, Math.floor(Math.log10(rawStep)));
                    Iterable multipliers = W2.o_2.P(new Double[]{1.0, 2.0, 2.5, 5.0, 10.0});
                    ArrayList candidates = new ArrayList<>(W2.p_2.U(multipliers));
                    for (Number multiplier : (Iterable<Number>) multipliers) {
                        candidates.add(Double.valueOf(multiplier.doubleValue() * magnitude));
                    }
                    Iterator candidateIterator = candidates.iterator();
                    Number candidate;
                    do {
                        if (!candidateIterator.hasNext()) {
                            // The last candidate, ten times magnitude, is at least as large as any
                            // finite positive rawStep, so this exception needs a NaN rawStep.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        candidate = (Number) candidateIterator.next();
                    } while (!(candidate.doubleValue() >= rawStep));
                    double step = candidate.doubleValue();
                    // The axis snaps outward to multiples of step: data from 23 to 60 with step 20
                    // gives 20 to 60, which is two intervals.
                    double axisMin = Math.floor(min / step) * step;
                    double axisMax = Math.ceil(max / step) * step;
                    // While there are fewer than four intervals, an even count grows the top and
                    // an odd count grows the bottom. If the data is non-negative and the bottom
                    // goes below zero, the bottom is pinned at 0 and the top grows instead. 20–60
                    // becomes 20–80 and then 0–80; data 0–10 with step 5 ends at 0–20; a flat 50
                    // with step 2 goes 50–52, 48–52, 48–54, 46–54.
                    while (true) {
                        double steps = (axisMax - axisMin) / step;
                        if (!(steps < 4.0)) {
                            break;
                        }
                        if (steps % 2 == 0.0) {
                            axisMax += step;
                        } else {
                            axisMin -= step;
                        }
                        if (min >= 0.0 && axisMin < 0.0) {
                            axisMax += step;
                            axisMin = 0.0;
                        }
                    }
                    // Above four intervals the top is lowered one step at a time, but a step that
                    // would fall below max is undone and ends the loop. Data from 9 to 42 with
                    // step 10 snaps to 0–50; lowering to 40 would fall below 42, so 0–50 stays,
                    // with five intervals.
                    while ((axisMax - axisMin) / step > 4.0) {
                        axisMax -= step;
                        if (axisMax < max) {
                            axisMax += step;
                            break;
                        }
                    }
                    Double low = axisMin;
                    Double high = axisMax;
                    range = new V2.h_2(low, high);
                    // The chosen range is stored so that the next pass can keep it under the 35%
                    // rule above.
                    rangeState.setValue(range);
                } else {
                    Double low = min;
                    Double high = max;
                    range = new V2.h_2(low, high);
                }
            }
            // The chart reads the bounds back from the pair's d and e, whichever branch produced
            // range.
            double axisLow = ((Number) range.d).doubleValue();
            double axisHigh = ((Number) range.e).doubleValue();
            Z.o_2 boxModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(usedModifier, 1.0F),
                    height);
            v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, boxModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, boxPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            int count = values.size();
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The tap and drag handlers f1_2 and g1_2 both get the point count and the shared
            // selection. Each is rebuilt when composer.e(count) reports a change and is attached
            // through r0.x_2.a with count as its key, so a different number of points gives new
            // handlers.
            Integer tapKey = count;
            composer.W(1855933573);
            boolean countChanged = composer.e(count);
            Object tapHolder = composer.L();
            if (countChanged || tapHolder == empty) {
                tapHolder = new f1_2(count, selection, null);
                composer.g0(tapHolder);
            }
            i3.e_2 tapGesture = (i3.e_2) tapHolder;
            composer.q(false);
            Z.o_2 tapModifier = r0.x_2.a(fillMaxSize, tapKey, tapGesture);
            Integer dragKey = count;
            composer.W(1855946976);
            boolean countChangedForDrag = composer.e(count);
            Object dragHolder = composer.L();
            if (countChangedForDrag || dragHolder == empty) {
                dragHolder = new g1_2(count, selection, null);
                composer.g0(dragHolder);
            }
            i3.e_2 dragGesture = (i3.e_2) dragHolder;
            composer.q(false);
            Z.o_2 canvasModifier = r0.x_2.a(tapModifier, dragKey, dragGesture);
            composer.W(1855953629);
            // The draw block captures many values, so its rebuild test ORs checks on the axis
            // bounds, text measurer, values and count with slot tests for lineColor, reference
            // (0xE000 == 16384), unit (0x70000 == 131072) and formatter. minOverride and
            // maxOverride are not tested on their own; they reach the drawer only through axisLow
            // and axisHigh.
            boolean inputsChanged = composer.c(axisHigh) | composer.c(axisLow) | composer.g(textMeasurer) | composer.i(values)
                    | composer.e(count);
            boolean colorChanged;
            if (((dirty & 0x380 ^ 0x180) <= 256 || !composer.f(lineColor)) && (dirty & 0x180) != 256) {
                colorChanged = false;
            } else {
                colorChanged = true;
            }
            boolean anyChanged = inputsChanged | colorChanged | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072
                    | ((0xe000000 & dirty ^ 0x6000000) > 67108864 && composer.g(formatter) || (dirty & 0x6000000) == 67108864);
            Object drawHolder = composer.L();
            if (anyChanged || drawHolder == empty) {
                // TripChartDrawer receives axisHigh before axisLow, then the measurer, values,
                // colour, reference, unit, count, selection and formatter. Keep that order when
                // changing the call.
                TripChartDrawer onDraw = new TripChartDrawer(axisHigh, axisLow, textMeasurer, values, lineColor, referenceValue, unitValue, count,
                        selection, formatter);
                composer.g0(onDraw);
                drawHolder = onDraw;
            }
            i3.c_2 drawBlock = (i3.c_2) drawHolder;
            composer.q(false);
            W2.G.a(canvasModifier, drawBlock, composer, 0);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // Mirrors the early-return ReadoutRow with last argument 1, carrying the values in
            // effect after any defaults were applied.
            scope.d = new ReadoutRow(values, usedModifier, lineColor, height, referenceValue, unitValue, minValue, maxValue,
                    formatter, changed, defaults, 1);
        }
    }

    /**
     * Row holding a left arrow and a label, clickable as a whole to run onBack. label and onBack
     * fill the 0x6 and 0x30 slots of dirty.
     */
    public static final void renderBackHeader(String label, i3.a_2 onBack, N.q_2 composer, int changed) {
        composer.Y(2015071116);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Both slots must read their 2-bit (0x2 and 0x10, which is 18 under mask 0x13) with bit 0
        // clear before composer.C() can take the composer.Q() path.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(onBack) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            Z.l_2 base = Z.l_2.a;
            Z.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(W2.E_2.n(base,
                    A.e_2.b(10)), false, null, onBack, 7), 2, 6);
            Z.f_2 centerVertically = Z.b_2.n;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, rowModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            // the arrow icon is built once and cached
            m0.e_2 arrowIcon = a.a_2.a;
            // The vector is built the first time it is needed and kept in the static field
            // a.a_2.a; later calls reuse that object. The node list below holds the fixed
            // coordinates of its outline.
            if (arrowIcon == null) {
                m0.d_2 iconBuilder = new m0.d_2("AutoMirrored.Filled.KeyboardArrowLeft", true);
                int fillType = m0.C_2.a;
                g0.W_2 fill = new g0.W_2(g0.x_2.b);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new m0.n_2(15.41F, 16.59F));
                pathNodes.add(new m0.m_2(10.83F, 12.0F));
                pathNodes.add(new m0.s_2(4.58F, -4.59F));
                pathNodes.add(new m0.m_2(14.0F, 6.0F));
                pathNodes.add(new m0.s_2(-6.0F, 6.0F));
                pathNodes.add(new m0.s_2(6.0F, 6.0F));
                pathNodes.add(new m0.s_2(1.41F, -1.41F));
                pathNodes.add(m0.j_2.b);
                m0.d_2.a(iconBuilder, pathNodes, fill);
                arrowIcon = iconBuilder.b();
                a.a_2.a = arrowIcon;
            }
            long tint = AppConfig.colors().accent;
            // The icon is drawn at size 24, tinted with the accent colour.
            K.T_2.a(arrowIcon, null, androidx.compose.foundation.layout.c_2.i(base, 24), tint, composer, 432, 0);
            // The text shown is Localizer.translate(label), not label itself, in the accent colour
            // with the typography's k style.
            K.K1_2.b(Localizer.translate(label), null, AppConfig.colors().accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer.l(K.Q1_2.a).k, composer, 0, 0, 65530);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableAction(changed, 0, label, onBack);
        }
    }

    /**
     * Bar chart of values with the bar at highlightIndex highlighted and labels under the bars.
     * BarChartDrawer draws it on a full-width canvas of the given height.
     */
    public static final void renderLegend(List values, ArrayList labels, int highlightIndex, int height, long barColor,
            N.q_2 composer, int changed, int defaults) {
        composer.Y(-1417043064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(values) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(labels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(highlightIndex) ? 256 : 128;
        }
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.e(height) ? 2048 : 1024;
        }
        // The barColor slot gets 0x2000 without a composer check.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        // Mask 0x2493 covers bit 0 and the 2-bits of the five slots; 9362 (0x2492) means every one
        // of them reads 2.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            int effectiveDirty;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                effectiveDirty = dirty & ~0xe000;
            } else {
                // height becomes 150 only when defaults bit 8 is set. renderChartJson passes
                // defaults 16, so its 160 is kept.
                height = heightDefault != 0 ? 150 : height;
                barColor = AppConfig.colors().accent;
                effectiveDirty = dirty & ~0xe000;
            }
            composer.r();
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            Z.o_2 canvasModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0F),
                    height);
            composer.W(-2112566169);
            // The drawer is rebuilt when the values, highlight slot ((effectiveDirty & 0x380) ==
            // 256), barColor, text measurer or labels check reports a change. effectiveDirty has
            // the barColor slot bits 0xE000 cleared.
            boolean inputsChanged = composer.i(values) | (effectiveDirty & 0x380) == 256 | composer.f(barColor)
                    | composer.g(textMeasurer) | composer.i(labels);
            Object drawHolder = composer.L();
            if (inputsChanged || drawHolder == N.m_2.a) {
                BarChartDrawer onDraw = new BarChartDrawer(values, highlightIndex, barColor, textMeasurer, labels);
                composer.g0(onDraw);
                drawHolder = onDraw;
            }
            i3.c_2 drawBlock = (i3.c_2) drawHolder;
            composer.q(false);
            W2.G.a(canvasModifier, drawBlock, composer, 0);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FuelScreenRecomposer(values, labels, highlightIndex, height, barColor, changed, defaults);
        }
    }

    /**
     * Rounded button with a background and label colour chosen by tone. The label is translated,
     * and its font scale is stored so that it can be lowered on later layouts.
     */
    public static final void renderButton(String text, Z.o_2 modifier, ButtonTone tone, boolean enabled, i3.a_2 onClick,
            N.q_2 composer, int changed, int defaults) {
        composer.Y(230940190);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults bits: 2 for modifier, 4 for tone, 8 for enabled. A defaulted slot is filled
        // with both bits (0x30, 0x180, 0xC00), and the actual default value is set only when the
        // body runs.
        int modifierDefault = defaults & 2;
        Z.o_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        int toneDefault = defaults & 4;
        ButtonTone usedTone;
        if (toneDefault != 0) {
            dirty |= 0x180;
            usedTone = tone;
        } else if ((changed & 0x180) == 0) {
            usedTone = tone;
            dirty |= composer.g(tone) ? 256 : 128;
        } else {
            usedTone = tone;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            Z.o_2 base = Z.l_2.a;
            // renderActionCard passes defaults 12, so tone becomes ButtonTone.Primary and enabled
            // becomes true even though it passes null and false.
            if (modifierDefault != 0) {
                usedModifier = base;
            }
            if (toneDefault != 0) {
                usedTone = ButtonTone.Primary;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // container and content colour per tone
            int ordinal = usedTone.ordinal();
            // The ordinal picks a container/content pair. 0: container textPrimary, content
            // background. 1: container card, content textPrimary. 2: content warning, container
            // from g0.x_2.c(0.14F, warning). 3: container accent, content from a fixed constant.
            // Any other ordinal throws A2.b_2.
            V2.h_2 toneColors;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new A2.b_2();
                        }
                        g0.x_2 container = new g0.x_2(AppConfig.colors().accent);
                        g0.x_2 content = new g0.x_2(g0.O_2.d(4280555008L));
                        toneColors = new V2.h_2(container, content);
                    } else {
                        g0.x_2 container = new g0.x_2(g0.x_2.c(0.14F, AppConfig.colors().warning));
                        g0.x_2 content = new g0.x_2(AppConfig.colors().warning);
                        toneColors = new V2.h_2(container, content);
                    }
                } else {
                    g0.x_2 container = new g0.x_2(AppConfig.colors().card);
                    g0.x_2 content = new g0.x_2(AppConfig.colors().textPrimary);
                    toneColors = new V2.h_2(container, content);
                }
            } else {
                g0.x_2 container = new g0.x_2(AppConfig.colors().textPrimary);
                g0.x_2 content = new g0.x_2(AppConfig.colors().background);
                toneColors = new V2.h_2(container, content);
            }
            long containerColor = ((g0.x_2) toneColors.d).a;
            long contentColor = ((g0.x_2) toneColors.e).a;
            // A disabled button takes the card colour whatever its tone, and further down its
            // label switches to textMuted.
            Z.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(W2.E_2.n(androidx.compose.foundation.layout.c_2.f(usedModifier, 48,
                    Float.NaN), A.e_2.a()), !enabled ? AppConfig.colors().card : containerColor, g0.O_2.a);
            // Only Secondary adds a 1-wide border in the divider colour. base is reused to hold
            // that border and appended after the background; other tones append the plain base.
            if (usedTone == ButtonTone.Secondary) {
                base = W2.E_2.f(base, 1, AppConfig.colors().divider, A.e_2.a());
            }
            Z.o_2 bordered = backgroundModifier.e(base);
            composer.W(-2146564828);
            // The click wrapper UnitCallback(onClick, 1) is rebuilt only when the onClick slot
            // reads 16384, its 4-bit, or when the slot holds the N.m_2.a marker.
            int onClickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickHolder = composer.L();
            N.X_2 empty = N.m_2.a;
            if (onClickChanged != 0 || clickHolder == empty) {
                clickHolder = new UnitCallback(onClick, 1);
                composer.g0(clickHolder);
            }
            i3.a_2 click = (i3.a_2) clickHolder;
            composer.q(false);
            Z.o_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(bordered, enabled, null, click, 6),
                    18, 10);
            v0.G boxPolicy = u.q_2.e(Z.b_2.h, false);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, boxModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, boxPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            composer.W(1761134700);
            // The scale holder restarts at 1.0 whenever the text slot reads 4, so a new label is
            // first laid out at full size. TextStateUpdater(fontScale, 1) is passed as the layout
            // callback that can change it.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object scaleHolder = composer.L();
            if (textChanged != 0 || scaleHolder == empty) {
                scaleHolder = N.e_2.M(1.0F, N.X_2.i);
                composer.g0(scaleHolder);
            }
            // font scale that shrinks when the label does not fit
            N.d0_2 fontScale = (N.d0_2) scaleHolder;
            composer.q(false);
            G0.M_2 labelStyle = composer.l(K.Q1_2.a).m;
            String translated = Localizer.translate(text);
            long textColor = enabled ? contentColor : AppConfig.colors().textMuted;
            long fontSize = labelStyle.a.b;
            float scale = ((Number) fontScale.getValue()).floatValue();
            p0.c_2.A(fontSize);
            // The scaled size multiplies S0.m_2.c(fontSize) by the current scale and keeps the
            // bits of fontSize under 0xff00000000L. A value of 16 at scale 0.9 becomes 14.4.
            G0.M_2 scaledStyle = G0.M_2.a(labelStyle, 0L, p0.c_2.W(S0.m_2.c(fontSize) * scale, fontSize & 0xff00000000L), null, null,
                    0L, 0L, null, null, 16777213);
            composer.W(1761142752);
            boolean scaleChanged = composer.g(fontScale);
            Object layoutHolder = composer.L();
            if (scaleChanged || layoutHolder == empty) {
                layoutHolder = new TextStateUpdater(fontScale, 1);
                composer.g0(layoutHolder);
            }
            i3.c_2 onTextLayout = (i3.c_2) layoutHolder;
            composer.q(false);
            K.K1_2.b(translated, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, onTextLayout,
                    scaledStyle, composer, 0, 3456, 20474);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new StyledButtonContent(text, usedModifier, usedTone, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Full-width card with a border from FuelUiKt.withCardBorder at 24, inner padding 16 on every
     * side, and a column of content spaced by spacing, which defaults to 12.
     */
    public static final void renderCard(Z.o_2 modifier, u.K_2 padding, int spacing, i3.f_2 content, N.q_2 composer,
            int changed, int defaults) {
        composer.Y(1369940599);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The padding slot is always set to 0x30. With the spacing default, both bits of the
        // spacing slot are set as well, giving 0x1B0.
        int dirtyWithPadding = dirty | 0x30;
        int spacingDefault = defaults & 4;
        if (spacingDefault != 0) {
            dirtyWithPadding = dirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirtyWithPadding |= composer.e(spacing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyWithPadding |= composer.i(content) ? 2048 : 1024;
        }
        Z.o_2 usedModifier;
        u.K_2 usedPadding;
        if ((dirtyWithPadding & 0x493) == 1170 && composer.C()) {
            composer.Q();
            usedModifier = modifier;
            usedPadding = padding;
        } else {
            if (modifierDefault != 0) {
                modifier = Z.l_2.a;
            }
            float inset = 16;
            usedPadding = new u.K_2(inset, inset, inset, inset);
            if (spacingDefault != 0) {
                spacing = 12;
            }
            Z.o_2 cardModifier = androidx.compose.foundation.layout.a_2.g(app.fuel.FuelUiKt.withCardBorder(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), 24), usedPadding);
            u.i_2 arrangement = u.l_2.g(spacing);
            int contentFlags = dirtyWithPadding & 0x1c00;
            u.v_2 columnPolicy = u.t_2.a(arrangement, Z.b_2.p, composer, 0);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, cardModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, columnPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            // The content bits 0x1C00 shifted right by 6 land in 0x70, the lambda's second slot,
            // and 6 fills its first slot. A content slot of 2048 becomes 32 | 6 = 38.
            content.f(u.w_2.a, composer, contentFlags >> 6 & 0x70 | 6);
            composer.q(true);
            usedModifier = modifier;
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FuelLevelCardWrapper(usedModifier, usedPadding, spacing, content, changed, defaults);
        }
    }

    /**
     * Small shape of the given colour, clipped with A.e_2.a, of size 8 by default. color and size
     * fill the 0x6 and 0x30 slots.
     */
    public static final void renderSpacer(long color, int size, N.q_2 composer, int changed, int defaults) {
        composer.Y(1686078889);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.e(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            if (sizeDefault != 0) {
                size = 8;
            }
            u.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(Z.l_2.a, size), color,
                    A.e_2.a), composer, 0);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new GaugeLabelContent(color, size, changed, defaults);
        }
    }

    /**
     * Info icon of size 10 + size that runs EstimateAction with title and explanation when tapped.
     * A null explanation draws nothing.
     */
    public static final void renderLabeledItem(String title, String explanation, float size, N.q_2 composer, int changed) {
        composer.Y(472135281);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(explanation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(size) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            // With no explanation the method stores a ParamsComposable whose last argument is 0
            // and returns; the normal end uses 1.
            if (explanation == null) {
                N.s0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ParamsComposable(title, explanation, size, changed, 0);
                }
                return;
            }
            m0.e_2 infoIcon = app.carui.CarAppUi.infoIcon();
            long tint = AppConfig.colors().accent;
            // The icon's box is 10 larger than size and clipped with A.e_2.a; the click and a
            // padding of 5 are added on top of it in the icon call.
            Z.o_2 iconModifier = W2.E_2.n(androidx.compose.foundation.layout.c_2.i(Z.l_2.a, 10 + size), A.e_2.a);
            composer.W(-1143396792);
            // The click action is rebuilt when the title slot reads 4 or the explanation slot
            // reads 32, that is, when either text was reported as changed.
            int textChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object clickHolder = composer.L();
            if (textChanged != 0 || clickHolder == N.m_2.a) {
                clickHolder = new EstimateAction(0, title, explanation);
                composer.g0(clickHolder);
            }
            i3.a_2 onClick = (i3.a_2) clickHolder;
            composer.q(false);
            K.T_2.a(infoIcon, "Why this is an estimate",
                    androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(iconModifier, false, null, onClick, 7),
                    5), tint, composer, 48, 0);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamsComposable(title, explanation, size, changed, 1);
        }
    }

    /**
     * Card for a Fix block: it parses the JSON and shows its title and optional "why" text. It
     * then shows either a button that runs FixCommand or, when message holds text, that text in
     * place of the button.
     */
    public static final void renderActionCard(String json, N.q_2 composer, int changed) {
        composer.Y(-1292249280);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(json) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(326831168);
            // Parsing runs only when the json slot reads 4 or the slot still holds the marker. The
            // parsed object, or null, is stored and reused later, so an unchanged json string is
            // not parsed again.
            int jsonFlags = dirty & 0xe;
            int jsonChanged = jsonFlags == 4 ? 1 : 0;
            Object fixHolder = composer.L();
            N.X_2 empty = N.m_2.a;
            if (jsonChanged != 0 || fixHolder == empty) {
                Object parsed;
                try {
                    parsed = new JSONObject(r3.k.v0(json).toString());
                } catch (Throwable error) {
                    parsed = android.support.v4.media.session.b_2.D(error);
                }
                fixHolder = (JSONObject) (parsed instanceof V2.j_2 ? null : parsed);
                composer.g0(fixHolder);
            }
            JSONObject fix = (JSONObject) fixHolder;
            composer.q(false);
            // An unusable string ends the method with TextWrapper code 5 before any card is
            // emitted.
            if (fix == null) {
                N.s0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new TextWrapper(changed, 5, json);
                }
                return;
            }
            // The title comes from android.support.v4.media.session.b_2.F(fix); a null title ends
            // the method with code 6.
            String title = android.support.v4.media.session.b_2.F(fix);
            if (title == null) {
                N.s0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new TextWrapper(changed, 6, json);
                }
                return;
            }
            Context context = composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(326837953);
            // message is recreated with null whenever the json slot reads 4, so a new block starts
            // with its button instead of an earlier result.
            int messageReset = jsonFlags == 4 ? 1 : 0;
            Object messageHolder = composer.L();
            if (messageReset != 0 || messageHolder == empty) {
                messageHolder = N.e_2.M(null, N.X_2.i);
                composer.g0(messageHolder);
            }
            // result message shown once the action has run
            N.V0_2 message = (N.d0_2) messageHolder;
            composer.q(false);
            Z.l_2 base = Z.l_2.a;
            Z.o_2 cardModifier = androidx.compose.foundation.layout.a_2.h(app.fuel.FuelUiKt.withCardBorder(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 20), 16);
            u.v_2 columnPolicy = u.t_2.a(u.l_2.g(8), Z.b_2.p, composer, 6);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, cardModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, columnPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            N.W0_2 typography = K.Q1_2.a;
            G0.M_2 titleStyle = ((K.P1_2) composer.l(typography)).i;
            K.K1_2.b(title, null, AppConfig.colors().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            // optString gives "" for a missing "why"; when r3.k.b0 is true for the value, reason
            // becomes null and no explanation line is drawn.
            String reason = fix.optString("why");
            if (r3.k.b0(reason)) {
                reason = null;
            }
            composer.W(-2011366344);
            if (reason != null) {
                G0.M_2 bodyStyle = ((K.P1_2) composer.l(typography)).l;
                K.K1_2.b(reason, null, AppConfig.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            // A non-null message is drawn in the positive colour with the typography's n style,
            // and the button is not drawn.
            if ((String) message.getValue() != null) {
                composer.W(2072250924);
                String messageText = (String) message.getValue();
                G0.M_2 messageStyle = ((K.P1_2) composer.l(typography)).n;
                K.K1_2.b(messageText, null, AppConfig.colors().positive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, messageStyle, composer, 0, 0, 65530);
                composer.q(false);
            } else {
                composer.W(-2011360430);
                // The label is "Apply" unless j3.j_2.a reports that the "do" value matches
                // "report_bug"; in that case the send label is used.
                String buttonText = j3.j_2.a(fix.optString("do"), "report_bug") ? "Review and send" : "Apply";
                Z.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                composer.W(-2011357330);
                boolean inputsChanged = composer.g(message) | composer.i(context) | composer.i(fix);
                Object actionHolder = composer.L();
                if (inputsChanged || actionHolder == empty) {
                    // FixCommand gets the Android context, the parsed object and the message
                    // holder. It is rebuilt when any of those three checks reports a change.
                    actionHolder = new FixCommand(context, fix, message, 0);
                    composer.g0(actionHolder);
                }
                i3.a_2 onApply = (i3.a_2) actionHolder;
                composer.q(false);
                // changed 48 is 0x30, the modifier slot. defaults 12 makes renderButton use the
                // Primary tone and enabled true in place of the null and false passed here.
                renderButton(buttonText, buttonModifier, null, false, onApply, composer, 48, 12);
                composer.q(false);
            }
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextWrapper(changed, 7, json);
        }
    }

    /**
     * Optional title above a bordered card that lists rows. Each row is an i3.e_2 called with the
     * composer, and thin divider lines separate the rows.
     */
    public static final void renderSectionList(String title, List rows, N.q_2 composer, int changed) {
        composer.Y(-641297376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(rows) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            u.i_2 arrangement = u.l_2.g(8);
            Z.l_2 base = Z.l_2.a;
            Z.e_2 start = Z.b_2.p;
            u.v_2 columnPolicy = u.t_2.a(arrangement, start, composer, 6);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, base);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized);
            composer.W(-12207664);
            if (title != null) {
                // The title's own slot bits (dirty & 0xe) are passed as renderHint's changed, so
                // renderHint reuses this method's check on title.
                renderHint(title, composer, dirty & 0xe);
            }
            composer.q(false);
            Z.o_2 cardModifier = app.fuel.FuelUiKt.withCardBorder(androidx.compose.foundation.layout.c_2.c(base, 1.0F), 20);
            u.v_2 cardPolicy = u.t_2.a(u.l_2.c, start, composer, 0);
            int cardHash = composer.P;
            N.o0_2 cardLocals = composer.n();
            Z.o_2 cardMaterialized = Z.a_2.d(composer, cardModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, cardPolicy);
            N.e_2.T(composer, setLocals, cardLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), cardHash)) {
                b2.q_2.l(cardHash, composer, cardHash, setHash);
            }
            N.e_2.T(composer, setModifier, cardMaterialized);
            composer.W(-1952797936);
            Iterator iterator = rows.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                int nextIndex = index + 1;
                i3.e_2 row = (i3.e_2) entry;
                composer.W(-1952796699);
                // divider between rows
                if (index > 0) {
                    // Every row except the first is preceded by a divider: 1 high, full width
                    // after a padding of 16 from a_2.l, in the divider colour.
                    u.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.l(base,
                            16, 0.0F, 0.0F, 0.0F, 14), 1.0F), 1), AppConfig.colors().divider, g0.O_2.a), composer, 0);
                }
                composer.q(false);
                // Each row lambda is called with changed 0, in list order, after its divider.
                row.g(composer, 0);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableAction(changed, 1, title, rows);
        }
    }

    /**
     * Translated caption in color, which defaults to textSecondary when defaults bit 2 is set.
     */
    public static final void renderCaption(String text, long color, N.q_2 composer, int changed, int defaults) {
        composer.Y(-1267100633);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int colorFlag;
            if ((defaults & 2) == 0 && composer.f(color)) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            dirty |= colorFlag;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                color = AppConfig.colors().textSecondary;
                dirty &= ~0x70;
            }
            composer.r();
            String translated = Localizer.translate(text);
            G0.M_2 captionStyle = composer.l(K.Q1_2.a).l;
            // dirty << 3 moves the colour slot from 0x70 to 0x380, the third slot of the text
            // call, where the colour goes. 0x30 marks the second slot, the modifier. The first
            // slot stays zero because the translated string is passed, not text.
            K.K1_2.b(translated, androidx.compose.foundation.layout.a_2.j(Z.l_2.a, 4, 0.0F, 2), color, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, dirty << 3 & 0x380 | 0x30, 0, 65528);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionCallback(changed, defaults, 0, color, text);
        }
    }

    /**
     * Shows the current value of MessageState.state through K.C0_2.a, with SheetContent(alert, 0)
     * as content, and draws nothing while the value is null. changed == 0 together with
     * composer.C() takes the composer.Q() path.
     */
    public static final void renderTopBanner(int changed, N.q_2 composer) {
        composer.Y(297815845);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            V2.m_2 alert = (V2.m_2) MessageState.state.getValue();
            if (alert == null) {
                N.s0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new SwitchComposable(changed, 9);
                }
                return;
            }
            composer.W(-1591865026);
            Object dismissHolder = composer.L();
            // The dismiss action ActionHandler(1) depends on no input, so it is created once,
            // while the slot holds the marker, and reused afterwards.
            if (dismissHolder == N.m_2.a) {
                dismissHolder = new ActionHandler(1);
                composer.g0(dismissHolder);
            }
            i3.a_2 onDismiss = (i3.a_2) dismissHolder;
            composer.q(false);
            K.C0_2.a(onDismiss, null, null, 0.0F, null, AppConfig.colors().surface, AppConfig.colors().textPrimary, 0.0F, 0L,
                    null, null, null, V.b_2.c(-1257283966, new SheetContent(alert, 0), composer), composer, 6, 384);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchComposable(changed, 10);
        }
    }

    /**
     * Gauge card: a 300 by 262 box with a TachometerDrawer canvas, the speed as a large whole
     * number above "km/h", and the rpm text at the bottom. A null reading shows dashes.
     */
    public static final void renderRpmGauge(Double rpm, Double speed, double maxRpm, Z.o_2 modifier, N.q_2 composer,
            int changed) {
        composer.Y(1597759604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(rpm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.g(speed) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((dirtyAll & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            // The fraction is rpm / 8000, or 0 when rpm is null, passed to W2.z_2.o with bounds
            // 0.0 and 1.0: 3000 rpm gives 0.375. It then goes through o.f_2.a labelled "rpm", and
            // the drawer receives the result.
            N.V0_2 rpmFraction = o.f_2.a((float) W2.z_2.o((rpm != null ? rpm.doubleValue() : 0.0) / 8000.0, 0.0, 1.0), null,
                    "rpm", composer, 3072, 22);
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            Z.o_2 outerModifier = androidx.compose.foundation.layout.a_2.l(app.fuel.FuelUiKt.withCardBorder(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), 24), 0.0F, 8, 0.0F, 12, 5);
            Z.g_2 topCenter = Z.b_2.e;
            v0.G outerPolicy = u.q_2.e(topCenter, false);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, outerModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, outerPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Z.l_2 base = Z.l_2.a;
            Z.o_2 gaugeModifier = androidx.compose.foundation.layout.c_2.j(base, 300, 262);
            v0.G gaugePolicy = u.q_2.e(Z.b_2.d, false);
            int gaugeHash = composer.P;
            N.o0_2 gaugeLocals = composer.n();
            Z.o_2 gaugeMaterialized = Z.a_2.d(composer, gaugeModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, gaugePolicy);
            N.e_2.T(composer, setLocals, gaugeLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), gaugeHash)) {
                b2.q_2.l(gaugeHash, composer, gaugeHash, setHash);
            }
            N.e_2.T(composer, setModifier, gaugeMaterialized);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(-815270048);
            // The drawer is rebuilt when the maxRpm slot reads 256, or when the measurer or
            // rpmFraction check reports a change.
            boolean inputsChanged = (dirtyAll & 0x380) == 256 | composer.g(textMeasurer) | composer.g(rpmFraction);
            Object drawHolder = composer.L();
            if (inputsChanged || drawHolder == N.m_2.a) {
                drawHolder = new TachometerDrawer(8000.0, textMeasurer, rpmFraction);
                composer.g0(drawHolder);
            }
            i3.c_2 onDraw = (i3.c_2) drawHolder;
            composer.q(false);
            W2.G.a(fillMaxSize, onDraw, composer, 6);
            Z.o_2 readoutModifier = androidx.compose.foundation.layout.a_2.f(boxScope.a(base, topCenter), 170);
            Z.e_2 centerHorizontally = Z.b_2.q;
            u.v_2 readoutPolicy = u.t_2.a(u.l_2.c, centerHorizontally, composer, 48);
            int readoutHash = composer.P;
            N.o0_2 readoutLocals = composer.n();
            Z.o_2 readoutMaterialized = Z.a_2.d(composer, readoutModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, readoutPolicy);
            N.e_2.T(composer, setLocals, readoutLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), readoutHash)) {
                b2.q_2.l(readoutHash, composer, readoutHash, setHash);
            }
            N.e_2.T(composer, setModifier, readoutMaterialized);
            String speedText;
            // l3.a_2.J turns the speed into an int, so it is shown without decimals; a null speed
            // shows "--".
            if (speed == null || (speedText = Integer.valueOf(l3.a_2.J(speed.doubleValue())).toString()) == null) {
                speedText = "--";
            }
            N.W0_2 typography = K.Q1_2.a;
            G0.M_2 displayStyle = ((K.P1_2) composer.l(typography)).a;
            long fontSize = p0.c_2.Q(44);
            long lineHeight = p0.c_2.Q(48);
            // The speed uses the display style with size 44, line height 48 and weight L0.x_2.k.
            K.K1_2.b(speedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    G0.M_2.a(displayStyle, 0L, fontSize, L0.x_2.k, null, 0L, lineHeight, null, null, 16646137), composer, 0, 0,
                    65534);
            K.K1_2.b("km/h", null, AppConfig.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((K.P1_2) composer.l(typography)).l, composer, 6, 0, 65530);
            composer.q(true);
            composer.q(true);
            String rpmText;
            // rpm is formatted through p0.c_2.I at 0 and followed by " rpm"; a null rpm shows "--
            // rpm".
            if (rpm == null || (rpmText = p0.c_2.I(rpm.doubleValue(), 0).concat(" rpm")) == null) {
                rpmText = "-- rpm";
            }
            long rpmColor = AppConfig.colors().textSecondary;
            G0.M_2 rpmStyle = ((K.P1_2) composer.l(typography)).k;
            K.K1_2.b(rpmText, boxScope.a(base, Z.b_2.k), rpmColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, rpmStyle, composer, 0, 0, 65528);
            composer.q(true);
            maxRpm = 8000.0;
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new GaugeContent(rpm, speed, maxRpm, modifier, changed);
        }
    }

    /**
     * Turns an angle in degrees and a radius into a point around the centre: x = centerX + radius
     * × cos and y = centerY + radius × sin. Angle 0 points right, and because y grows downward on
     * an Android canvas, 90 points down: centre (100, 100), angle 90 and radius 50 give about
     * (100, 150). The long from W2.z_2.b is returned.
     */
    public static final long polarToCartesian(float centerX, float centerY, float angleDegrees, float radius) {
        double radians = Math.toRadians(angleDegrees);
        return W2.z_2.b((float) Math.cos(radians) * radius + centerX, radius * (float) Math.sin(radians) + centerY);
    }

    /**
     * Row with a translated label, an optional tag, a value 170 wide, optional detail text and a
     * trailing icon. A row with onClick runs it on tap. A row without one becomes clickable,
     * running d1_2, once its label or value is reported truncated.
     */
    public static final void renderStatRow(String label, String value, String detail, long valueColor, String tag,
            i3.a_2 onClick, N.q_2 composer, int changed, int defaults) {
        composer.Y(718919048);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        int detailDefault = defaults & 4;
        String usedDetail;
        if (detailDefault != 0) {
            dirty |= 0x180;
            usedDetail = detail;
        } else if ((changed & 0x180) == 0) {
            usedDetail = detail;
            dirty |= composer.g(detail) ? 256 : 128;
        } else {
            usedDetail = detail;
        }
        if ((changed & 0xc00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && composer.f(valueColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int tagDefault = defaults & 0x10;
        String usedTag;
        if (tagDefault != 0) {
            dirty |= 0x6000;
            usedTag = tag;
        } else if ((changed & 0x6000) == 0) {
            usedTag = tag;
            dirty |= composer.g(tag) ? 16384 : 8192;
        } else {
            usedTag = tag;
        }
        int clickDefault = defaults & 0x20;
        i3.a_2 usedOnClick;
        if (clickDefault != 0) {
            dirty |= 0x30000;
            usedOnClick = onClick;
        } else {
            usedOnClick = onClick;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.i(onClick) ? 131072 : 65536;
            }
        }
        if ((dirty & 0x12493) == 74898 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Defaults: detail "", valueColor textPrimary, tag null, onClick null, each set
                // only when its defaults bit (4, 8, 0x10, 0x20) is set.
                usedDetail = detailDefault != 0 ? "" : usedDetail;
                if ((defaults & 8) != 0) {
                    valueColor = AppConfig.colors().textPrimary;
                    dirty &= ~0x1c00;
                }
                if (tagDefault != 0) {
                    usedTag = null;
                }
                if (clickDefault != 0) {
                    usedOnClick = null;
                }
            }
            composer.r();
            composer.W(2077022891);
            int labelFlags = dirty & 0xe;
            int valueFlags = dirty & 0x70;
            // truncated starts false and is recreated whenever the label or value slot reads its
            // 4-bit, so new texts are measured from scratch. The layout callbacks
            // TextStateUpdater(truncated, 2) and TextStateUpdater(truncated, 3) receive it.
            int textChanged = (labelFlags == 4 ? 1 : 0) | (valueFlags == 32 ? 1 : 0);
            Object truncatedHolder = composer.L();
            N.X_2 empty = N.m_2.a;
            if (textChanged != 0 || truncatedHolder == empty) {
                truncatedHolder = N.e_2.M(Boolean.FALSE, N.X_2.i);
                composer.g0(truncatedHolder);
            }
            // set when the label or value text overflows
            N.d0_2 truncated = (N.d0_2) truncatedHolder;
            composer.q(false);
            composer.W(2077025472);
            i3.a_2 rowClick;
            // An explicit onClick always wins. Without one, the row gets a d1_2 action carrying
            // label, value, detail and tag while truncated is true, and no click action otherwise.
            if (usedOnClick == null) {
                if ((Boolean) truncated.getValue()) {
                    composer.W(2077026112);
                    // The d1_2 action is rebuilt when the label, value, detail or tag slot reads
                    // its 4-bit.
                    int detailsChanged = (labelFlags == 4 ? 1 : 0) | (valueFlags == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                            | ((0xe000 & dirty) == 16384 ? 1 : 0);
                    Object showAllHolder = composer.L();
                    if (detailsChanged != 0 || showAllHolder == empty) {
                        d1_2 showDetails = new d1_2(label, value, usedDetail, usedTag, 0);
                        composer.g0(showDetails);
                        showAllHolder = showDetails;
                    }
                    rowClick = (i3.a_2) showAllHolder;
                    composer.q(false);
                } else {
                    rowClick = null;
                }
            } else {
                rowClick = usedOnClick;
            }
            composer.q(false);
            Z.l_2 base = Z.l_2.a;
            // Full width and 48 high from c_2.f. The clickable modifier is appended only when
            // rowClick exists; otherwise plain base is appended.
            Z.o_2 rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(base, 1.0F), 48,
                    Float.NaN).e(rowClick != null ? androidx.compose.foundation.a_2.e(base, false, null, rowClick, 7) : base);
            float horizontalPadding = 16;
            Z.o_2 paddedRow = androidx.compose.foundation.layout.a_2.i(rowModifier, horizontalPadding, 10);
            Z.f_2 centerVertically = Z.b_2.n;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(8), centerVertically, composer, 54);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, paddedRow);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            u.Q_2 rowScope = u.Q_2.a;
            String translated = Localizer.translate(label);
            N.W0_2 typography = K.Q1_2.a;
            G0.M_2 labelStyle = ((K.P1_2) composer.l(typography)).k;
            Z.o_2 labelModifier = rowScope.a(1.0F, true);
            composer.W(1351480738);
            boolean labelStateChanged = composer.g(truncated);
            Object labelLayoutHolder = composer.L();
            if (labelStateChanged || labelLayoutHolder == empty) {
                labelLayoutHolder = new TextStateUpdater(truncated, 2);
                composer.g0(labelLayoutHolder);
            }
            i3.c_2 onLabelLayout = (i3.c_2) labelLayoutHolder;
            composer.q(false);
            K.K1_2.b(translated, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, onLabelLayout,
                    labelStyle, composer, 0, 3120, 22524);
            composer.W(1351482401);
            if (usedTag != null) {
                // dirty >> 12 & 0xe moves the tag slot (0xE000) into the first slot of the text
                // call: a tag slot of 16384 becomes 4.
                K.K1_2.b(usedTag, null, AppConfig.colors().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((K.P1_2) composer.l(typography)).o, composer, dirty >> 12 & 0xe, 3072, 57338);
            }
            composer.q(false);
            G0.M_2 valueStyle = ((K.P1_2) composer.l(typography)).k;
            Z.o_2 valueModifier = androidx.compose.foundation.layout.c_2.m(base, 170);
            R0.i_2 endAlign = new R0.i_2(6);
            composer.W(1351495010);
            boolean valueStateChanged = composer.g(truncated);
            Object valueLayoutHolder = composer.L();
            if (valueStateChanged || valueLayoutHolder == empty) {
                valueLayoutHolder = new TextStateUpdater(truncated, 3);
                composer.g0(valueLayoutHolder);
            }
            i3.c_2 onValueLayout = (i3.c_2) valueLayoutHolder;
            composer.q(false);
            int shifted = dirty >> 3;
            N.V0_2 truncatedState = truncated;
            // shifted is dirty >> 3. The value slot 0x70 lands in 0xE and the valueColor slot
            // 0x1C00 lands in 0x380, the first and third slots of the text call; 0x30 marks its
            // modifier slot.
            K.K1_2.b(value, valueModifier, valueColor, 0L, null, null, null, 0L, null, endAlign, 0L, 2, false, 1, 0,
                    onValueLayout, valueStyle, composer, shifted & 0xe | 0x30 | shifted & 0x380, 3120, 22008);
            composer.W(1351496691);
            // The detail text appears only when it is non-empty, so the default "" hides it. dirty
            // >> 6 & 0xe moves the detail slot 0x380 into the first slot.
            if (usedDetail.length() > 0) {
                K.K1_2.b(usedDetail, null, AppConfig.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, ((K.P1_2) composer.l(typography)).l, composer, dirty >> 6 & 0xe, 3456, 53242);
            }
            composer.q(false);
            // Trailing icon: a chevron when onClick is given, an info icon described as "Show all"
            // while truncated is true, and otherwise nothing. The empty case still opens and
            // closes its own group.
            if (usedOnClick != null) {
                composer.W(-1053126396);
                m0.e_2 chevron = android.support.v4.media.session.b_2.L();
                long tint = AppConfig.colors().textMuted;
                K.T_2.a(chevron, null, androidx.compose.foundation.layout.c_2.i(base, 20), tint, composer, 432, 0);
                composer.q(false);
            } else {
                if ((Boolean) truncatedState.getValue()) {
                    composer.W(-1053004969);
                    m0.e_2 moreIcon = app.carui.CarAppUi.infoIcon();
                    long tint = AppConfig.colors().textMuted;
                    K.T_2.a(moreIcon, "Show all", androidx.compose.foundation.layout.c_2.i(base, horizontalPadding), tint,
                            composer, 432, 0);
                } else {
                    composer.W(-1052927128);
                }
                composer.q(false);
            }
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionItem(label, value, usedDetail, valueColor, usedTag, usedOnClick, changed, defaults);
        }
    }

    /**
     * Headline title in size 36 with line height 42, at most two lines, and an optional subtitle
     * in subtitleColor, which defaults to textSecondary.
     */
    public static final void renderTitle(String title, String subtitle, long subtitleColor, N.q_2 composer, int changed,
            int defaults) {
        composer.Y(161657564);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            usedSubtitle = subtitle;
        } else if ((changed & 0x30) == 0) {
            usedSubtitle = subtitle;
            dirty |= composer.g(subtitle) ? 32 : 16;
        } else {
            usedSubtitle = subtitle;
        }
        if ((changed & 0x180) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && composer.f(subtitleColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (subtitleDefault != 0) {
                    usedSubtitle = null;
                }
                if ((defaults & 4) != 0) {
                    subtitleColor = AppConfig.colors().textSecondary;
                    dirty &= ~0x380;
                }
            }
            composer.r();
            Z.l_2 base = Z.l_2.a;
            float padding = 4;
            Z.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(base, padding, padding);
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, composer, 0);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, columnModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, columnPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            String translated = Localizer.translate(title);
            N.W0_2 typography = K.Q1_2.a;
            G0.M_2 headlineStyle = ((K.P1_2) composer.l(typography)).d;
            L0.p_2 fontFamily = AppConfig.fontFamily;
            L0.x_2 weight = L0.x_2.i;
            long fontSize = p0.c_2.Q(36);
            long lineHeight = p0.c_2.Q(42);
            // The headline style gets the app font family, weight L0.x_2.i and letter spacing from
            // p0.c_2.Q(-1).
            K.K1_2.b(translated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    G0.M_2.a(headlineStyle, 0L, fontSize, weight, fontFamily, p0.c_2.Q(-1), lineHeight, null, null, 16645977),
                    composer, 0, 3120, 55294);
            composer.W(1492268489);
            if (usedSubtitle != null) {
                // dirty >> 3 & 0xe moves the subtitle slot 0x70 into the first slot, while the
                // colour slot 0x380 is already in the third slot and passes through as is.
                K.K1_2.b(usedSubtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((K.P1_2) composer.l(typography)).k, composer, dirty >> 3 & 0xe | dirty & 0x380, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TitledTextContent(title, usedSubtitle, subtitleColor, changed, defaults);
        }
    }

    /**
     * Clickable row 52 high with an optional icon, a translated label filling the row, an optional
     * value with weight 0.9 and a trailing chevron. Defaults: value "", icon null, valueColor
     * textSecondary, labelColor textPrimary.
     */
    public static final void renderMenuItem(String label, String value, m0.e_2 icon, long valueColor, long labelColor,
            i3.a_2 onClick, N.q_2 composer, int changed, int defaults) {
        composer.Y(496417037);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int valueDefault = defaults & 2;
        String usedValue;
        if (valueDefault != 0) {
            dirty |= 0x30;
            usedValue = value;
        } else if ((changed & 0x30) == 0) {
            usedValue = value;
            dirty |= composer.g(value) ? 32 : 16;
        } else {
            usedValue = value;
        }
        int iconDefault = defaults & 4;
        m0.e_2 usedIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            usedIcon = icon;
        } else if ((changed & 0x180) == 0) {
            usedIcon = icon;
            dirty |= composer.g(icon) ? 256 : 128;
        } else {
            usedIcon = icon;
        }
        if ((changed & 0xc00) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && composer.f(valueColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        if ((changed & 0x6000) == 0) {
            int colorFlag;
            if ((defaults & 0x10) == 0 && composer.f(labelColor)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (valueDefault != 0) {
                    usedValue = "";
                }
                if (iconDefault != 0) {
                    usedIcon = null;
                }
                if ((defaults & 8) != 0) {
                    valueColor = AppConfig.colors().textSecondary;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    labelColor = AppConfig.colors().textPrimary;
                    dirty &= ~0xe000;
                }
            }
            composer.r();
            Z.l_2 base = Z.l_2.a;
            Z.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 52, Float.NaN), false, null, onClick, 7), 16, 10);
            Z.f_2 centerVertically = Z.b_2.n;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(12), centerVertically, composer, 54);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, rowModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            u.Q_2 rowScope = u.Q_2.a;
            composer.W(-518323304);
            if (usedIcon != null) {
                long tint = AppConfig.colors().textSecondary;
                // dirty >> 6 & 0xe moves the icon slot 0x380 into the first slot; 0x1B0 marks the
                // next two slots as given.
                K.T_2.a(usedIcon, null, androidx.compose.foundation.layout.c_2.i(base, 20), tint, composer,
                        dirty >> 6 & 0xe | 0x1b0, 0);
            }
            composer.q(false);
            String translated = Localizer.translate(label);
            N.W0_2 typography = K.Q1_2.a;
            G0.M_2 labelStyle = ((K.P1_2) composer.l(typography)).k;
            // dirty >> 6 & 0x380 moves the labelColor slot 0xE000 into the third slot, the colour
            // argument of the text call.
            K.K1_2.b(translated, rowScope.a(1.0F, true), labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, labelStyle, composer, dirty >> 6 & 0x380, 3120, 55288);
            composer.W(-518313928);
            if (usedValue.length() > 0) {
                G0.M_2 valueStyle = ((K.P1_2) composer.l(typography)).l;
                // dirty >> 3 & 0x38E moves the value slot 0x70 into the first slot and the
                // valueColor slot 0x1C00 into the third.
                K.K1_2.b(usedValue, rowScope.a(0.9F, true), valueColor, 0L, null, null, null, 0L, null, new R0.i_2(6), 0L, 2,
                        false, 1, 0, null, valueStyle, composer, dirty >> 3 & 0x38e, 3120, 54776);
            }
            composer.q(false);
            m0.e_2 chevron = android.support.v4.media.session.b_2.L();
            long chevronTint = AppConfig.colors().textMuted;
            K.T_2.a(chevron, null, androidx.compose.foundation.layout.c_2.i(base, 20), chevronTint, composer, 432, 0);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamBoundComposable(label, usedValue, usedIcon, valueColor, labelColor, onClick, changed, defaults);
        }
    }

    /**
     * Column padded 16, 8, 16 and 120 and spaced by 16, which runs the content lambda with the
     * column scope u.w_2.a.
     */
    public static final void renderTopBar(V.a_2 content, N.q_2 composer, int changed) {
        composer.Y(431720513);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Z.o_2 scrollModifier = W2.n_2.L(androidx.compose.foundation.layout.c_2.c, W2.n_2.F(composer));
            float spacing = 16;
            Z.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(scrollModifier, spacing, 8, spacing, 120);
            u.i_2 arrangement = u.l_2.g(spacing);
            // The content slot moves from 0x6 up to 0x1C00 here and later back down by 6 into
            // 0x70, so a content slot of 4 becomes 2048 and then 32, and 6 fills the scope slot,
            // giving 38.
            int contentFlags = dirty << 9 & 0x1c00 | 0x30;
            u.v_2 columnPolicy = u.t_2.a(arrangement, Z.b_2.p, composer, 6);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, paddedModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, columnPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            content.f(u.w_2.a, composer, contentFlags >> 6 & 0x70 | 6);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchLambda(changed, 0, content);
        }
    }

    /**
     * Rounded track of height thickness in the track colour, with a fill of the same height in
     * color whose width fraction is fraction passed to W2.z_2.p with bounds 0 and 1.
     */
    public static final void renderProgressBar(float fraction, long color, int thickness, N.q_2 composer, int changed) {
        composer.Y(1868226140);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(fraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.e(thickness) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
            }
            composer.r();
            Z.l_2 base = Z.l_2.a;
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float height = thickness;
            Z.o_2 clipped = W2.E_2.n(androidx.compose.foundation.layout.c_2.e(fullWidth, height), A.e_2.b(height));
            long trackColor = AppConfig.colors().track;
            J1.b_2 rectangle = g0.O_2.a;
            Z.o_2 trackModifier = androidx.compose.foundation.a_2.b(clipped, trackColor, rectangle);
            v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, trackModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, boxPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            u.q_2.a(androidx.compose.foundation.a_2.b(W2.E_2.n(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base,
                    W2.z_2.p(fraction, 0.0F, 1.0F)), height), A.e_2.b(height)), color, rectangle), composer, 0);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FloatBlockLambda(fraction, color, thickness, changed);
        }
    }

    /**
     * Ring of the given size drawn by ArcGauge from progress score / 100, with the label in the
     * middle at a font size of size / 3.4 and the word "score" under it.
     */
    public static final void renderScoreRing(int score, String label, int size, long color, N.q_2 composer, int changed) {
        composer.Y(-1335176861);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(score) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g("score") ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(size) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.f(color) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
            }
            composer.r();
            // 100.0F makes this float division, so a score of 73 gives 0.73, not 0. The value goes
            // through o.f_2.a labelled "ring".
            N.V0_2 progress = o.f_2.a(score / 100.0F, null, "ring", composer, 3072, 22);
            Z.l_2 base = Z.l_2.a;
            Z.o_2 ringModifier = androidx.compose.foundation.layout.c_2.i(base, size);
            v0.G boxPolicy = u.q_2.e(Z.b_2.h, false);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, ringModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, boxPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(-1121350553);
            // The drawer is rebuilt when the colour slot test passes or the progress check reports
            // a change.
            boolean inputsChanged = ((0xe000 & dirtyAll ^ 0x6000) > 16384 && composer.f(color) || (dirtyAll & 0x6000) == 16384)
                    | composer.g(progress);
            Object drawHolder = composer.L();
            if (inputsChanged || drawHolder == N.m_2.a) {
                drawHolder = new ArcGauge(progress, color, 2);
                composer.g0(drawHolder);
            }
            i3.c_2 onDraw = (i3.c_2) drawHolder;
            composer.q(false);
            W2.G.a(fillMaxSize, onDraw, composer, 6);
            Z.e_2 centerHorizontally = Z.b_2.q;
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            N.o0_2 columnLocals = composer.n();
            Z.o_2 columnMaterialized = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy);
            N.e_2.T(composer, setLocals, columnLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), columnHash)) {
                b2.q_2.l(columnHash, composer, columnHash, setHash);
            }
            N.e_2.T(composer, setModifier, columnMaterialized);
            N.W0_2 typography = K.Q1_2.a;
            // p0.c_2.P receives size / 3.4, so a ring of size 120 gives about 35.3 for the label.
            // dirtyAll >> 3 & 0xe moves the label slot 0x70 into the first slot.
            K.K1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    G0.M_2.a(((K.P1_2) composer.l(typography)).f, 0L, p0.c_2.P(size / 3.4), null, null, 0L, 0L, null, null, 16777213),
                    composer, dirtyAll >> 3 & 0xe, 0, 65534);
            // dirtyAll >> 6 & 0xe moves the slot filled for the constant "score" into the first
            // slot of this text call.
            K.K1_2.b("score", null, AppConfig.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((K.P1_2) composer.l(typography)).o, composer, dirtyAll >> 6 & 0xe, 0, 65530);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChipRowContent(score, size, changed, color, label);
        }
    }

    /**
     * Translated text in textSecondary with the typography's l style; renderSectionList uses it
     * for its title.
     */
    public static final void renderHint(String text, N.q_2 composer, int changed) {
        composer.Y(799700262);
        if ((((changed & 6) == 0 ? (composer.g(text) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String translated = Localizer.translate(text);
            long color = AppConfig.colors().textSecondary;
            G0.M_2 hintStyle = composer.l(K.Q1_2.a).l;
            K.K1_2.b(translated, androidx.compose.foundation.layout.a_2.l(Z.l_2.a, 16, 0.0F, 0.0F, 0, 6), color, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextWrapper(changed, 0, text);
        }
    }

    /**
     * Row of equal-width segments 36 high, one per item. The segment at selectedIndex gets the
     * segmentSelected background and primary text; the others get g0.x_2.f and secondary text.
     * Tapping a segment runs DeferredAction(index, 0, onSelect).
     */
    public static final void renderSelectorRow(List items, int selectedIndex, i3.c_2 onSelect, N.q_2 composer,
            int changed) {
        composer.Y(-1032715088);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelect) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            Z.o_2 clipped = W2.E_2.n(androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0F), A.e_2.a());
            long segmentBackground = AppConfig.colors().segmentBackground;
            J1.b_2 rectangle = g0.O_2.a;
            Z.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(clipped, segmentBackground,
                    rectangle), 3);
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(2), Z.b_2.m, composer, 6);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, rowModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            u.Q_2 rowScope = u.Q_2.a;
            composer.W(-1667322329);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                int nextIndex = index + 1;
                String item = (String) entry;
                // selected compares positions, so duplicate item strings are still told apart, and
                // a selectedIndex outside the list highlights no segment.
                boolean selected = index == selectedIndex;
                Z.o_2 segmentModifier = androidx.compose.foundation.a_2.b(W2.E_2.n(app.fuel.FuelUiKt.withSelectionHighlight(androidx.compose.foundation.layout.c_2.e(rowScope.a(1.0F,
                        true), 36), 18), A.e_2.a()), selected ? AppConfig.colors().segmentSelected : g0.x_2.f, rectangle);
                composer.W(-648197702);
                // The tap action depends on index and onSelect, so it is rebuilt when the onSelect
                // slot reads 256 or composer.e(index) reports a change.
                boolean inputsChanged = (dirty & 0x380) == 256 | composer.e(index);
                Object clickHolder = composer.L();
                if (inputsChanged || clickHolder == N.m_2.a) {
                    clickHolder = new DeferredAction(index, 0, onSelect);
                    composer.g0(clickHolder);
                }
                i3.a_2 onClick = (i3.a_2) clickHolder;
                composer.q(false);
                Z.o_2 clickableSegment = androidx.compose.foundation.a_2.e(segmentModifier, false, null, onClick, 7);
                v0.G boxPolicy = u.q_2.e(Z.b_2.h, false);
                int segmentHash = composer.P;
                N.o0_2 segmentLocals = composer.n();
                Z.o_2 segmentMaterialized = Z.a_2.d(composer, clickableSegment);
                composer.a0();
                if (composer.O_3) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                N.e_2.T(composer, x0.i_2.e, boxPolicy);
                N.e_2.T(composer, x0.i_2.d, segmentLocals);
                if (composer.O_3 || !j3.j_2.a(composer.L(), segmentHash)) {
                    b2.q_2.l(segmentHash, composer, segmentHash, setHash);
                }
                N.e_2.T(composer, x0.i_2.c, segmentMaterialized);
                K.K1_2.b(Localizer.translate(item), null, selected ? AppConfig.colors().textPrimary : AppConfig.colors().textSecondary,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer.l(K.Q1_2.a).n,
                        composer, 0, 3072, 57338);
                composer.q(true);
                index = nextIndex;
            }
            composer.q(false);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListBlockLambda(items, selectedIndex, onSelect, changed);
        }
    }

    /**
     * Bordered tile with a translated label, then a large value followed by an optional unit; a
     * long value is drawn smaller. valueColor defaults to textPrimary when defaults bit 0x10 is
     * set.
     */
    public static final void renderLabeledValue(String label, String value, String unit, Z.o_2 modifier, long valueColor,
            i3.a_2 onClick, N.q_2 composer, int changed, int defaults) {
        composer.Y(1499726739);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(unit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.f(valueColor) ? 16384 : 8192;
        }
        // The onClick slot is set to 0x30000 without asking the composer.
        int dirtyAll = dirty | 0x30000;
        i3.a_2 usedOnClick;
        if ((0x12493 & dirtyAll) == 74898 && composer.C()) {
            composer.Q();
            usedOnClick = onClick;
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
                usedOnClick = onClick;
            } else {
                if ((defaults & 0x10) != 0) {
                    valueColor = AppConfig.colors().textPrimary;
                    dirtyAll &= ~0xe000;
                }
                usedOnClick = null;
            }
            composer.r();
            Z.o_2 clipped = app.fuel.FuelUiKt.withCardBorder(modifier, 18);
            composer.W(-1644692934);
            Z.o_2 clickModifier = Z.l_2.a;
            if (usedOnClick != null) {
                composer.W(-1644691708);
                int onClickChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
                Object clickHolder = composer.L();
                if (onClickChanged != 0 || clickHolder == N.m_2.a) {
                    clickHolder = new UnitCallback(usedOnClick, 0);
                    composer.g0(clickHolder);
                }
                i3.a_2 click = (i3.a_2) clickHolder;
                composer.q(false);
                clickModifier = androidx.compose.foundation.a_2.e(clickModifier, false, null, click, 7);
            }
            composer.q(false);
            Z.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(clipped.e(clickModifier), 16, 12);
            u.v_2 columnPolicy = u.t_2.a(u.l_2.g(2), Z.b_2.p, composer, 6);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, columnModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, columnPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            String translated = Localizer.translate(label);
            long labelColor = AppConfig.colors().textSecondary;
            N.W0_2 typography = K.Q1_2.a;
            K.K1_2.b(translated, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    ((K.P1_2) composer.l(typography)).l, composer, 0, 3072, 57338);
            G0.M_2 headlineStyle = ((K.P1_2) composer.l(typography)).g;
            L0.p_2 fontFamily = AppConfig.fontFamily;
            L0.x_2 weight = L0.x_2.i;
            G0.M_2 valueStyle = G0.M_2.a(headlineStyle, 0L, p0.c_2.Q(28), weight, fontFamily, p0.c_2.P(-0.6), 0L, null, null,
                    16777049);
            // Value and unit longer than nine characters in total shrink the value to 80%.
            // "1234567" with "km" is nine and keeps full size; "12345678" with "km" is ten and
            // shrinks.
            int length = value.length();
            // long values are drawn at 80% size
            int shrink = unit.length() + length > 9 ? 1 : 0;
            composer.W(348280007);
            G0.c_2 builder = new G0.c_2();
            G0.D_2 spanStyle = valueStyle.a;
            long fontSize;
            if (shrink != 0) {
                long baseSize = spanStyle.b;
                p0.c_2.A(baseSize);
                // The smaller size multiplies S0.m_2.c(baseSize) by 0.8 and keeps the bits of
                // baseSize under 0xff00000000L.
                fontSize = p0.c_2.W(S0.m_2.c(baseSize) * 0.8F, 0xff00000000L & baseSize);
            } else {
                fontSize = spanStyle.b;
            }
            int valueIndex = builder.e(new G0.D_2(valueColor, fontSize, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65532));
            try {
                builder.c(value);
            } finally {
                builder.d(valueIndex);
            }
            composer.W(348285387);
            // A non-empty unit is appended as " " plus the unit, in textSecondary at the size of
            // the typography's l style; an empty unit adds nothing.
            if (unit.length() > 0) {
                long unitColor = AppConfig.colors().textSecondary;
                long unitSize = ((K.P1_2) composer.l(typography)).l.a.b;
                int unitIndex = builder.e(new G0.D_2(unitColor, unitSize, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65532));
                try {
                    builder.c(" ".concat(unit));
                } finally {
                    builder.d(unitIndex);
                }
            }
            composer.q(false);
            G0.f_2 annotated = builder.f();
            composer.q(false);
            // The combined text uses the value style with line height from p0.c_2.Q(34).
            K.K1_2.c(annotated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, false, 1, 0, null, null,
                    G0.M_2.a(valueStyle, 0L, 0L, null, null, 0L, p0.c_2.Q(34), null, null, 16646143), composer, 0, 3504, 116734);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionItem(label, value, unit, modifier, valueColor, usedOnClick, changed, defaults);
        }
    }

    /**
     * Full-width row spaced by 8 that runs the content lambda with the row scope u.Q_2.a. The flag
     * shifting is the same as in renderTopBar, with 0x36 in place of 0x30.
     */
    public static final void renderFooter(V.a_2 content, N.q_2 composer, int changed) {
        composer.Y(411742246);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Z.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0F);
            u.i_2 arrangement = u.l_2.g(8);
            int contentFlags = dirty << 9 & 0x1c00 | 0x36;
            u.P_2 rowPolicy = u.O_2.a(arrangement, Z.b_2.m, composer, 6);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, rowModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            content.f(u.Q_2.a, composer, contentFlags >> 6 & 0x70 | 6);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchLambda(changed, 1, content);
        }
    }

    /**
     * Row 56 high with a translated label, an optional description under it, and a trailing
     * checked control coloured with the positive colour when on. A change runs onChange through
     * CompositeLambda(2, onChange).
     */
    public static final void renderToggleRow(String label, String description, boolean checked, i3.c_2 onChange,
            N.q_2 composer, int changed) {
        composer.Y(1125850173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onChange) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            Z.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(Z.l_2.a,
                    1.0F), 56, Float.NaN), 16, 8);
            Z.f_2 centerVertically = Z.b_2.n;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(12), centerVertically, composer, 54);
            int keyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, rowModifier);
            x0.n_2 factory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, rowPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, localMap);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                b2.q_2.l(keyHash, composer, keyHash, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized);
            Z.o_2 textModifier = u.Q_2.a.a(1.0F, true);
            u.v_2 textPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, composer, 0);
            int textHash = composer.P;
            N.o0_2 textLocals = composer.n();
            Z.o_2 textMaterialized = Z.a_2.d(composer, textModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, textPolicy);
            N.e_2.T(composer, setLocals, textLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), textHash)) {
                b2.q_2.l(textHash, composer, textHash, setHash);
            }
            N.e_2.T(composer, setModifier, textMaterialized);
            String translated = Localizer.translate(label);
            N.W0_2 typography = K.Q1_2.a;
            K.K1_2.b(translated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((K.P1_2) composer.l(typography)).k, composer, 0, 0, 65534);
            composer.W(724442306);
            // The description line appears only when description is non-null. dirty >> 3 & 0xe
            // moves its slot 0x70 into the first slot.
            if (description != null) {
                K.K1_2.b(description, null, AppConfig.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((K.P1_2) composer.l(typography)).l, composer, dirty >> 3 & 0xe, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
            composer.W(892391376);
            // The wrapper is rebuilt only when the onChange slot reads 2048, its 4-bit, or when
            // the slot holds the marker.
            int onChangeChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object changeHolder = composer.L();
            if (onChangeChanged != 0 || changeHolder == N.m_2.a) {
                changeHolder = new CompositeLambda(2, onChange);
                composer.g0(changeHolder);
            }
            i3.c_2 onCheckedChange = (i3.c_2) changeHolder;
            composer.q(false);
            long checkedColor = AppConfig.colors().positive;
            // dirty >> 6 & 0xe moves the checked slot 0x180 into the first slot of the control
            // call: 256 becomes 4.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false,
                    K.X_2.i(g0.x_2.c, checkedColor, AppConfig.colors().card, AppConfig.colors().divider, composer, 65436), null,
                    composer, dirty >> 6 & 0xe);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleStep(label, description, checked, onChange, changed);
        }
    }

    /**
     * Throws the given Throwable unchanged while declaring only a type variable. At the call site
     * T is inferred as an unchecked type, and the cast to T is erased at run time, so checked
     * exceptions pass without a throws clause. The declared RuntimeException result is never
     * produced, because the method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Three rows under the short names most of their callers use.
    public static final void row(String label, String value, m0.e_2 icon, long valueColor, long labelColor,
            i3.a_2 onClick, N.q_2 composer, int changed, int defaults) {
        // Passes every argument on unchanged, including changed and defaults, so the caller's slot
        // bits must follow renderMenuItem's layout.
        renderMenuItem(label, value, icon, valueColor, labelColor, onClick, composer, changed, defaults);
    }

    public static final void valueRow(String label, String value, String detail, long valueColor, String tag,
            i3.a_2 onClick, N.q_2 composer, int changed, int defaults) {
        // Same pass-through for renderStatRow; defaults bits 4, 8, 0x10 and 0x20 keep their
        // meaning there.
        renderStatRow(label, value, detail, valueColor, tag, onClick, composer, changed, defaults);
    }

    public static final void button(String text, Z.o_2 modifier, ButtonTone tone, boolean enabled, i3.a_2 onClick,
            N.q_2 composer, int changed, int defaults) {
        // Same pass-through for renderButton; defaults bits 2, 4 and 8 stand for modifier, tone
        // and enabled.
        renderButton(text, modifier, tone, enabled, onClick, composer, changed, defaults);
    }

    // renderButton and renderSelectorRow as ScreenLambda2 calls them, with Kotlin's function types.
    public static final void renderButton(String text, Z.o_2 modifier, ButtonTone tone, boolean enabled,
            kotlin.jvm.functions.Function0 onClick, N.q_2 composer, int changed, int defaults) {
        // Adapts the Kotlin Function0 to i3.a_2 through a method reference and delegates; changed
        // and defaults pass through unchanged.
        renderButton(text, modifier, tone, enabled, (i3.a_2) onClick::invoke, composer, changed, defaults);
    }

    public static final void renderSelectorRow(List items, int selectedIndex, kotlin.jvm.functions.Function1 onSelect,
            N.q_2 composer, int changed) {
        // Same adaptation for the selection callback, from Function1 to i3.c_2, before delegating
        // with the same flags.
        renderSelectorRow(items, selectedIndex, (i3.c_2) onSelect::invoke, composer, changed);
    }
}
