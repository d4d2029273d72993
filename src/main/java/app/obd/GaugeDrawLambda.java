/*
 * One callable picks among five drawing routines by variant. Variants 0 and 1 feed fixed
 * coordinate sequences to a path receiver and pass progress with every point. Variants 2, 3 and
 * the default paint on a canvas scope: a row of 32 bars, a pair of 270-degree arcs and a row of 15
 * dots. Progress sets how much is lit. Bars and dots whose fraction is at or below progress plus
 * 0.001 get full colour and the rest go through g0.x_2.c with a small factor. The arc sweep is
 * progress times 270. Every branch returns V2.o_2.a.
 */
package app.obd;

import android.support.v4.media.session.b_2;

public final class GaugeDrawLambda implements i3.c_2 {
    public final int variant;
    public final float $progress;

    public GaugeDrawLambda(int variant, float progress) {
        this.variant = variant;
        this.$progress = progress;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                g0.M_2 path = (g0.M_2) obj;
                j3.j_2.e(path, "$this$P");
                float f = this.$progress;
                // The sequence opens at 11, 2, and the last b_2.e call ends at those same
                // coordinates.
                b_2.c(path, f, 11.0f, 2.0f);
                b_2.e(path, f, 20.0f, -0.6f, 29.0f, 2.0f);
                b_2.e(path, f, 36.0f, 4.0f, 37.6f, 13.0f);
                b_2.e(path, f, 38.6f, 22.0f, 37.2f, 34.0f);
                b_2.b(path, f, 36.6f, 60.0f);
                b_2.e(path, f, 39.0f, 72.0f, 38.2f, 86.0f);
                b_2.e(path, f, 37.0f, 97.0f, 29.0f, 98.6f);
                b_2.e(path, f, 20.0f, 100.0f, 11.0f, 98.6f);
                b_2.e(path, f, 3.0f, 97.0f, 1.8f, 86.0f);
                b_2.e(path, f, 1.0f, 72.0f, 3.4f, 60.0f);
                b_2.b(path, f, 2.8f, 34.0f);
                b_2.e(path, f, 1.4f, 22.0f, 2.4f, 13.0f);
                b_2.e(path, f, 4.0f, 4.0f, 11.0f, 2.0f);
                ((g0.j_2) path).c();
                return V2.o_2.a;
            case 1:
                g0.M_2 path2 = (g0.M_2) obj;
                j3.j_2.e(path2, "$this$P");
                float f2 = this.$progress;
                // This shorter sequence opens at 8, 33 and its last b_2.e call ends at 8.6, 66.
                b_2.c(path2, f2, 8.0f, 33.0f);
                b_2.e(path2, f2, 20.0f, 27.6f, 32.0f, 33.0f);
                b_2.b(path2, f2, 31.4f, 66.0f);
                b_2.e(path2, f2, 30.6f, 75.0f, 28.0f, 78.0f);
                b_2.e(path2, f2, 20.0f, 80.0f, 12.0f, 78.0f);
                b_2.e(path2, f2, 9.4f, 75.0f, 8.6f, 66.0f);
                ((g0.j_2) path2).c();
                return V2.o_2.a;
            case 2:
                i0.d_2 scope = (i0.d_2) obj;
                j3.j_2.e(scope, "$this$Canvas");
                float gap = scope.V(3.0f);
                // Leaves room for the 31 gaps between 32 bars. With a measure of 351 and a gap of
                // 3, each bar gets (351 - 93) / 32 = 8.0625.
                float barsWidth = f0.f_2.d(scope.d()) - (31 * gap);
                float f3 = 32;
                float f4 = barsWidth / f3;
                for (int i = 0; i < 32; i++) {
                    float f5 = (i + 1.0f) / f3;
                    // Bar i stands for (i + 1) / 32, and the 0.001 tolerance lets a fraction equal
                    // to progress light despite float rounding. At progress 0.5, bar 15 (0.5)
                    // lights and bar 16 (0.53125) does not.
                    boolean z = f5 <= this.$progress + 0.001f;
                    long fractionColor = MetricRenderer.colorForFraction(f5);
                    long color = z ? fractionColor : g0.x_2.c(0.14f, fractionColor);
                    float f6 = i;
                    // Each bar starts one bar-plus-gap step to the right of the previous one, at
                    // the top edge.
                    long topLeft = W2.z_2.b((f4 + gap) * f6, 0.0f);
                    long size = X0.a_2.c(f4, f0.f_2.b(scope.d()));
                    float corner = scope.V(3.0f);
                    i0.d_2.B(scope, color, topLeft, size, W2.G.b(corner, corner), null, 240);
                }
                return V2.o_2.a;
            case 3:
                i0.d_2 scope2 = (i0.d_2) obj;
                j3.j_2.e(scope2, "$this$Canvas");
                float strokeWidth = scope2.V(16);
                float halfMin = f0.f_2.c(scope2.d()) / 2.0f;
                // The arc radius is half the c measure less one stroke width. A half of 150 with a
                // stroke of 16 gives a radius of 134 and a bounding square of side 268, centred by
                // arcTopLeft.
                float f8 = halfMin - strokeWidth;
                long arcTopLeft = W2.z_2.b(f0.f_2.d(scope2.d()) / 2.0f - f8, f0.f_2.b(scope2.d()) / 2.0f - f8);
                long trackColor = g0.O_2.d(4280756010L);
                float f9 = f8 * 2.0f;
                // The full 270-degree track starting at 135 is drawn first, so the progress arc
                // drawn next lies on top of it.
                scope2.f0(trackColor, 135.0f, 270.0f, arcTopLeft, X0.a_2.c(f9, f9), 1.0f, new i0.h_2(strokeWidth, 0.0f, 1, 0, 26), null, 3);
                // The sweep grows linearly with progress, so progress 0.5 sweeps 135 degrees from
                // the same start angle.
                scope2.f0(MetricRenderer.colorWarn, 135.0f, this.$progress * 270.0f, arcTopLeft, X0.a_2.c(f9, f9), 1.0f, new i0.h_2(strokeWidth, 0.0f, 1, 0, 26), null, 3);
                return V2.o_2.a;
            default:
                i0.d_2 scope3 = (i0.d_2) obj;
                j3.j_2.e(scope3, "$this$Canvas");
                float gap2 = scope3.V(8);
                // Splits the measure into 15 dots with 14 gaps between them. With a measure of 232
                // and a gap of 8, the radius is (232 - 112) / 15 / 2 = 4.
                float radius = (f0.f_2.d(scope3.d()) - (14 * gap2)) / 15 / 2.0f;
                float f10 = this.$progress;
                // Above 0.85 progress every dot takes one fixed colour. Otherwise each dot's
                // fraction picks a band: above 0.8 critical, above 0.55 colorAlert, else colorEco.
                // Dot 11 (12/15 = 0.8) is alert and dot 12 (0.867) is critical.
                boolean z2 = f10 > 0.85f;
                for (int i2 = 0; i2 < 15; i2++) {
                    float f11 = (i2 + 1.0f) / 15;
                    long j = z2 ? g0.O_2.d(4284524026L) : f11 > 0.8f ? AppTheme.currentColors().critical : f11 > 0.55f ? MetricRenderer.colorAlert : MetricRenderer.colorEco;
                    // The centre x is (2r + gap) * i + r, so the dots touch the gaps exactly. The
                    // radius is capped at half of the b measure.
                    i0.d_2.d0(scope3, f11 <= 0.001f + f10 ? j : g0.x_2.c(0.12f, j), Math.min(radius, f0.f_2.b(scope3.d()) / 2.0f), W2.z_2.b(((2.0f * radius) + gap2) * i2 + radius, f0.f_2.b(scope3.d()) / 2.0f), null, 120);
                }
                return V2.o_2.a;
        }
    }
}
