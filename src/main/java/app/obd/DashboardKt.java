/*
 * Renders a live vehicle dashboard in Jetpack Compose. showScreen picks one of nine screen
 * functions by section. Each screen reads a fresh DashboardReading from rememberCarState, turns
 * speed, rpm or throttle into a fraction with animateFraction, and places cached dial drawers and
 * text inside layout nodes. The dial helpers drawSpeedometerDial, drawGaugeArc and drawRingGauge
 * share drawTicks, drawNeedle and polarToOffset. All three work in degrees from the positive x
 * axis on a y-down canvas, so larger angles turn clockwise. Text goes through drawMetricValue and
 * drawLabelText, and formatValue shows a missing reading as "--". Every composable here starts
 * with composer.Y, runs a skip test on its flag bits, and ends by storing an update object that
 * captures its arguments on the non-null result of composer.u().
 */
package app.obd;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import app.trip.ui.AppComposables;

/**
 * Holds only static members, and the abstract modifier keeps it from being instantiated.
 */
public abstract class DashboardKt {
    public static final List manufacturerLocations = W2.o_2.P(new String[]{
            "Stuttgart", "Munich", "Ingolstadt", "Maranello",
            "Affalterbach", "Nagoya", "Gothenburg",
            "Palo Alto", "Sant'Agata"});

