/*
 * Renders one trip export menu item, chosen by kind: 0 gives "Export CSV" and any other value
 * gives "Export GPX route". Each branch builds a TripExporter from the context, the trip summary
 * and the trip detail, passing its own export kind. The exporter is rebuilt whenever any of the
 * three change checks reports true or the slot is still empty. Otherwise the stored click handler
 * is reused.
 */
package app.obd;

import android.content.Context;

public final class ExportAction implements i3.e_2 {

    /**
     * The value 0 maps to TripExporter kind 0. Every other value, not only 1, maps to TripExporter
     * kind 1.
     */
    public final int kind;
    public final Context context;
    public final TripSummary exportSource;
    public final TripDetail routeSource;

    public ExportAction(Context context, TripSummary tripSummary, TripDetail tripDetail, int kind) {
        this.kind = kind;
        this.context = context;
        this.exportSource = tripSummary;
        this.routeSource = tripDetail;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Same skip rule as other composables: flags 2 allow a skip when composer.C() is
                // true, and flags 3 always render.
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(954605508);
                    Context context = this.context;
                    boolean changed = composer.i(context);
                    TripSummary tripSummary = this.exportSource;
                    // The summary is checked with g and the context and detail with i. The results
                    // are OR-ed so that a change in any one input rebuilds the handler.
                    boolean changed2 = changed | composer.g(tripSummary);
                    TripDetail tripDetail = this.routeSource;
                    boolean changed3 = changed2 | composer.i(tripDetail);
                    Object remembered = composer.L();
                    // Without rebuilding on change, the click would export a stale trip after the
                    // summary or detail changed.
                    if (changed3 || remembered == N.m_2.a) {
                        remembered = new TripExporter(context, tripSummary, tripDetail, 0);
                        composer.g0(remembered);
                    }
                    i3.a_2 onClick = (i3.a_2) remembered;
                    composer.q(false);
                    UiComponents.renderMenuItem("Export CSV", null, null, 0L, 0L, onClick, composer, 6, 30);
                }
                break;
            // Any kind other than 0 ends up here, so this branch is the GPX route item.
            default:
                composer = (N.q_2) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(954609167);
                    Context context2 = this.context;
                    boolean changed4 = composer.i(context2);
                    TripSummary tripSummary2 = this.exportSource;
                    boolean changed5 = changed4 | composer.g(tripSummary2);
                    TripDetail tripDetail2 = this.routeSource;
                    boolean changed6 = changed5 | composer.i(tripDetail2);
                    Object remembered2 = composer.L();
                    if (changed6 || remembered2 == N.m_2.a) {
                        remembered2 = new TripExporter(context2, tripSummary2, tripDetail2, 1);
                        composer.g0(remembered2);
                    }
                    i3.a_2 onClick2 = (i3.a_2) remembered2;
                    composer.q(false);
                    UiComponents.renderMenuItem("Export GPX route", null, null, 0L, 0L, onClick2, composer, 6, 30);
                }
                break;
        }
        return V2.o_2.a;
    }
}
