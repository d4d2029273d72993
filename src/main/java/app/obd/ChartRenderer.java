/*
 * Bundles several unrelated one-argument callbacks in one class: kind picks the branch, and values
 * and holder carry captured data whose types depend on kind. Kind 0 fills a lazy chat list with a
 * header, one bubble per message and a footer. Kind 1 draws a multi-series line chart with grid
 * lines and min and max labels. Kind 2 stores the string at a chosen index, kind 3 moves or hides
 * the map's "car" marker, kind 4 sets the fuel level and then runs a callback, kind 5 builds a
 * speed-and-time label, and any other kind writes a per-vehicle fuel source preference.
 */
package app.obd;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import app.work.store.KeyBuilder;
import i0.d_2;
import g0.x_2;
import W2.z_2;
import W2.t_2;
import W2.p_2;
import W2.m_2;
import G0.M_2;
import G0.K_2;
import G0.I;
import N.d0_2;

public final class ChartRenderer implements functions.CarDetailsCallback {
    public final int kind;
    /**
     * Per kind this holds the message list, the chart series, a string list, the marker's
     * trip-point index, a list of pairs, the trip points, or the fuel source text.
     */
    public final Object values;
    /**
     * Per kind this holds the card list state, the text measurer, the state to set, the trip
     * points, a callback, a date format, or the text written after the separator.
     */
    public final Object holder;

    public ChartRenderer(Object obj, int i, Object obj2) {
        this.kind = i;
        this.values = obj;
        this.holder = obj2;
    }

