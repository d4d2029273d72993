/*
 * Stores twelve header values. g passes a fixed modifier chain and a FuelStatusContent built from
 * those values to F2.a_2.b. The modifier chain is the same on every call; only the density read
 * from the composer and the stored values vary.
 */
package app.obd;

public final class ScanHeaderContent implements i3.e_2 {
    public final K1.h_2 title;
    public final Float progress;
    public final TripSummary settings;
    public final V2.h_2 range;
    public final Vehicle info;
    public final int count;
    public final int total;
    public final K1.h_2 subtitle;
    public final K1.h_2 detail;
    public final Double value;
    public final K1.h_2 caption;
    public final J1.b_2 icon;

    public ScanHeaderContent(K1.h_2 title, Float progress, TripSummary settings, V2.h_2 range, Vehicle info, int count, int total, K1.h_2 subtitle, K1.h_2 detail, Double value, K1.h_2 caption, J1.b_2 icon) {
        this.title = title;
        this.progress = progress;
        this.settings = settings;
        this.range = range;
        this.info = info;
        this.count = count;
        this.total = total;
        this.subtitle = subtitle;
        this.detail = detail;
        this.value = value;
        this.caption = caption;
        this.icon = icon;
    }

    @Override // i3.e_2
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        int changed = ((Number) obj2).intValue();
        // When changed & 3 equals 2 and composer.C() holds, only composer.Q() runs and nothing is
        // emitted.
        if ((changed & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            float density = S0.g_2.b(composer.l(z1.f_2.a_3).a);
            K1.e_2 base = K1.e_2.a;
            // The four b0 values are passed to G1.n_2 in the order 18, 16, 18, 16.
            z1.l_2 modifier = W2.z_2.j(new G1.s_2(base).d(new G1.l_2(base)), new b2.p_2(2131230818, 3)).d(new B1.z_2(new K1.c_2(28))).d(new G1.n_2(android.support.v4.media.session.b_2.b0(18f), android.support.v4.media.session.b_2.b0(16f), android.support.v4.media.session.b_2.b0(18f), android.support.v4.media.session.b_2.b0(16f))).d(new A1.b_2(new A1.g_2(F2.a_2.X(new A1.d_2[0]))));
            // title, subtitle, detail and caption are cast to style.ColorValue, range to
            // core.ValuePair and icon to text.TextAttribute; an argument of any other type throws
            // ClassCastException here.
            F2.a_2.b(modifier, 0, 0, V.b_2.c(500032022, new FuelStatusContent((style.ColorValue) title, progress, settings, (core.ValuePair) range, info, count, total, (style.ColorValue) subtitle, (style.ColorValue) detail, value, (style.ColorValue) caption, density, (text.TextAttribute) icon), composer), composer, 3072);
        }
        return V2.o_2.a;
    }
}
