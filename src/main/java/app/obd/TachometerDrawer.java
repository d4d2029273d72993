/*
 * Paints an analog tachometer onto a canvas scope in layers. The layers are a gradient dial with
 * an outline, ticks every 200 rpm across a 240° arc starting at 150°, a progress arc, a needle, a
 * hub and a unit caption. rpmState is read twice, once for the arc sweep and once for the needle
 * angle, and is scaled by the 240° sweep, so 0 points at the arc start and 1 at its end. Colours
 * come from AppTheme.currentColors(), and several fixed colours switch on
 * SettingsFlags.isLightTheme().
 */
package app.obd;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TachometerDrawer implements i3.Function1 {
    public final double maxRpm;

    public final G0.K_2 textStyle;

    public final N.V0_2 rpmState;

    public TachometerDrawer(double maxRpm, G0.K_2 textStyle, N.V0_2 rpmState) {
        this.maxRpm = maxRpm;
        this.textStyle = textStyle;
        this.rpmState = rpmState;
    }

    @Override
    public final Object invoke(Object object) {
        i0.d_2 twinLayoutScope2 = (i0.d_2)object;
        Intrinsics.checkNotNullParameter(twinLayoutScope2, "$this$Canvas");
        // The horizontal centre is half the canvas width, but the vertical centre and the tick
        // radius come from the fixed values V(150) and V(118), not from the canvas height.
        float w = f0.f_2.d(twinLayoutScope2.d());
        float cx = w / 2f;
        float cy = twinLayoutScope2.V(150);
        float radius = twinLayoutScope2.V(118);
        float startAngle = 150f;
        float sweepAngle = 240f;
        List gradient;
        // isLightTheme picks between two colour sets, here and again for the ticks and hub.
        if (SettingsFlags.isLightTheme()) {
            g0.x_2[] attrs = new g0.x_2[2];
            attrs[0] = new g0.x_2(g0.O_2.d(4294967295L));
            attrs[1] = new g0.x_2(g0.O_2.d(4293520625L));
            gradient = W2.o_2.P(attrs);
        } else {
            g0.x_2[] attrs2 = new g0.x_2[2];
            attrs2[0] = new g0.x_2(g0.O_2.d(4280163874L));
            attrs2[1] = new g0.x_2(g0.O_2.d(4279374356L));
            gradient = W2.o_2.P(attrs2);
        }
        // The gradient centre sits at 92% of cy, slightly above the dial centre, and its radius is
        // 1.2 times V(132). The filled dial and its outline both use radius V(132) around (cx,
        // cy).
        float dialOffsetY = cy * 0.92f;
        long dialCenter = W2.z_2.b(cx, dialOffsetY);
        float glowRadius = twinLayoutScope2.V(132) * 1.2f;
        i0.d_2.k(twinLayoutScope2, J1.b_2.n(gradient, dialCenter, glowRadius), twinLayoutScope2.V(132),
                W2.z_2.b(cx, cy), null, 120);
        i0.d_2.d0(twinLayoutScope2,
                AppTheme.currentColors().outline,
                twinLayoutScope2.V(132),
                W2.z_2.b(cx, cy),
                new i0.h_2(1.0f, 0.0f, 0, 0, 30), 104);

        // One tick per 200 rpm, truncated: maxRpm 8000 gives 40 intervals and 41 ticks (0 to 40),
        // because the loop also draws i == totalTicks. A negative count skips the loop.
        int totalTicks = (int) (this.maxRpm / 200);
        if (totalTicks >= 0) {
            int i = 0;
            while (true) {
                // Ticks step evenly from 150° to 390°; with 40 intervals they are 6° apart.
                float angle = startAngle + i * sweepAngle / totalTicks;
                // Every fifth tick is major, which makes it longer and thicker and gives it the
                // label i / 5; with 200 rpm steps each label counts thousands, so tick 10 reads
                // "2".
                boolean isMajor = (i % 5 == 0);
                // Ticks in the last fifth of the count take the danger colour; with 40 intervals
                // that is i ≥ 32, which is from 6400 rpm.
                boolean isRed = (i >= totalTicks * 0.8);
                long tickColor;
                if (isRed) {
                    tickColor = AppTheme.currentColors().danger;
                } else {
                    boolean isLight = SettingsFlags.isLightTheme();
                    long tickColor2;
                    if (isMajor) {
                        long majorCol = isLight ? 4281811281L : 4292138200L;
                        tickColor2 = majorCol;
                    } else {
                        tickColor2 = isLight ? 4289770942L : 4283585115L;
                    }
                    tickColor = g0.O_2.d(tickColor2);
                }

                // Each tick starts on the radius and ends tickLength closer to the centre, so
                // ticks point inward.
                long start = ChartMarkdownKt.polarToCartesian(cx, cy, angle, radius);
                float tickLength = isMajor ? twinLayoutScope2.V(14) : twinLayoutScope2.V(7);
                long end = ChartMarkdownKt.polarToCartesian(cx, cy, angle, radius - tickLength);
                float tickWidth = isMajor ? twinLayoutScope2.V(2) : twinLayoutScope2.V(1.2f);
                i0.d_2.r(twinLayoutScope2, tickColor, start, end,
                        tickWidth, 1, null, 480);

                if (isMajor) {
                    long labelPos = ChartMarkdownKt.polarToCartesian(cx, cy, angle, radius - twinLayoutScope2.V(30));
                    String label = String.valueOf(i / 5);
                    G0.M_2 tickStyle = new G0.M_2(
                            isRed ? AppTheme.currentColors().danger : AppTheme.currentColors().textSecondary,
                            p0.c_2.Q(12),
                            null,
                            AppTheme.buttonStyles,
                            null,
                            0L, 0, 0L, 16777180);
                    G0.I tickLabel = G0.K_2.a(this.textStyle, label, tickStyle);
                    // The measured size packs width in the high 32 bits and height in the low 32
                    // bits; subtracting half of each (integer division) centres the label on
                    // labelPos.
                    float labelX = f0.c_2.d(labelPos);
                    int labelW = (int) (tickLabel.c >> 32);
                    float labelY = f0.c_2.e(labelPos);
                    int labelH = (int) (tickLabel.c & 0xFFFFFFFFL);
                    android.support.v4.media.session.b_2.G(twinLayoutScope2, tickLabel, W2.z_2.b((labelX - labelW / 2), (labelY - labelH / 2)));
                }
                // The exit test comes after drawing, so the tick for i == totalTicks is drawn and
                // lands exactly at 390°.
                if (i != totalTicks) {
                    i++;
                } else {
                    break;
                }
            }
        }

        // The progress arc sits V(8) outside the tick radius. Its box starts at (cx - outerOffset,
        // cy - outerOffset) and is 2 × outerOffset on both sides, so the arc is centred on the
        // dial.
        float outerOffset = radius + twinLayoutScope2.V(8);
        long ringFill = g0.x_2.c(0.9f, AppTheme.currentColors().accent);
        float progress = ((Number) this.rpmState.getValue()).floatValue();
        // The sweep scales with the rpmState value: 0.5 sweeps 120° from the 150° start.
        float ringSweep = progress * sweepAngle;
        long ringCenter = W2.z_2.b(cx - outerOffset, cy - outerOffset);
        long ringSize = X0.a_2.c(outerOffset * 2, outerOffset * 2);
        float ringStroke = twinLayoutScope2.V(3);
        twinLayoutScope2.f0(ringFill, startAngle,
                ringSweep, ringCenter, ringSize, 1.0f,
                new i0.h_2(ringStroke, 0.0f, 1, 0, 26), null, 3);

        float needleAngle = startAngle + ((Number) this.rpmState.getValue()).floatValue() * sweepAngle;
        // The needle starts V(14) behind the centre, at angle + 180°, and ends V(20) inside the
        // tick radius, so it passes through the hub.
        long needleStart = ChartMarkdownKt.polarToCartesian(cx, cy, needleAngle + 180.0f, twinLayoutScope2.V(14));
        long needleEnd = ChartMarkdownKt.polarToCartesian(cx, cy, needleAngle, radius - twinLayoutScope2.V(20));
        i0.d_2.r(twinLayoutScope2,
                AppTheme.currentColors().accent,
                needleStart, needleEnd,
                twinLayoutScope2.V(3), 1, null, 480);

        // The hub is drawn after the needle as a filled circle of radius V(7), followed by an
        // accent ring of the same radius with stroke V(2).
        long hubBase = SettingsFlags.isLightTheme() ? g0.x_2.c : g0.O_2.d(4280953390L);
        i0.d_2.d0(twinLayoutScope2, hubBase,
                twinLayoutScope2.V(7),
                W2.z_2.b(cx, cy),
                null, 120);
        i0.d_2.d0(twinLayoutScope2,
                AppTheme.currentColors().accent,
                twinLayoutScope2.V(7),
                W2.z_2.b(cx, cy),
                new i0.h_2(twinLayoutScope2.V(2),
                        0.0f, 0, 0, 30), 104);

        G0.M_2 unitStyle = new G0.M_2(
                AppTheme.currentColors().textSecondary,
                p0.c_2.Q(12),
                null,
                AppTheme.buttonStyles,
                null,
                0L, 0, 0L, 16777180);
        // The caption is centred on cx using only its measured width and sits V(56) above cy; its
        // height is not used.
        G0.I unitLabel = G0.K_2.a(this.textStyle, "×1000 rpm", unitStyle);
        int unitW = (int) (unitLabel.c >> 32);
        float unitY = cy - twinLayoutScope2.V(56);
        android.support.v4.media.session.b_2.G(twinLayoutScope2,
                unitLabel,
                W2.z_2.b(cx - unitW / 2, unitY));

        return Unit.INSTANCE;
    }
}