    /**
     * Sport twin-dial screen. Speed is scaled against 260 and rpm against 7000; these feed
     * DialLayoutFunction modes 0 and 1. GaugeLabels modes 0, 1 and 2 fill the three digit slots of
     * drawTwinDialLayout. Example: a reading of 130 gives a speed target of 0.5 before
     * animateFraction applies its bounds.
     */
    public static final void drawSportScreen(int changed, N.q_2 composer) {
        composer.Y(1494230384);
        // The body is skipped only when changed is 0 and composer.C() returns true. Any non-zero
        // changed forces the full body to run.
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            // rememberCarState runs on every pass through the body, so each redraw reads current
            // AppState values and never a copy kept by this function.
            DashboardReading dashboardReading = rememberCarState(composer);
            float fraction = animateFraction(dashboardReading.kmh, 260.0, composer);
            float rpmFraction = animateFraction(dashboardReading.rpm, 7000.0, composer);
            long colorRed = g0.O_2.d(4287547903L);
            long colorAmber = g0.O_2.d(4293587706L);
            long colorGreen = g0.O_2.d(4286351252L);
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            g0.G gradientBrush = J1.b_2.o(W2.o_2.P(new g0.x_2[]{new g0.x_2(g0.O_2.d(4279374872L)), new g0.x_2(g0.O_2.d(4278519304L))}), 0.0F, 0.0F, 14);
            composer.W(-823476355);
            // The bitwise | makes both composer.g(textMeasurer) and composer.d(fraction) run on
            // every pass. Using || would skip composer.d whenever composer.g returned true.
            boolean speedChanged = composer.g(textMeasurer) | composer.d(fraction);
            Object speedLambda = composer.L();
            N.X_2 empty = N.m_2.a;
            // A new drawer is built only when the measurer or fraction changed, or when
            // composer.L() returned the N.m_2.a marker. Otherwise the object from composer.L() is
            // reused, so every animation step that moves fraction yields a fresh drawer.
            if (speedChanged || speedLambda == empty) {
                speedLambda = new DialLayoutFunction(fraction, colorAmber, textMeasurer, colorRed, 0);
                composer.g0(speedLambda);
            }
            i3.f_2 speedDraw = (i3.f_2) speedLambda;
            // Pairs with composer.W(-823476355) above. Each composer.W group in this file is
            // matched by exactly one composer.q(false), and the rpm drawer below repeats the
            // pattern under its own key.
            composer.q(false);
            composer.W(-823469379);
            boolean rpmChanged = composer.g(textMeasurer) | composer.d(rpmFraction);
            Object rpmLambda = composer.L();
            if (rpmChanged || rpmLambda == empty) {
                rpmLambda = new DialLayoutFunction(rpmFraction, colorAmber, textMeasurer, colorRed, 1);
                composer.g0(rpmLambda);
            }
            i3.f_2 rpmDraw = (i3.f_2) rpmLambda;
            composer.q(false);
            // The flag 224262 (0x36C06) presets the slots for the brush and the three digit
            // contents. drawTwinDialLayout therefore runs composer.i only on the two drawers.
            drawTwinDialLayout(gradientBrush, speedDraw, rpmDraw,
                    V.b_2.c(-177296462, new GaugeLabels(dashboardReading, colorAmber, colorGreen, 0), composer),
                    V.b_2.c(-1662352013, new GaugeLabels(dashboardReading, colorRed, colorGreen, 1), composer),
                    V.b_2.c(1147559732, new GaugeLabels(dashboardReading, colorAmber, colorGreen, 2), composer),
                    composer, 224262);
        }
        N.s0_2 endRestartGroup = composer.u();
        // composer.u() may return null, and then nothing is stored. Otherwise its d field gets a
        // ThemedContentUpdate carrying changed and 1, a number no other screen in this file uses.
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchComposable(changed, 1);
        }
    }

    /**
     * Draws a rim and face dial. A rim stroke sits at faceRadius with a filled face just inside
     * it. Ticks take their GaugeStyle from carDetailsCallback. A half-tone arc and a white needle
     * both start at 140° and sweep up to 260°. Example: fraction 0.5 gives a sweep of 130 and a
     * needle angle of 270°, which points straight up on the y-down canvas.
     */
    public static final void drawSpeedometerDial(i0.d_2 speedDial, G0.K_2 textMeasurer, long accentColor, long center, float radius, float fraction, i3.c_2 carDetailsCallback) {
        // Every later ring, arc and needle length is measured from faceRadius, which sits
        // speedDial.V(3) inside radius, and not from radius itself.
        float faceRadius = radius - speedDial.V(3);
        List rimColors = W2.o_2.P(new g0.x_2[]{new g0.x_2(g0.O_2.d(4288324525L)), new g0.x_2(g0.O_2.d(4282073159L)), new g0.x_2(g0.O_2.d(4292731882L)), new g0.x_2(g0.O_2.d(4282073159L)), new g0.x_2(g0.O_2.d(4288324525L))});
        i0.d_2.k(speedDial, new g0.X_2(center, rimColors), faceRadius, center, new i0.h_2(speedDial.V(4), 0.0F, 0, 0, 30), 104);

        g0.N_2 faceFill = J1.b_2.n(W2.o_2.P(new g0.x_2[]{new g0.x_2(g0.O_2.d(4279903280L)), new g0.x_2(g0.O_2.d(4278848785L))}), center, faceRadius);
        // The face fill is drawn after the rim stroke, so it paints over the rim's inner half. Its
        // radius is a further speedDial.V(2.0F) smaller.
        i0.d_2.k(speedDial, faceFill, faceRadius - speedDial.V(2.0F), center, null, 120);

        // The style depends on the face radius through carDetailsCallback.i. If that call returns
        // anything other than a GaugeStyle, the cast throws ClassCastException here.
        drawTicks(speedDial, center, textMeasurer, (GaugeStyle) carDetailsCallback.i(faceRadius));

        long shadowColor = g0.x_2.c(0.5F, accentColor);
        float sweepAngle = fraction * 260.0F;
        // Top-left of the arc's bounding square, inset speedDial.V(5.0F) from the face edge on
        // both axes. The square's side is 2·(faceRadius − V(5)), so it stays centered on center.
        // Example: center (200,200), faceRadius 100 and an inset of 5 give top-left (105,105) and
        // side 190.
        long topLeftCenter = W2.z_2.b(speedDial.V(5.0F) + (f0.c_2.d(center) - faceRadius), speedDial.V(5.0F) + (f0.c_2.e(center) - faceRadius));

        speedDial.f0(shadowColor, 140.0F, sweepAngle, topLeftCenter, X0.a_2.c((faceRadius - speedDial.V(5.0F)) * 2.0F, (faceRadius - speedDial.V(5.0F)) * 2.0F), 1.0F, new i0.h_2(speedDial.V(2.5F), 0.0F, 1, 0, 26), null, 3);

        // The needle angle adds the same 140 as the arc start, so the tip follows the arc's end.
        // It stops speedDial.V(10) short of the face edge, and its tail reaches speedDial.V(8)
        // behind the center.
        drawNeedle(speedDial, center, sweepAngle + 140.0F, faceRadius - speedDial.V(10), speedDial.V(8),
                g0.x_2.c, speedDial.V(2.5F), g0.O_2.d(4281086779L), speedDial.V(6));
    }

    /**
     * Maps section to a screen: 0 boost, 1 performance, 2 turbo, 3 drive, 4 sport, 5 coolant, 6
     * economy and 7 overview. Any other value, negatives included, shows the summary screen. Each
     * screen is called with changed 0, so each can skip itself through its own composer.C() test.
     */
    public static final void showScreen(int section, N.q_2 composer, int screenIndex) {
        composer.Y(50541633);
        // screenIndex serves only as a flag mask here and in ScreenSwitchUpdate, and never chooses
        // the screen. If its 0x6 slot is clear, composer.e(section) adds 4 or 2. The body is then
        // skipped only when the low two bits read exactly 2 and composer.C() is true. Example:
        // screenIndex 0 with composer.e false gives 2, so only composer.C() decides.
        if ((((screenIndex & 6) == 0 ? (composer.e(section) ? 4 : 2) | screenIndex : screenIndex) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            switch (section) {
                case 0:
                    // Every case calls composer.W with its own key, and the single
                    // composer.q(false) after the switch matches whichever case ran. A new case
                    // needs a distinct key and no extra q call.
                    composer.W(-1942762480);
                    drawBoostScreen(0, composer);
                    break;
                case 1:
                    composer.W(-1942761907);
                    drawPerformanceScreen(0, composer);
                    break;
                case 2:
                    composer.W(-1942761423);
                    drawTurboScreen(0, composer);
                    break;
                case 3:
                    composer.W(-1942760816);
                    drawDriveScreen(0, composer);
                    break;
                case 4:
                    composer.W(-1942760013);
                    drawSportScreen(0, composer);
                    break;
                case 5:
                    composer.W(-1942759347);
                    drawCoolantScreen(0, composer);
                    break;
                case 6:
                    composer.W(-1942758863);
                    drawEconomyScreen(0, composer);
                    break;
                case 7:
                    composer.W(-1942758257);
                    drawOverviewScreen(0, composer);
                    break;
                default:
                    composer.W(-1942757616);
                    drawSummaryScreen(0, composer);
                    break;
            }
            composer.q(false);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Receives section and screenIndex exactly as passed, not a value recomputed above.
            endRestartGroup.d = new FunctionCallLambda(section, screenIndex);
        }
    }

    /**
     * Builds one layout node filling modifier. content1 is wrapped in FuelEvent and passed to
     * W2.G.a at full size, then content2 is called with the node's scope. The flag slots are 0x6
     * for modifier, 0x30 for content1 and 0x180 for content2.
     */
    public static final void drawSplitColumn(Z.o_2 modifier, i3.f_2 content1, i3.f_2 content2, N.q_2 composer, int $changed) {
        composer.Y(976094416);
        int $dirty;
        // Each parameter owns a three-bit slot. If the caller left a slot at 0, this method fills
        // it with 4 or 2 according to composer.g or composer.i. Example: callers passing 384
        // (0x180) preset only content2's slot, so modifier and content1 get compared and content2
        // does not.
        if (($changed & 6) == 0) {
            $dirty = (composer.g(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(content1) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(content2) ? 256 : 128;
        }
        // The mask 0x93 tests bit 0 and the low bit of each of the three slots. The value 146
        // (0x92 = 2|16|128) matches only when every slot holds the "no change" value 2 and bit 0
        // is clear.
        if (($dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            Z.o_2 modifier2 = androidx.compose.foundation.layout.a_2.c(modifier, true);
            v0.G maybeCachedBoxMeasurePolicy = u.q_2.e(Z.b_2.h, false);
            int compositeKeyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 then = Z.a_2.d(composer, modifier2);
            x0.n_2 nodeFactory = x0.i_2.b;
            // composer.m(nodeFactory) runs when composer.O_3 is true, and composer.j0() runs
            // otherwise. The N.e_2.T calls then apply the measure policy, local map and modifier
            // in that order, with the key hash between the last two.
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, maybeCachedBoxMeasurePolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            // The key hash is written only when composer.O_3 is true or j3.j_2.a finds that
            // composer.L() differs from compositeKeyHash.
            if (composer.O_3 || !j3.j_2.a(composer.L(), compositeKeyHash)) {
                b2.q_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            N.e_2.T(composer, x0.i_2.c, then);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(197480636);
            // This is true only when content1's slot is exactly 32: either composer.i(content1)
            // returned true here, or a caller such as drawTwinDialLayout forwarded 32. A preset
            // 0x30 is 48 and never matches, so the cached FuelEvent is then kept.
            boolean $dirty2 = ($dirty & 0x70) == 32;
            Object topRow = composer.L();
            if ($dirty2 || topRow == N.m_2.a) {
                topRow = new CompositeLambda(0, content1);
                composer.g0(topRow);
            }
            i3.c_2 onDraw = (i3.c_2) topRow;
            composer.q(false);
            W2.G.a(fillMaxSize, onDraw, composer, 6);
            // content2's slot moves from 0x380 down to 0x70, its second parameter's position, and
            // 6 is filled in for the scope argument.
            content2.f(boxScope, composer, $dirty >> 3 & 0x70 | 6);
            // Matches the composer.a0() opened above for this node.
            composer.q(true);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The update captures the original $changed, not $dirty, so a replay recomputes the
            // slots from scratch.
            endRestartGroup.d = new ComposableWrapper(modifier, content1, content2, $changed, 0);
        }
    }

    /**
     * Economy layout. The first node holds a weighted dial box drawn by DialBoxDrawer from speed
     * scaled against 200, with GaugeDrawer2 over it. Beside it sits a fixed-width column of rpm,
     * km/L and fuel percent values. Example: a speed of 100 gives 0.5.
     */
    public static final void drawEconomyScreen(int changed, N.q_2 composer) {
        composer.Y(509267036);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            DashboardReading dashboardReading = rememberCarState(composer);
            float fraction = animateFraction(dashboardReading.kmh, 200.0, composer);
            long colorGreen = g0.O_2.d(4286558949L);
            long colorTeal = g0.O_2.d(4294046968L);
            long colorGray = g0.O_2.d(4286416272L);
            Z.l_2 modifier = Z.l_2.a;
            Z.o_2 heightIn = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    g0.O_2.d(4279243544L), g0.O_2.a), 20);
            Z.f_2 horizontalCenter = Z.b_2.n;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(16), horizontalCenter, composer, 54);
            int compositeKeyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 then = Z.a_2.d(composer, heightIn);
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setMeasurePolicy = x0.i_2.e;
            N.e_2.T(composer, setMeasurePolicy, rowPolicy);
            x0.h_2 setLocalMap = x0.i_2.d;
            N.e_2.T(composer, setLocalMap, localMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), compositeKeyHash)) {
                b2.q_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, then);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            Z.o_2 drawDial = androidx.compose.foundation.layout.c_2.b(new LayoutWeightElement(W2.z_2.n(1.0F, Float.MAX_VALUE),
                    false), 0.8F);
            composer.W(1718093735);
            boolean fractionChanged = composer.d(fraction);
            Object geminiLambda = composer.L();
            // Only fraction keys the cached DialBoxDrawer. Its two colors are constants built on
            // every pass, so they need no comparison.
            if (fractionChanged || geminiLambda == N.m_2.a) {
                geminiLambda = new DialBoxDrawer(fraction, colorGreen, colorTeal);
                composer.g0(geminiLambda);
            }
            i3.f_2 dialAndTurboBox = (i3.f_2) geminiLambda;
            composer.q(false);
            // The flag 384 presets content2's slot, so drawSplitColumn compares only the modifier
            // and the DialBoxDrawer.
            drawSplitColumn(drawDial, dialAndTurboBox, V.b_2.c(-529890857, new DialBoxContent(dashboardReading, colorTeal, colorGray), composer), composer, 384);
            Z.o_2 boostGaugeColumn = androidx.compose.foundation.layout.c_2.l(modifier, 76);
            u.v_2 columnPolicy = u.t_2.a(u.l_2.g(14), Z.b_2.r, composer, 54);
            int compositeKeyHash2 = composer.P;
            N.o0_2 localMap2 = composer.n();
            Z.o_2 then2 = Z.a_2.d(composer, boostGaugeColumn);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy, columnPolicy);
            N.e_2.T(composer, setLocalMap, localMap2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), compositeKeyHash2)) {
                b2.q_2.l(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            N.e_2.T(composer, setModifier, then2);
            // The flag 28080 (0x6DB0) leaves only the value slot clear. drawMetricValue compares
            // just the formatted string and treats label, colors and size as fixed. rpm and fuel
            // level use 0 decimals, and fuel economy uses 1.
            drawMetricValue(formatValue(dashboardReading.rpm, 0), "rpm", colorTeal, colorGray, p0.c_2.Q(18), composer, 28080);
            drawMetricValue(formatValue(dashboardReading.kmpl, 1), "km/L", colorTeal, colorGray, p0.c_2.Q(18), composer, 28080);
            // "%" is appended after formatting, so a missing fuel level reads "--%".
            drawMetricValue(formatValue(dashboardReading.fuel, 0) + "%", "fuel", colorTeal, colorGray, p0.c_2.Q(18), composer, 28080);
            // The two composer.q(true) calls match the two composer.a0() calls in reverse: first
            // the metrics column, then the outer node.
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchComposable(changed, 6);
        }
    }

    /**
     * Turbo twin-dial screen. Speed is scaled against 240 and rpm against 8000, driving
     * GaugeDrawer3 modes 0 and 1. The digit slots hold GaugeLabels2 modes 0 and 1 and GaugeLabels
     * mode 3. Both gradient stops use the same color value, so the backdrop has no visible blend.
     */
    public static final void drawTurboScreen(int changed, N.q_2 composer) {
        composer.Y(1675568728);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            DashboardReading dashboardReading = rememberCarState(composer);
            float fraction = animateFraction(dashboardReading.kmh, 240.0, composer);
            float rpmFraction = animateFraction(dashboardReading.rpm, 8000.0, composer);
            long colorMagenta = g0.O_2.d(4292943150L);
            long colorPurple = g0.O_2.d(4292533730L);
            long colorCyan = g0.O_2.d(4285231224L);
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            g0.G gradientBrush = J1.b_2.o(W2.o_2.P(new g0.x_2[]{new g0.x_2(g0.O_2.d(4278848269L)), new g0.x_2(g0.O_2.d(4278848269L))}), 0.0F, 0.0F, 14);
            composer.W(1057351740);
            // The same pattern of a non-short-circuit check and rebuild-on-change as the sport
            // screen. The three colors are constants and are not compared.
            boolean speedChanged = composer.g(textMeasurer) | composer.d(fraction);
            Object speedLambda = composer.L();
            N.X_2 empty = N.m_2.a;
            if (speedChanged || speedLambda == empty) {
                speedLambda = new TwinLayoutContent(fraction, textMeasurer, colorCyan, colorPurple, colorMagenta, 0);
                composer.g0(speedLambda);
            }
            i3.f_2 speedDraw = (i3.f_2) speedLambda;
            composer.q(false);
            composer.W(1057353565);
            boolean rpmChanged = composer.g(textMeasurer) | composer.d(rpmFraction);
            Object rpmLambda = composer.L();
            if (rpmChanged || rpmLambda == empty) {
                rpmLambda = new TwinLayoutContent(rpmFraction, textMeasurer, colorCyan, colorPurple, colorMagenta, 1);
                composer.g0(rpmLambda);
            }
            i3.f_2 rpmDraw = (i3.f_2) rpmLambda;
            composer.q(false);
            // The flag 224262 again presets the brush and digit-content slots, leaving only the
            // two GaugeDrawer3 objects to be compared.
            drawTwinDialLayout(gradientBrush, speedDraw, rpmDraw,
                    V.b_2.c(525227290, new SpeedRpmReadout(dashboardReading, colorCyan, 0), composer),
                    V.b_2.c(-3691749, new SpeedRpmReadout(dashboardReading, colorCyan, 1), composer),
                    V.b_2.c(-532610788, new GaugeLabels(dashboardReading, colorPurple, colorCyan, 3), composer),
                    composer, 224262);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchComposable(changed, 7);
        }
    }

    /**
     * Draws a thin outline circle at radius and ticks over 270° from 135°. A stroke arc from 135°
     * covers fraction·270° in accentColor at 0.3F, and an accentColor needle has a hub radius of
     * 0. Example: fraction 1 ends both the arc and the needle at 405°, the same direction as 45°.
     */
    public static final void drawGaugeArc(i0.d_2 gaugeArc, G0.K_2 textMeasurer, long tickColor, long labelColor, long accentColor, long center, float radius, float fraction, int tickCount, i3.c_2 carDetailsCallback, float highlightFraction) {
        i0.d_2.d0(gaugeArc, g0.O_2.d(4280559404L), radius, center, new i0.h_2(gaugeArc.V(1), 0.0F, 0, 0, 30), 104);
        // The GaugeStyle uses the same 135 and 270 as the arc and needle below. Change them
        // together or the ticks will not line up with the needle's travel.
        drawTicks(gaugeArc, center, textMeasurer, new GaugeStyle(135.0F, 270.0F, tickCount, 2, carDetailsCallback, tickColor, labelColor, highlightFraction, accentColor, radius - gaugeArc.V(2.0F), gaugeArc.V(7), gaugeArc.V(3.0F), gaugeArc.V(17), p0.c_2.Q(9), 1.5F, 1.0F, L0.x_2.j));

        long arcColor = g0.x_2.c(0.3F, accentColor);
        float sweepAngle = fraction * 270.0F;
        // The bounding square's top-left is center minus radius on both axes and its side is the
        // diameter, so the arc runs along the outline circle. Example: center (150,150) and radius
        // 60 give top-left (90,90) and side 120.
        long topLeftCenter = W2.z_2.b(f0.c_2.d(center) - radius, f0.c_2.e(center) - radius);
        float diameter = radius * 2.0F;
        gaugeArc.f0(arcColor, 135.0F, sweepAngle, topLeftCenter, X0.a_2.c(diameter, diameter), 1.0F, new i0.h_2(gaugeArc.V(3.0F), 0.0F, 0, 0, 30), null, 3);
        // A tailLength of −radius·0.5 puts the tail point on the tip's side. drawNeedle places the
        // tail at angle+180° with a negative length, so the visible line runs from half a radius
        // out to radius − V(3.0F).
        drawNeedle(gaugeArc, center, sweepAngle + 135.0F, radius - gaugeArc.V(3.0F), -radius * 0.5F, accentColor, gaugeArc.V(2.5F), g0.x_2.f, 0.0F);
    }

    /**
     * Drive layout. A column holds a dial box drawn by DialLayoutFunction from rpm scaled against
     * 10000, with DriveScreenLambdas.dialContent as its overlay. Below it a row shows speed, gear
     * and coolant.
     */
    public static final void drawDriveScreen(int changed, N.q_2 composer) {
        composer.Y(967580496);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            DashboardReading dashboardReading = rememberCarState(composer);
            // Only rpm is animated here, and speed appears solely as text below. Example: 5000 rpm
            // gives 0.5.
            float fraction = animateFraction(dashboardReading.rpm, 10000.0, composer);
            long gearColor = g0.O_2.d(4294955551L);
            long valueColor = g0.O_2.d(4292937216L);
            long labelColor = g0.O_2.d(4288322202L);
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            Z.l_2 modifier = Z.l_2.a;
            Z.o_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    g0.O_2.d(4278650631L), g0.O_2.a), 16);
            Z.e_2 horizontalCenter = Z.b_2.q;
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, horizontalCenter, composer, 48);
            int compositeKeyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 then = Z.a_2.d(composer, columnModifier);
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setMeasurePolicy = x0.i_2.e;
            N.e_2.T(composer, setMeasurePolicy, columnPolicy);
            x0.h_2 setLocalMap = x0.i_2.d;
            N.e_2.T(composer, setLocalMap, localMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), compositeKeyHash)) {
                b2.q_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, then);
            Z.o_2 turboMeterBox = u.w_2.a.a(modifier, true);
            composer.W(1213341209);
            boolean dialChanged = composer.g(textMeasurer) | composer.d(fraction);
            Object dialRadialGradients = composer.L();
            if (dialChanged || dialRadialGradients == N.m_2.a) {
                // This DialLayoutFunction constructor takes two colors, the measurer and the
                // fraction, without the mode number the twin-dial screens pass.
                DialLayoutFunction dialDrawer = new DialLayoutFunction(gearColor, textMeasurer, valueColor, fraction);
                composer.g0(dialDrawer);
                dialRadialGradients = dialDrawer;
            }
            i3.f_2 turboDraw = (i3.f_2) dialRadialGradients;
            composer.q(false);
            // DriveScreenLambdas.dialContent is a static field, and the 384 flag presets its slot
            // so drawSplitColumn never compares it.
            drawSplitColumn(turboMeterBox, turboDraw, DriveScreenLambdas.dialContent, composer, 384);
            Z.o_2 gaugeRow = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            u.P_2 rowPolicy = u.O_2.a(u.l_2.e, Z.b_2.m, composer, 6);
            int compositeKeyHash2 = composer.P;
            N.o0_2 localMap2 = composer.n();
            Z.o_2 then2 = Z.a_2.d(composer, gaugeRow);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy, rowPolicy);
            N.e_2.T(composer, setLocalMap, localMap2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), compositeKeyHash2)) {
                b2.q_2.l(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            N.e_2.T(composer, setModifier, then2);
            String speedText = formatValue(dashboardReading.kmh, 0);
            long white = g0.x_2.c;
            drawMetricValue(speedText, "km/h", white, labelColor, p0.c_2.Q(22), composer, 28080);
            Integer num = dashboardReading.gear;
            String value;
            // A null gear shows as "N". Otherwise the gear's integer text is shown.
            if (num == null || (value = num.toString()) == null) {
                value = "N";
            }
            drawMetricValue(value, "gear", gearColor, labelColor, p0.c_2.Q(22), composer, 28080);
            // The degree sign is appended after formatting, so a missing coolant value reads
            // "--°".
            drawMetricValue(formatValue(dashboardReading.coolant, 0) + "°", "coolant", white, labelColor, p0.c_2.Q(22), composer, 28080);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchComposable(changed, 8);
        }
    }

    /**
     * Performance twin-dial screen. Speed is scaled against 260 and rpm against 8000, driving
     * DialLayoutFunction modes 2 and 3. The digit slots hold GaugeLabels modes 4 and 5 and a
     * GaugeLabels3 block.
     */
    public static final void drawPerformanceScreen(int changed, N.q_2 composer) {
        composer.Y(-1678320639);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            DashboardReading dashboardReading = rememberCarState(composer);
            float fraction = animateFraction(dashboardReading.kmh, 260.0, composer);
            float rpmFraction = animateFraction(dashboardReading.rpm, 8000.0, composer);
            long colorOrange = g0.O_2.d(4294928915L);
            long colorAmber = g0.O_2.d(4293389555L);
            long colorGreen = g0.O_2.d(4286417824L);
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            g0.G gradientBrush = J1.b_2.o(W2.o_2.P(new g0.x_2[]{new g0.x_2(g0.O_2.d(4279047458L)), new g0.x_2(g0.O_2.d(4278519821L))}), 0.0F, 0.0F, 14);
            composer.W(-943672365);
            boolean speedChanged = composer.g(textMeasurer) | composer.d(fraction);
            Object speedLambda = composer.L();
            N.X_2 empty = N.m_2.a;
            if (speedChanged || speedLambda == empty) {
                speedLambda = new DialLayoutFunction(fraction, textMeasurer, colorAmber, colorOrange, 2);
                composer.g0(speedLambda);
            }
            i3.f_2 speedDraw = (i3.f_2) speedLambda;
            composer.q(false);
            composer.W(-943670540);
            boolean rpmChanged = composer.g(textMeasurer) | composer.d(rpmFraction);
            Object rpmLambda = composer.L();
            if (rpmChanged || rpmLambda == empty) {
                rpmLambda = new DialLayoutFunction(rpmFraction, textMeasurer, colorAmber, colorOrange, 3);
                composer.g0(rpmLambda);
            }
            i3.f_2 rpmDraw = (i3.f_2) rpmLambda;
            composer.q(false);
            // The third digit block is built with colorOrange, colorGreen and colorAmber. All the
            // dial-cache keys stay limited to the measurer and the two fractions.
            drawTwinDialLayout(gradientBrush, speedDraw, rpmDraw,
                    V.b_2.c(1782561731, new GaugeLabels(dashboardReading, colorAmber, colorGreen, 4), composer),
                    V.b_2.c(1796094532, new GaugeLabels(dashboardReading, colorAmber, colorGreen, 5), composer),
                    V.b_2.c(1809627333, new GearCoolantPanel(dashboardReading, colorOrange, colorGreen, colorAmber), composer),
                    composer, 224262);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchComposable(changed, 2);
        }
    }

    /**
     * Draws a filled disc and then an outline ring on top of it; the reverse order would hide the
     * ring. Next come ticks over 270° from 135°, an arc at 0.9F of accentColor, and a needle with
     * a tail and hub both of V(6.0F) and V(5) size.
     */
    public static final void drawRingGauge(i0.d_2 twinLayoutScope, G0.K_2 textMeasurer, long tickColor, long accentColor, long center, float radius, float fraction, int tickCount, i3.c_2 carDetailsCallback, float highlightFraction) {
        i0.d_2.d0(twinLayoutScope, g0.O_2.d(4278849819L), radius, center, null, 120);
        i0.d_2.d0(twinLayoutScope, g0.O_2.d(4280496711L), radius, center, new i0.h_2(twinLayoutScope.V(1.5F), 0.0F, 0, 0, 30), 104);
        // tickColor fills both color positions that drawGaugeArc uses for tickColor and
        // labelColor, and 0L takes the accent position. Ticks start twinLayoutScope.V(4.0F) inside
        // radius.
        drawTicks(twinLayoutScope, center, textMeasurer, new GaugeStyle(135.0F, 270.0F, tickCount, 2, carDetailsCallback, tickColor, tickColor, highlightFraction, 0L, radius - twinLayoutScope.V(4.0F), twinLayoutScope.V(8), twinLayoutScope.V(4.0F), twinLayoutScope.V(18), p0.c_2.Q(9), null, 114944));
        long arcColor = g0.x_2.c(0.9F, accentColor);
        float sweepAngle = fraction * 270.0F;
        long topLeftCenter = W2.z_2.b(f0.c_2.d(center) - radius, f0.c_2.e(center) - radius);
        float diameter = 2 * radius;
        // The arc uses the same 135 start and fraction·270 sweep as the needle below. Example:
        // fraction 0.25 ends both at 202.5°.
        twinLayoutScope.f0(arcColor, 135.0F, sweepAngle, topLeftCenter, X0.a_2.c(diameter, diameter), 1.0F, new i0.h_2(twinLayoutScope.V(2.5F), 0.0F, 1, 0, 26), null, 3);

        drawNeedle(twinLayoutScope, center, sweepAngle + 135.0F, radius - twinLayoutScope.V(6.0F), twinLayoutScope.V(6.0F), accentColor, twinLayoutScope.V(2.5F), g0.O_2.d(4279969334L), twinLayoutScope.V(5));
    }

    /**
     * Coolant layout. A dial box drawn by ClusterDialDrawer mode 1 from rpm scaled against 9000
     * carries a GaugeDrawer4 overlay. Below it a row shows speed and coolant with colorCyan
     * labels.
     */
    public static final void drawCoolantScreen(int changed, N.q_2 composer) {
        composer.Y(602870854);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            DashboardReading dashboardReading = rememberCarState(composer);
            float rpmFraction = animateFraction(dashboardReading.rpm, 9000.0, composer);
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            long colorCyan = g0.O_2.d(4287270807L);
            Z.l_2 gaugeRow2 = Z.l_2.a;
            Z.o_2 colL = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    g0.O_2.d(4278584838L), g0.O_2.a), 16);
            Z.e_2 colCenter = Z.b_2.q;
            u.v_2 colMeasurePolicy = u.t_2.a(u.l_2.c, colCenter, composer, 48);
            int compositeKeyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 colB = Z.a_2.d(composer, colL);
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setMeasurePolicy = x0.i_2.e;
            N.e_2.T(composer, setMeasurePolicy, colMeasurePolicy);
            x0.h_2 setLocalMap = x0.i_2.d;
            N.e_2.T(composer, setLocalMap, localMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), compositeKeyHash)) {
                b2.q_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, colB);
            Z.o_2 tempDialBox = u.w_2.a.a(gaugeRow2, true);
            composer.W(-1767410397);
            boolean dialChanged = composer.g(textMeasurer) | composer.d(rpmFraction);
            Object geminiLambda = composer.L();
            if (dialChanged || geminiLambda == N.m_2.a) {
                // Keyed only on textMeasurer and rpmFraction. The mode argument 1 is a constant.
                geminiLambda = new GaugeDrawer3(textMeasurer, rpmFraction, 1);
                composer.g0(geminiLambda);
            }
            i3.f_2 tempDialDraw = (i3.f_2) geminiLambda;
            composer.q(false);
            // GaugeDrawer4 receives the whole reading, so its content is not part of this dial's
            // cache key.
            drawSplitColumn(tempDialBox, tempDialDraw, V.b_2.c(358465171, new HomeCardContent(0, dashboardReading), composer), composer, 384);
            Z.o_2 gaugeDrawer2 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(gaugeRow2, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            u.P_2 rowMeasurePolicy = u.O_2.a(u.l_2.e, Z.b_2.m, composer, 6);
            int compositeKeyHash2 = composer.P;
            N.o0_2 localMap2 = composer.n();
            Z.o_2 rowB = Z.a_2.d(composer, gaugeDrawer2);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy, rowMeasurePolicy);
            N.e_2.T(composer, setLocalMap, localMap2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), compositeKeyHash2)) {
                b2.q_2.l(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            N.e_2.T(composer, setModifier, rowB);
            String speedText = formatValue(dashboardReading.kmh, 0);
            long white = g0.x_2.c;
            drawMetricValue(speedText, "km/h", white, colorCyan, p0.c_2.Q(22), composer, 28080);
            // The degree sign is appended after formatting, matching the drive screen's coolant
            // text.
            drawMetricValue(formatValue(dashboardReading.coolant, 0) + "°", "coolant", white, colorCyan, p0.c_2.Q(22), composer, 28080);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchComposable(changed, 4);
        }
    }

    /**
     * Overview layout in one outer node. Its children are the P R N D letters, a large speed
     * figure with a KM/H caption, and a right column with a bar drawn by ProgressBarDrawer and a
     * row of rpm, coolant and fuel-economy text. box.a places each child with a different Z.b_2
     * value.
     */
    public static final void drawOverviewScreen(int changed, N.q_2 composer) {
        composer.Y(-1813321329);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            DashboardReading dashboardReading = rememberCarState(composer);
            // Throttle is scaled against 100, so 40 gives a target of 0.4.
            float fraction = animateFraction(dashboardReading.throttle, 100.0, composer);
            boolean isDarkTheme = !SettingsFlags.isLightTheme();
            // The colors follow SettingsFlags.isLightTheme(). colorTextPrimary is used only for the
            // outer node's modifier, never for text. colorAccent in light mode takes the value
            // colorTextPrimary has in dark mode.
            long colorTextPrimary = isDarkTheme ? g0.O_2.d(4294243573L) : g0.O_2.d(4279176976L);
            long colorAccent = g0.O_2.d(isDarkTheme ? 4279769115L : 4294243573L);
            long colorRedOrange = g0.O_2.d(isDarkTheme ? 4288782762L : 4283585115L);
            long colorPositive = g0.O_2.d(4282280673L);
            Z.l_2 m2 = Z.l_2.a;
            Z.o_2 gearBarModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    colorTextPrimary, g0.O_2.a), 20);
            v0.G boxMeasurePolicy = u.q_2.e(Z.b_2.d, false);
            int colCompositeKeyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 colModifier = Z.a_2.d(composer, gearBarModifier);
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setMeasurePolicy = x0.i_2.e;
            N.e_2.T(composer, setMeasurePolicy, boxMeasurePolicy);
            x0.h_2 setLocalMap = x0.i_2.d;
            N.e_2.T(composer, setLocalMap, localMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), colCompositeKeyHash)) {
                b2.q_2.l(colCompositeKeyHash, composer, colCompositeKeyHash, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, colModifier);
            androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
            Z.o_2 rowModifier = box.a(m2, Z.b_2.e);
            u.i_2 rowArrangement = u.l_2.g(14);
            Z.f_2 rowVerticalAlign = Z.b_2.m;
            u.P_2 gearRowPolicy = u.O_2.a(rowArrangement, rowVerticalAlign, composer, 6);
            int rowCompositeKeyHash = composer.P;
            N.o0_2 localMap2 = composer.n();
            Z.o_2 lapColModifier = Z.a_2.d(composer, rowModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy, gearRowPolicy);
            N.e_2.T(composer, setLocalMap, localMap2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), rowCompositeKeyHash)) {
                b2.q_2.l(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash);
            }
            N.e_2.T(composer, setModifier, lapColModifier);
            Double speed = dashboardReading.kmh;
            // A speed above 1.0 counts as driving. A null speed is read as 0.0, so a missing
            // reading highlights P. Example: 0.8 highlights P and 12 highlights D. R and N are
            // never highlighted.
            boolean isDrivingGear = (speed != null ? speed.doubleValue() : 0.0) > 1.0;
            // The gear-letter loop runs inside its own composer.W group, closed by the
            // composer.q(false) after the loop.
            composer.W(-1925603810);
            for (String label : W2.o_2.P(new String[]{"P", "R", "N", "D"})) {
                boolean highlight = isDrivingGear ? j3.j_2.a(label, "D") : j3.j_2.a(label, "P");
                drawLabelText(label, p0.c_2.Q(16), highlight ? colorAccent : colorRedOrange, L0.x_2.l, null, composer, 3120, 16);
            }
            composer.q(false);
            // Matches the composer.a0() for the gear-letter node.
            composer.q(true);
            Z.o_2 speedDigitsColumn = box.a(m2, Z.b_2.h);
            Z.e_2 dialDigitsAlign = Z.b_2.q;
            u.v_2 speedColumnPolicy = u.t_2.a(u.l_2.c, dialDigitsAlign, composer, 48);
            int dialDigitsCompositeKey = composer.P;
            N.o0_2 localMap3 = composer.n();
            Z.o_2 speedBlockModifier = Z.a_2.d(composer, speedDigitsColumn);
            x0.n_2 nodeFactory2 = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory2);
            } else {
                composer.j0();
            }
            x0.h_2 setMeasurePolicy2 = x0.i_2.e;
            N.e_2.T(composer, setMeasurePolicy2, speedColumnPolicy);
            x0.h_2 setLocalMap2 = x0.i_2.d;
            N.e_2.T(composer, setLocalMap2, localMap3);
            x0.h_2 setCompositeKeyHash2 = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), dialDigitsCompositeKey)) {
                b2.q_2.l(dialDigitsCompositeKey, composer, dialDigitsCompositeKey, setCompositeKeyHash2);
            }
            x0.h_2 setModifier2 = x0.i_2.c;
            N.e_2.T(composer, setModifier2, speedBlockModifier);
            // Reuses the speed read for the gear test, so the highlight and the figure come from
            // one sample.
            String speedText = formatValue(speed, 0);
            long speedSize = p0.c_2.Q(88);
            L0.x_2 speedWeight = L0.x_2.k;
            drawLabelText(speedText, speedSize, colorAccent, speedWeight, null, composer, 3120, 16);
            drawLabelText("KM/H", p0.c_2.Q(12), colorRedOrange, speedWeight, null, composer, 3126, 16);
            composer.q(true);
            Z.o_2 phoneMmBox = androidx.compose.foundation.layout.c_2.c(box.a(m2, Z.b_2.k), 1.0F);
            u.v_2 rightGaugeColPolicy = u.t_2.a(u.l_2.g(8), Z.b_2.p, composer, 6);
            int colCompositeKey = composer.P;
            N.o0_2 localMap4 = composer.n();
            Z.o_2 rightGaugeCol = Z.a_2.d(composer, phoneMmBox);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory2);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy2, rightGaugeColPolicy);
            N.e_2.T(composer, setLocalMap2, localMap4);
            if (composer.O_3 || !j3.j_2.a(composer.L(), colCompositeKey)) {
                b2.q_2.l(colCompositeKey, composer, colCompositeKey, setCompositeKeyHash2);
            }
            N.e_2.T(composer, setModifier2, rightGaugeCol);
            Z.o_2 signedTileModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(m2, 1.0F), 6);
            composer.W(-1925587198);
            // The bar drawer is rebuilt when colorRedOrange or fraction changes. colorRedOrange
            // can flip with the theme, while colorPositive is constant and is not compared.
            boolean barChanged = composer.f(colorRedOrange) | composer.d(fraction);
            Object geminiLambda = composer.L();
            if (barChanged || geminiLambda == N.m_2.a) {
                GaugeDrawer2 barDrawer = new GaugeDrawer2(fraction, colorRedOrange, colorPositive);
                composer.g0(barDrawer);
                geminiLambda = barDrawer;
            }
            i3.c_2 innerDrawStates = (i3.c_2) geminiLambda;
            composer.q(false);
            W2.G.a(signedTileModifier, innerDrawStates, composer, 6);
            Z.o_2 peroxideColumn = androidx.compose.foundation.layout.c_2.c(m2, 1.0F);
            u.P_2 stdTurboRow = u.O_2.a(u.l_2.f, rowVerticalAlign, composer, 6);
            int flags3Count = composer.P;
            N.o0_2 localMap5 = composer.n();
            Z.o_2 tileModifierInner = Z.a_2.d(composer, peroxideColumn);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory2);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy2, stdTurboRow);
            N.e_2.T(composer, setLocalMap2, localMap5);
            if (composer.O_3 || !j3.j_2.a(composer.L(), flags3Count)) {
                b2.q_2.l(flags3Count, composer, flags3Count, setCompositeKeyHash2);
            }
            N.e_2.T(composer, setModifier2, tileModifierInner);
            // Each stat appends its unit after formatValue, so a missing rpm reads "-- rpm".
            String rpmText = formatValue(dashboardReading.rpm, 0) + " rpm";
            long smallSize = p0.c_2.Q(12);
            L0.x_2 smallWeight = L0.x_2.j;
            drawLabelText(rpmText, smallSize, colorRedOrange, smallWeight, null, composer, 3120, 16);
            drawLabelText(formatValue(dashboardReading.coolant, 0) + " °C", p0.c_2.Q(12), colorRedOrange, smallWeight, null, composer, 3120, 16);
            drawLabelText(formatValue(dashboardReading.kmpl, 1) + " km/L", p0.c_2.Q(12), colorRedOrange, smallWeight, null, composer, 3120, 16);
            // The three composer.q(true) calls close the stats row, the right column and the outer
            // node, innermost first.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchComposable(changed, 0);
        }
    }

    /**
     * Places value text above a smaller label in a centered column node. The slots are 0x6 value,
     * 0x30 label, 0x180 valueColor, 0xc00 labelColor and 0x6000 valueSize.
     */
    public static final void drawMetricValue(String value, String label, long valueColor, long labelColor, long valueSize, N.q_2 composer, int changed) {
        composer.Y(1549186198);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(valueColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(labelColor) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.f(valueSize) ? 16384 : 8192) : dirty;
        // Skipped only when all five slots hold 2 and bit 0 is clear: 2|16|128|1024|8192 = 9362,
        // tested against the mask 0x2493, and composer.C() returns true.
        if ((dirty2 & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            Z.e_2 centered = Z.b_2.q;
            Z.l_2 m2 = Z.l_2.a;
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, centered, composer, 48);
            int compositeKeyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 then = Z.a_2.d(composer, m2);
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, columnPolicy);
            N.e_2.T(composer, x0.i_2.d, localMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), compositeKeyHash)) {
                b2.q_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            N.e_2.T(composer, x0.i_2.c, then);
            // Remaps flags for drawLabelText. The value slot stays at 0xe and valueColor's slot
            // stays at 0x380. valueSize's slot moves from 0xe000 right by 9 into the size slot
            // 0x70, and 0xc00 marks the constant weight. The last argument, 16, makes
            // drawLabelText use its default modifier.
            drawLabelText(value, valueSize, valueColor, L0.x_2.l, null, composer, dirty2 & 0xe | 0xc00 | dirty2 >> 9 & 0x70 | dirty2 & 0x380, 16);
            long labelSize = p0.c_2.Q(10);
            L0.x_2 labelWeight = L0.x_2.j;
            // Shifting right by 3 moves label from 0x70 to 0xe and labelColor from 0x1c00 to
            // 0x380, drawLabelText's first and third slots.
            int labelFlags = dirty2 >> 3;
            // 0xc30 presets the size and weight slots, since labelSize and labelWeight are
            // constants in this method.
            drawLabelText(label, labelSize, labelColor, labelWeight, null, composer, labelFlags & 0xe | 0xc30 | labelFlags & 0x380, 16);
            composer.q(true);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // MetricValueUpdate captures the original changed, not dirty2.
            endRestartGroup.d = new MetricValueUpdate(value, label, valueColor, labelColor, valueSize, changed);
        }
    }

    /**
     * Summary layout over a two-stop gradient. SummaryDialDrawer, driven by rpm scaled against
     * 9000, fills the box. A centered column shows gear, speed and KM/H, and a bottom row shows
     * rpm, coolant and fuel percent.
     */
    public static final void drawSummaryScreen(int changed, N.q_2 composer) {
        composer.Y(67569073);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            DashboardReading dashboardReading = rememberCarState(composer);
            Double rpmValue = dashboardReading.rpm;
            // rpmValue is read once and feeds both the dial and the " RPM" text below, so both
            // show the same sample.
            float rpmFraction = animateFraction(rpmValue, 9000.0, composer);
            long colorYellow = g0.O_2.d(4294951936L);
            long colorGreen = g0.O_2.d(4288991795L);
            long colorOrange = g0.O_2.d(4294913325L);
            long colorSpeedPositive = g0.O_2.d(4280953386L);
            Z.l_2 blackText = Z.l_2.a;
            FillElement blackBox = androidx.compose.foundation.layout.c_2.c;
            Z.o_2 speedRpmColL = androidx.compose.foundation.a_2.a(blackBox, J1.b_2.o(W2.o_2.P(new g0.x_2[]{new g0.x_2(g0.O_2.d(4279111182L)), new g0.x_2(g0.O_2.d(4278190080L))}), 0.0F, 0.0F, 14));
            v0.G fuelBg = u.q_2.e(Z.b_2.d, false);
            int dashboardIdleCompositeKey = composer.P;
            N.o0_2 dashboardIdleLocalMap = composer.n();
            Z.o_2 dashboardIdleModifier = Z.a_2.d(composer, speedRpmColL);
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setMeasurePolicy = x0.i_2.e;
            N.e_2.T(composer, setMeasurePolicy, fuelBg);
            x0.h_2 setLocalMap = x0.i_2.d;
            N.e_2.T(composer, setLocalMap, dashboardIdleLocalMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), dashboardIdleCompositeKey)) {
                b2.q_2.l(dashboardIdleCompositeKey, composer, dashboardIdleCompositeKey, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, dashboardIdleModifier);
            androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
            composer.W(294771018);
            boolean fractionChanged = composer.d(rpmFraction);
            Object idleBoxDraw = composer.L();
            // Keyed only on rpmFraction. The four colors passed to SummaryDialDrawer are
            // constants.
            if (fractionChanged || idleBoxDraw == N.m_2.a) {
                idleBoxDraw = new GaugeDrawer4(colorOrange, colorYellow, colorGreen, rpmFraction, colorSpeedPositive);
                composer.g0(idleBoxDraw);
            }
            i3.c_2 gearColBox = (i3.c_2) idleBoxDraw;
            composer.q(false);
            W2.G.a(blackBox, gearColBox, composer, 6);
            Z.o_2 fuelGauge = box.a(blackText, Z.b_2.h);
            Z.e_2 statusRowCenter = Z.b_2.q;
            u.v_2 m3LeftFit = u.t_2.a(u.l_2.c, statusRowCenter, composer, 48);
            int statusRowCompositeKey = composer.P;
            N.o0_2 statusRowLocalMap = composer.n();
            Z.o_2 m3Root = Z.a_2.d(composer, fuelGauge);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy, m3LeftFit);
            N.e_2.T(composer, setLocalMap, statusRowLocalMap);
            if (composer.O_3 || !j3.j_2.a(composer.L(), statusRowCompositeKey)) {
                b2.q_2.l(statusRowCompositeKey, composer, statusRowCompositeKey, setCompositeKeyHash);
            }
            N.e_2.T(composer, setModifier, m3Root);
            Integer gearNumber = dashboardReading.gear;
            String gearDigit;
            // A null gear shows as "N", as on the drive and boost screens.
            if (gearNumber == null || (gearDigit = gearNumber.toString()) == null) {
                gearDigit = "N";
            }
            long gearSize = p0.c_2.Q(22);
            L0.x_2 boldWeight = L0.x_2.m;
            // The flag 3504 (0xDB0) leaves only the label slot clear, so the size, color and
            // weight slots go uncompared.
            drawLabelText(gearDigit, gearSize, colorYellow, boldWeight, null, composer, 3504, 16);
            String speedText = formatValue(dashboardReading.kmh, 0);
            long speedSize = p0.c_2.Q(52);
            long white = g0.x_2.c;
            drawLabelText(speedText, speedSize, white, boldWeight, null, composer, 3504, 16);
            long unitSize = p0.c_2.Q(10);
            long unitColor = g0.O_2.d(4288322202L);
            L0.x_2 unitWeight = L0.x_2.l;
            // 3510 also presets the label slot, because "KM/H" is a constant.
            drawLabelText("KM/H", unitSize, unitColor, unitWeight, null, composer, 3510, 16);
            composer.q(true);
            Z.o_2 hourFuelCol = androidx.compose.foundation.layout.a_2.l(box.a(blackText, Z.b_2.k), 0.0F, 0.0F, 0.0F, 14, 7);
            u.P_2 fuelTurboBoostRow = u.O_2.a(u.l_2.g(28), Z.b_2.m, composer, 6);
            int temperatureColumnCompositeKey = composer.P;
            N.o0_2 temperatureColumnLocalMap = composer.n();
            Z.o_2 temperatureColumnModifier = Z.a_2.d(composer, hourFuelCol);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy, fuelTurboBoostRow);
            N.e_2.T(composer, setLocalMap, temperatureColumnLocalMap);
            if (composer.O_3 || !j3.j_2.a(composer.L(), temperatureColumnCompositeKey)) {
                b2.q_2.l(temperatureColumnCompositeKey, composer, temperatureColumnCompositeKey, setCompositeKeyHash);
            }
            N.e_2.T(composer, setModifier, temperatureColumnModifier);
            drawLabelText(formatValue(rpmValue, 0) + " RPM", p0.c_2.Q(12), colorGreen, unitWeight, null, composer, 3504, 16);
            String coolantText = formatValue(dashboardReading.coolant, 0) + "°C";
            long smallSize = p0.c_2.Q(12);
            L0.x_2 smallWeight = L0.x_2.k;
            drawLabelText(coolantText, smallSize, white, smallWeight, null, composer, 3504, 16);
            // The suffix "% FUEL" is appended after formatting, so a missing level reads "--%
            // FUEL".
            drawLabelText(formatValue(dashboardReading.fuel, 0) + "% FUEL", p0.c_2.Q(12), white, smallWeight, null, composer, 3504, 16);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchComposable(changed, 5);
        }
    }

    /**
     * Boost layout. A dial box drawn by ClusterDialDrawer mode 0 from rpm scaled against 8000
     * carries BoostLabels. Below it a row shows coolant, gear and fuel.
     */
    public static final void drawBoostScreen(int changed, N.q_2 composer) {
        composer.Y(1920681813);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            DashboardReading dashboardReading = rememberCarState(composer);
            float rpmFraction = animateFraction(dashboardReading.rpm, 8000.0, composer);
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            long colorCyan = g0.O_2.d(4288322202L);
            Z.l_2 modifier = Z.l_2.a;
            Z.o_2 boostColumnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    g0.O_2.d(4278913804L), g0.O_2.a), 16);
            Z.e_2 centered = Z.b_2.q;
            u.v_2 boostColL = u.t_2.a(u.l_2.c, centered, composer, 48);
            int compositeKeyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.o_2 dialModifier = Z.a_2.d(composer, boostColumnModifier);
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setMeasurePolicy = x0.i_2.e;
            N.e_2.T(composer, setMeasurePolicy, boostColL);
            x0.h_2 setLocalMap = x0.i_2.d;
            N.e_2.T(composer, setLocalMap, localMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), compositeKeyHash)) {
                b2.q_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, dialModifier);
            Z.o_2 clusterColumnModifier = u.w_2.a.a(modifier, true);
            composer.W(1186852733);
            boolean dialChanged = composer.g(textMeasurer) | composer.d(rpmFraction);
            Object liveDataState = composer.L();
            if (dialChanged || liveDataState == N.m_2.a) {
                // Shares ClusterDialDrawer with the coolant screen and differs only in the mode
                // argument, 0 here against 1 there.
                liveDataState = new GaugeDrawer3(textMeasurer, rpmFraction, 0);
                composer.g0(liveDataState);
            }
            i3.f_2 clusterBox = (i3.f_2) liveDataState;
            composer.q(false);
            drawSplitColumn(clusterColumnModifier, clusterBox, V.b_2.c(800546280, new SpeedDialContent(dashboardReading, colorCyan), composer), composer, 384);
            Z.o_2 threeMetricsColumnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            u.P_2 metricsRowPolicy = u.O_2.a(u.l_2.e, Z.b_2.m, composer, 6);
            int metricsCompositeKey = composer.P;
            N.o0_2 metricsLocalMap = composer.n();
            Z.o_2 metricsRow = Z.a_2.d(composer, threeMetricsColumnModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy, metricsRowPolicy);
            N.e_2.T(composer, setLocalMap, metricsLocalMap);
            if (composer.O_3 || !j3.j_2.a(composer.L(), metricsCompositeKey)) {
                b2.q_2.l(metricsCompositeKey, composer, metricsCompositeKey, setCompositeKeyHash);
            }
            N.e_2.T(composer, setModifier, metricsRow);
            String coolantText = formatValue(dashboardReading.coolant, 0) + "°";
            long white = g0.x_2.c;
            drawMetricValue(coolantText, "coolant", white, colorCyan, p0.c_2.Q(18), composer, 28080);
            Integer numGear = dashboardReading.gear;
            String boostText;
            if (numGear == null || (boostText = numGear.toString()) == null) {
                boostText = "N";
            }
            // The gear value gets its own fixed color, while coolant and fuel use white. All three
            // use colorCyan for their labels.
            drawMetricValue(boostText, "gear", g0.O_2.d(4294933018L), colorCyan, p0.c_2.Q(18), composer, 28080);
            drawMetricValue(formatValue(dashboardReading.fuel, 0) + "%", "fuel", white, colorCyan, p0.c_2.Q(18), composer, 28080);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchComposable(changed, 3);
        }
    }

    /**
     * Calls K.K1_2.b with GaugeFonts.digits, a style built with "tnum", and a line height derived
     * from labelSize. The slots are 0x6 label, 0x30 labelSize, 0x180 labelColor, 0xc00 labelWeight
     * and 0x6000 modifier. Bit 0x10 of changed1 marks the modifier as defaulted.
     */
    public static final void drawLabelText(String label, long labelSize, long labelColor, L0.x_2 labelWeight, Z.o_2 modifier, N.q_2 composer, int currentChanged, int changed1) {
        composer.Y(-42726816);
        int dirty;
        if ((currentChanged & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | currentChanged;
        } else {
            dirty = currentChanged;
        }
        if ((currentChanged & 0x30) == 0) {
            dirty |= composer.f(labelSize) ? 32 : 16;
        }
        if ((currentChanged & 0x180) == 0) {
            dirty |= composer.f(labelColor) ? 256 : 128;
        }
        if ((currentChanged & 0xc00) == 0) {
            dirty |= composer.g(labelWeight) ? 2048 : 1024;
        }
        // When bit 0x10 of changed1 is set, the modifier argument is ignored: its slot is preset
        // to 0x6000 and the body swaps in Z.l_2.a. Every call in this file passes 16, so the null
        // passed for modifier never reaches K.K1_2.b.
        int modifierDefaulted = changed1 & 0x10;
        Z.o_2 actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((currentChanged & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // The same five-slot skip rule as drawMetricValue: 9362 under the mask 0x2493.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            if (modifierDefaulted != 0) {
                actualModifier = Z.l_2.a;
            }
            p0.c_2.A(labelSize);
            // line height is 5% larger than the font size, keeping the size's unit type
            long lineHeight = p0.c_2.W(S0.m_2.c(labelSize) * 1.05F, 0xff00000000L & labelSize);
            L0.p_2 fontFamily = AppTheme.gaugeFont;
            G0.M_2 labelStyle = new G0.M_2(0L, 0L, null, null, "tnum", 0L, 0, 0L, 16777151);
            // Left-shifting by 6 moves labelSize's slot from 0x70 to 0x1c00 and labelWeight's slot
            // from 0x1c00 to 0x70000.
            int shiftedDirty = dirty << 6;
            // Each slot lands at the position of its argument. label stays at 0xe, and the
            // modifier goes from 0xe000 right by 9 to 0x70. The color stays at 0x380, size goes to
            // 0x1c00 and weight to 0x70000, while 0x180000 presets the constant font-family slot.
            K.K1_2.b(label, actualModifier, labelColor, labelSize, null, labelWeight, fontFamily, 0L, null, null, lineHeight, 0, false, 1, 0, null, labelStyle, composer,
                    dirty & 0xe | 0x180000 | dirty >> 9 & 0x70 | dirty & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0x70000, 1576320, 52112);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Stores actualModifier. It is Z.l_2.a only when the body ran with the default bit
            // set; on a skipped pass it is still the modifier that was passed.
            endRestartGroup.d = new ComposableCall(label, labelSize, labelColor, labelWeight, actualModifier, currentChanged, changed1);
        }
    }

    /**
     * Builds a padded column over backgroundBrush. First comes a row of two drawSplitColumn dials,
     * speed and rpm, each given the same weighted modifier and wrapping its digits in
     * DialContentWrapper. A second row holds fuelDigitsContent. The slots are 0x6 brush, 0x30
     * dialArcDrawer, 0x180 rpmDrawer, 0xc00 speed digits, 0x6000 rpm digits and 0x30000 fuel
     * digits.
     */
    public static final void drawTwinDialLayout(g0.G backgroundBrush, i3.f_2 dialArcDrawer, i3.f_2 rpmDrawer, V.a_2 speedDigitsContent, V.a_2 rpmDigitsContent, V.a_2 fuelDigitsContent, N.q_2 composer, int flags) {
        composer.Y(349854076);
        int flags2;
        if ((flags & 6) == 0) {
            flags2 = (composer.g(backgroundBrush) ? 4 : 2) | flags;
        } else {
            flags2 = flags;
        }
        if ((flags & 0x30) == 0) {
            flags2 |= composer.i(dialArcDrawer) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            flags2 |= composer.i(rpmDrawer) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            flags2 |= composer.i(speedDigitsContent) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            flags2 |= composer.i(rpmDigitsContent) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            flags2 |= composer.i(fuelDigitsContent) ? 131072 : 65536;
        }
        // Skipped only when all six slots hold 2: 2|16|128|1024|8192|65536 = 74898 under the mask
        // 0x12493, with composer.C() also true.
        if ((0x12493 & flags2) == 74898 && composer.C()) {
            composer.Q();
        } else {
            Z.l_2 modifier = Z.l_2.a;
            Z.o_2 backgroundBoxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                    backgroundBrush), 12, 16);
            u.v_2 rowMeasurePolicy = u.t_2.a(u.l_2.f, Z.b_2.q, composer, 54);
            int backgroundBoxCompositeKey = composer.P;
            N.o0_2 backgroundBoxLocalMap = composer.n();
            Z.o_2 backgroundBoxRootModifier = Z.a_2.d(composer, backgroundBoxModifier);
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setMeasurePolicy = x0.i_2.e;
            N.e_2.T(composer, setMeasurePolicy, rowMeasurePolicy);
            x0.h_2 setLocalMap = x0.i_2.d;
            N.e_2.T(composer, setLocalMap, backgroundBoxLocalMap);
            x0.h_2 setCompositeKeyHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), backgroundBoxCompositeKey)) {
                b2.q_2.l(backgroundBoxCompositeKey, composer, backgroundBoxCompositeKey, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, backgroundBoxRootModifier);
            Z.o_2 speedDialColumnModifier = u.w_2.a.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), true);
            u.g_2 dialRowHorizontalArrangement = u.l_2.e;
            Z.f_2 dialRowCenterVertical = Z.b_2.n;
            u.P_2 dialRowMeasurePolicy = u.O_2.a(dialRowHorizontalArrangement, dialRowCenterVertical, composer, 54);
            int dialRowCompositeKey = composer.P;
            N.o0_2 dialRowLocalMap = composer.n();
            Z.o_2 dialRowModifier = Z.a_2.d(composer, speedDialColumnModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy, dialRowMeasurePolicy);
            N.e_2.T(composer, setLocalMap, dialRowLocalMap);
            if (composer.O_3 || !j3.j_2.a(composer.L(), dialRowCompositeKey)) {
                b2.q_2.l(dialRowCompositeKey, composer, dialRowCompositeKey, setCompositeKeyHash);
            }
            N.e_2.T(composer, setModifier, dialRowModifier);
            u.Q_2 dashboardDialRowScope = u.Q_2.a;
            // flags2 & 0x70 forwards dialArcDrawer's slot into drawSplitColumn's content1 slot, so
            // a value of 32 there triggers its FuelEvent rebuild. 0x180 presets content2.
            drawSplitColumn(androidx.compose.foundation.layout.c_2.b(dashboardDialRowScope.a(1.0F, false), 1.0F), dialArcDrawer,
                    V.b_2.c(-1341856981, new DialBoxContent2(speedDigitsContent, 0), composer), composer, flags2 & 0x70 | 0x180);
            // Shifting right by 3 moves rpmDrawer's slot from 0x380 down to content1's 0x70.
            drawSplitColumn(androidx.compose.foundation.layout.c_2.b(dashboardDialRowScope.a(1.0F, false), 1.0F), rpmDrawer,
                    V.b_2.c(-251386988, new DialBoxContent2(rpmDigitsContent, 1), composer), composer, flags2 >> 3 & 0x70 | 0x180);
            // Closes the dial row before the fuel row opens, so the two rows are siblings in the
            // column.
            composer.q(true);
            Z.o_2 rootLayoutContainer = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    0.0F, 10, 0.0F, 0.0F, 13);
            u.P_2 rootLayoutMeasure = u.O_2.a(dialRowHorizontalArrangement, dialRowCenterVertical, composer, 54);
            int rootLayoutCompositeKey = composer.P;
            N.o0_2 rootLayoutLocalMap = composer.n();
            Z.o_2 rootLayoutModifier = Z.a_2.d(composer, rootLayoutContainer);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setMeasurePolicy, rootLayoutMeasure);
            N.e_2.T(composer, setLocalMap, rootLayoutLocalMap);
            if (composer.O_3 || !j3.j_2.a(composer.L(), rootLayoutCompositeKey)) {
                b2.q_2.l(rootLayoutCompositeKey, composer, rootLayoutCompositeKey, setCompositeKeyHash);
            }
            N.e_2.T(composer, setModifier, rootLayoutModifier);
            // Shifting right by 15 moves fuelDigitsContent's slot from 0x70000 into its own first
            // slot, 0xe.
            fuelDigitsContent.g(composer, flags2 >> 15 & 0xe);
            composer.q(true);
            // The two composer.q(true) calls close the fuel row and then the outer column.
            composer.q(true);
        }
        N.s0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TwinDialLayoutUpdate(backgroundBrush, dialArcDrawer, rpmDrawer, speedDigitsContent, rpmDigitsContent, fuelDigitsContent, flags);
        }
    }

    /**
     * Turns a reading into the value the dials use. A null reading is taken as 0.0 and divided by
     * maxVal. The ratio goes through W2.z_2.o with bounds 0.0 and 1.0 and then o.f_2.a, and the
     * float from getValue() is returned. Example: rpm 3500 over 7000 gives 0.5. maxVal must be
     * non-zero, since dividing by 0.0 gives Infinity or NaN.
     */
    public static final float animateFraction(Double value, double maxVal, N.q_2 composer) {
        // The composer.W and composer.q(false) calls around the body put every call of this helper
        // in the same keyed group.
        composer.W(504879058);
        float animatedValue = ((Number) o.f_2.a((float) W2.z_2.o((value != null ? value.doubleValue() : 0.0) / maxVal, 0.0, 1.0), null,
                "b", composer, 3072, 22).getValue()).floatValue();
        composer.q(false);
        return animatedValue;
    }

    /**
     * Builds a DashboardReading from AppState.pidValues and AppState helpers on every call,
     * keeping nothing between calls. A null from carState.get later reads as "--" through
     * formatValue and as 0 through animateFraction.
     */
    public static final DashboardReading rememberCarState(N.q_2 composer) {
        composer.W(587316111);
        X.x_2 carState = AppState.pidValues;
        // Each lookup is cast to Double, so a stored value of any other type throws
        // ClassCastException here.
        Double sp = (Double) carState.get(12);
        Double adjustedSpeed = AppState.getAdjustedSpeed();
        Double rpm = (Double) carState.get(5);
        Double fuelPct = (Double) carState.get(47);
        // When key 47 yields null, fuelPct falls back to AppState.estimateFuelLevel(), and it
        // stays null if that also returns null.
        if (fuelPct == null) {
            V2.h_2 fuelEstimate = AppState.estimateFuelLevel();
            if (fuelEstimate != null) {
                fuelPct = ((Number) fuelEstimate.d).doubleValue() / AppState.tankCapacity() * 100;
            } else {
                fuelPct = null;
            }
        }
        // Fuel economy comes from AppComposables.computeInstantMpg(), not from pidValues.
        Double fuel = AppComposables.computeInstantMpg();
        Double coolant = (Double) carState.get(17);
        Double throttle = (Double) carState.get(66);
        Double volts = throttle == null ? AppState.getBatteryVoltage() : throttle;
        // The gear is an Integer that may be null, and each screen turns null into "N".
        Integer gear = AppState.estimateGearNumber();
        DashboardReading result = new DashboardReading(sp, adjustedSpeed, rpm, fuelPct, fuel, coolant, volts, gear);
        composer.q(false);
        return result;
    }

    /**
     * Draws one line from a tail point tailLength out at angle+180° to a tip length out at angle.
     * The hub disc of hubRadius is drawn afterwards so it covers the needle's root. Example:
     * center (100,100), angle 0, length 80 and tail 10 give a line from (90,100) to (180,100).
     */
    public static final void drawNeedle(i0.d_2 twinLayoutScope, long center, float angle, float length, float tailLength, long needleColor, float needleWidth, long hubColor, float hubRadius) {
        i0.d_2.r(twinLayoutScope, needleColor, polarToOffset(180.0F + angle, tailLength, center), polarToOffset(angle, length, center), needleWidth, 1, null, 480);
        i0.d_2.d0(twinLayoutScope, hubColor, hubRadius, center, null, 120);
    }

    /**
     * The angle is in degrees from the positive x axis, and the point named size is used as the
     * center. Example: angle 90, radius 50 and center (100,100) give (100,150), below the center
     * on the y-down canvas.
     */
    public static final long polarToOffset(float angleDeg, float radius, long size) {
        double angleRad = Math.toRadians(angleDeg);
        return W2.z_2.b(f0.c_2.d(size) + (((float) Math.cos(angleRad)) * radius), f0.c_2.e(size) + (((float) Math.sin(angleRad)) * radius));
    }

    /**
     * A null value becomes "--". Otherwise p0.c_2.I formats it with the given decimals. Callers
     * append units afterwards, so missing readings still show their unit.
     */
    public static final String formatValue(Double value, int decimals) {
        if (value != null) {
            return p0.c_2.I(value.doubleValue(), decimals);
        }
        return "--";
    }

    /**
     * Draws tickCount+1 evenly spaced ticks from startAngle across sweepAngle, both ends included.
     * Every majorEvery-th tick uses the major length and width and gets a label from
     * labelFormatter, which receives the major index. Example: start 135, sweep 270, tickCount 8
     * and majorEvery 2 put ticks every 33.75°, with majors at 0, 2, 4, 6 and 8 labelled with
     * indexes 0 to 4.
     */
    public static final void drawTicks(i0.d_2 ticks, long center, G0.K_2 textMeasurer, GaugeStyle style) {
        int lastTick = style.steps;
        // A negative tickCount draws nothing. majorEvery must be non-zero, or the % below throws
        // ArithmeticException.
        if (lastTick >= 0) {
            int tickIndex = 0;
            while (true) {
                // Float division steps t through 0, 1/tickCount, … up to 1 at the last tick.
                float t = (float) tickIndex / style.steps;
                float angle = style.labelSize * t + style.cornerRadius;
                int majorEvery = style.segments;
                boolean isMajor = tickIndex % majorEvery == 0;
                float highlightFraction = style.labelSpacing;
                long highlightColor = style.shadowColor;
                // The >= test means a tick exactly at highlightFraction is highlighted. Example:
                // highlightFraction 0.75 with tickCount 8 colors ticks 6, 7 and 8, and their
                // labels, in highlightColor.
                long tickColor = t >= highlightFraction ? highlightColor : style.color;
                float outerRadius = style.maxAlpha;
                // Each tick runs inward from outerRadius by majorLength or minorLength, and its
                // width goes through ticks.V.
                i0.d_2.r(ticks, tickColor, polarToOffset(angle, outerRadius, center), polarToOffset(angle, outerRadius - (isMajor ? style.minAlpha : style.shadowRadius), center), ticks.V(isMajor ? style.tickWidth : style.strokeWidth), 0, null,
                        480);
                if (isMajor) {
                    // Integer division gives consecutive label indexes. With majorEvery 2, tick 6
                    // asks labelFormatter for label 3.
                    String label = (String) style.brush.i(tickIndex / majorEvery);
                    L0.p_2 fontFamily = AppTheme.gaugeFont;
                    long labelColor = t >= highlightFraction ? highlightColor : style.backgroundColor;
                    G0.I measurer = G0.K_2.a(textMeasurer, label, new G0.M_2(labelColor, style.duration, style.fontWeight, fontFamily, null, 0L, 0, 0L, 16777176));
                    // The label's anchor sits labelInset inside outerRadius, on the tick's own
                    // angle.
                    long textTopLeft = polarToOffset(angle, outerRadius - style.tickLength, center);
                    float labelX = f0.c_2.d(textTopLeft);
                    // The high 32 bits of measurer.c, halved, shift x, and the low 32 bits,
                    // halved, shift y. Both halves use integer division before the float
                    // subtraction.
                    long textSize = measurer.c;
                    // center the label on its anchor point
                    android.support.v4.media.session.b_2.G(ticks, measurer,
                            W2.z_2.b(labelX - (int) (textSize >> 32) / 2, f0.c_2.e(textTopLeft) - (int) (textSize & 0xffffffffL) / 2));
                }
                // The exit test comes after drawing, so the tick at index lastTick is itself
                // drawn.
                if (tickIndex == lastTick) {
                    return;
                }
                tickIndex++;
            }
        }
    }
}