    @Override // i3.c_2
    public final Object i(Object obj) {
        int i = this.kind;
        Object holder = this.holder;
        Object values = this.values;
        switch (i) {
            case 0:
                v.h_2 lazyListScope = (v.h_2) obj;
                j3.j_2.e(lazyListScope, "$this$LazyColumn");
                CardListState cardListState = (CardListState) holder;
                List list = (List) values;
                // The header is registered before the messages and the PanelRenderer footer after
                // them, so the footer follows the last message.
                v.h_2.G(lazyListScope, new V.a_2(1027945245, new ContentLambda2(cardListState, 0, list), true));
                int size = list.size();
                ItemTypeLambda itemType = new ItemTypeLambda(20, list);
                ItemContentLambda itemContent = new ItemContentLambda(2, list);
                v.f_2 interval = new v.f_2(null, itemType, new V.a_2(-632812321, itemContent, true));
                // Registers list.size() entries, each typed by ItemTypeLambda and drawn from its
                // index by ItemContentLambda.
                lazyListScope.e.a(size, interval);
                v.h_2.G(lazyListScope, new V.a_2(1852074388, new PanelRenderer(list, 0), true));
                return V2.o_2.a;
            case 1:
                d_2 twinLayoutScope = (d_2) obj;
                j3.j_2.e(twinLayoutScope, "$this$Canvas");
                ArrayList arrayList = new ArrayList();
                Iterator it = ((ArrayList) values).iterator();
                while (it.hasNext()) {
                    // Values from all series go into one list, so every line shares the same
                    // vertical scale.
                    t_2.W(arrayList, (Iterable) ((V2.h_2) it.next()).e);
                }
                double minValue = m_2.q0(arrayList);
                double maxValue = m_2.o0(arrayList);
                // A flat range would make the later division by maxValue - minValue zero; e.g. if
                // every value is 50, the range becomes 50 to 51 and each point lands on the bottom
                // edge.
                if (maxValue - minValue < 1.0E-9d) {
                    maxValue = 1.0d + minValue;
                }
                // Horizontal grid lines at a quarter, half and three quarters of the height
                for (int i2 = 1; i2 < 4; i2++) {
                    float b2 = (f0.f_2.b(twinLayoutScope.d()) * i2) / 4.0f;
                    d_2.r(twinLayoutScope, AppTheme.currentColors().divider, z_2.b(0.0f, b2), z_2.b(f0.f_2.d(twinLayoutScope.d()), b2), 1.0f, 0, null, 496);
                }
                Iterator it2 = ((Iterable) values).iterator();
                int i3 = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        W2.o_2.T();
                        throw null;
                    }
                    List list2 = (List) ((V2.h_2) next).e;
                    // A line needs at least two points, and this check also keeps the x divisor
                    // list2.size() - 1 above zero.
                    if (list2.size() >= 2) {
                        ArrayList arrayList2 = new ArrayList(p_2.U(list2));
                        Iterator it3 = list2.iterator();
                        int i5 = 0;
                        while (it3.hasNext()) {
                            Object next2 = it3.next();
                            int i6 = i5 + 1;
                            if (i5 < 0) {
                                W2.o_2.T();
                                throw null;
                            }
                            // x spreads points evenly from 0 to the full width, and y inverts the
                            // normalised value so the maximum sits at the top; e.g. height 200,
                            // range 10 to 30 and value 20 give y = 200 - 0.5 * 200 = 100.
                            arrayList2.add(new f0.c_2(z_2.b((f0.f_2.d(twinLayoutScope.d()) * i5) / (list2.size() - 1), (float) (f0.f_2.b(twinLayoutScope.d()) - ((((Number) next2).doubleValue() - minValue) / (maxValue - minValue)) * f0.f_2.b(twinLayoutScope.d())))));
                            i5 = i6;
                        }
                        g0.j_2 buildSmoothPath = ChartMarkdownKt.buildSmoothPath(arrayList2);
                        List list3 = ChartMarkdownKt.CHART_COLORS;
                        // Colours cycle by series index, so with five colours the sixth series
                        // reuses the first.
                        long j = ((x_2) list3.get(i3 % list3.size())).a;
                        float V = twinLayoutScope.V((float) 2.5d);
                        d_2.x(twinLayoutScope, buildSmoothPath, j, new i0.h_2(V, 0.0f, 1, 0, 26), 52);
                    }
                    i3 = i4;
                }
                // Maximum value label at the top right, minimum value label at the bottom right
                String formatNumber = p0.c_2.I(maxValue, 1);
                L0.p_2 styleSet = AppTheme.buttonStyles;
                long intToTextUnit = p0.c_2.Q(10);
                long j2 = AppTheme.currentColors().secondaryText;
                M_2 textStyle = new M_2(j2, intToTextUnit, null, styleSet, null, 0L, 0, 0L, 16777180);
                K_2 textMeasurer = (K_2) holder;
                I maxLabel = K_2.a(textMeasurer, formatNumber, textStyle);
                // x is the canvas width minus the high 32 bits of the measured label's c; for the
                // minimum label, y is likewise the height minus the low 32 bits.
                android.support.v4.media.session.b_2.G(twinLayoutScope, maxLabel, z_2.b(f0.f_2.d(twinLayoutScope.d()) - ((int) (maxLabel.c >> 32)), 0.0f));
                String minText = p0.c_2.I(minValue, 1);
                long minTextSize = p0.c_2.Q(10);
                long minColor = AppTheme.currentColors().secondaryText;
                I minLabel = K_2.a(textMeasurer, minText, new M_2(minColor, minTextSize, null, styleSet, null, 0L, 0, 0L, 16777180));
                android.support.v4.media.session.b_2.G(twinLayoutScope, minLabel, z_2.b(f0.f_2.d(twinLayoutScope.d()) - ((int) (minLabel.c >> 32)), f0.f_2.b(twinLayoutScope.d()) - ((int) (minLabel.c & 4294967295L))));
                return V2.o_2.a;
            case 2:
                // The argument is an index into the string list, and the chosen string becomes the
                // holder state's value.
                String str = (String) ((List) values).get((Integer) obj);
                ((d0_2) holder).setValue(str);
                return V2.o_2.a;
            case 3:
                MapView mapView = (MapView) obj;
                j3.j_2.e(mapView, "m");
                Iterable<Overlay> overlays = mapView.getOverlays();
                j3.j_2.d(overlays, "getOverlays(...)");
                ArrayList arrayList3 = new ArrayList();
                for (Overlay overlay : overlays) {
                    if (overlay instanceof Marker) {
                        arrayList3.add(overlay);
                    }
                }
                Object found = null;
                Iterator it4 = arrayList3.iterator();
                while (it4.hasNext()) {
                    Object next3 = it4.next();
                    // Only the first Marker whose id is "car" is used; if there is none, the map
                    // is neither changed nor invalidated.
                    if (j3.j_2.a(((Marker) next3).getId(), "car")) {
                        found = next3;
                        break;
                    }
                }
                Marker marker = (Marker) found;
                if (marker != null) {
                    Integer num = (Integer) values;
                    // A null index hides the marker instead of moving it.
                    if (num == null) {
                        marker.setVisible(false);
                    } else {
                        TripPoint tripPoint = (TripPoint) ((List) holder).get(num.intValue());
                        Double d = tripPoint.latitude;
                        j3.j_2.b(d);
                        double doubleValue = d.doubleValue();
                        Double d2 = tripPoint.longitude;
                        j3.j_2.b(d2);
                        marker.setPosition(new GeoPoint(doubleValue, d2.doubleValue()));
                        marker.setVisible(true);
                        // The camera follows the marker to its new position, and the invalidate
                        // below redraws the map in both cases.
                        mapView.getController().animateTo(marker.getPosition());
                    }
                    mapView.invalidate();
                }
                return V2.o_2.a;
            case 4:
                int intValue = (Integer) obj;
                // The second element of the pair at the chosen index is taken as the fuel level
                // and passed with true; the holder callback runs only after that.
                AppState.setFuelLevel(((Number) ((V2.h_2) ((List) values).get(intValue)).e).doubleValue(), true);
                ((i3.a_2) holder).a();
                return V2.o_2.a;
            case 5:
                int intValue2 = (Integer) obj;
                ArrayList arrayList4 = (ArrayList) values;
                // The label is returned, not stored: the speed with 0 decimals, then " km/h · ",
                // then the timestamp formatted by the holder's date format.
                String label = KeyBuilder.concat(p0.c_2.I(((TripPoint) arrayList4.get(intValue2)).speed, 0), " km/h · ", ((SimpleDateFormat) holder).format(new Date(((TripPoint) arrayList4.get(intValue2)).timestamp)));
                return label;
            default:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                StringBuilder sb = new StringBuilder("fuel_src_");
                sb.append(AppState.getActiveVehicle().id);
                String str2 = sb.toString();
                // A null source is written as an empty string, so the stored value is then just
                // "|" followed by the holder text.
                String str3 = (String) values;
                if (str3 == null) {
                    str3 = "";
                }
                // The key carries the active vehicle id, e.g. "fuel_src_3" for vehicle 3; only
                // putString is called here, with no apply or commit.
                editor.putString(str2, str3 + "|" + ((String) holder));
                return V2.o_2.a;
        }
    }

    /** The chat list's content type for each index: kind 20, none (null). */
    public static final class ItemTypeLambda implements i3.c_2 {
        public ItemTypeLambda(int kind, List items) {
        }

        @Override
        public final Object i(Object index) {
            return null;
        }
    }

    /** The chat list's item at an index: kind 2, the message's bubble. */
    public static final class ItemContentLambda implements i3.g_2 {
        public final List items;

        public ItemContentLambda(int kind, List items) {
            this.items = items;
        }

        @Override
        public final Object e(Object scope, Object index, Object composer, Object changed) {
            // The index argument picks the message, while scope and changed are not used.
            ChatUi.messageBubble((ChatMessage) this.items.get((Integer) index), (N.q_2) composer, 0);
            return V2.o_2.a;
        }
    }
}
