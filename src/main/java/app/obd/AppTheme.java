/*
 * ThemedContent applies the theme on each composition. It builds a colour scheme from whichever
 * palette SettingsFlags.isLightTheme() selects, and derives a density from the local one with 1.15
 * through W2.z_2.n. When SettingsFlags.fontScale is not exactly 1 it rebuilds part of the
 * typography. It then hands scheme, typography and a ContentBlock holding the density to K.V_2.a.
 * The named font aliases near the end are static finals declared after the static block, so they
 * are set from families that already exist.
 */
package app.obd;

/**
 * Holds the light and dark palettes, three font families and the typography, all built once in the
 * static initializer. The light or dark choice is made on each call through SettingsFlags.isLightTheme().
 */
public abstract class AppTheme {
    public static final ThemeColors lightColors;
    public static final ThemeColors darkColors;
    public static final K.P1_2 typography;
    public static final L0.p_2 buttonStyles;
    public static final L0.p_2 chipStyles;
    public static final L0.p_2 navStyles;

    static {
        // Sixteen colours in constructor order. Literals beyond Integer.MAX_VALUE must go through
        // g0.O_2.d as long; the others go through g0.O_2.c as int.
        lightColors = new ThemeColors(g0.O_2.d(4278848011L), g0.O_2.d(4279505942L), g0.O_2.d(4280032287L), g0.O_2.c(352321535), g0.O_2.d(4294111987L), g0.O_2.d(4288782760L), g0.O_2.d(4287269523L), g0.O_2.d(4294288676L), g0.O_2.d(4283096704L), g0.O_2.d(4294077805L), g0.O_2.c(352321535), g0.O_2.c(1946157055), g0.O_2.c(704643071), g0.O_2.c(268435455), g0.O_2.d(2569808944L), g0.O_2.c(452984831));
        // Must keep the same argument order as the light palette, because currentColors() hands
        // either one to callers reading the same fields.
        darkColors = new ThemeColors(g0.O_2.d(4293783025L), g0.O_2.d(4294967295L), g0.O_2.d(4294111989L), g0.O_2.c(302978858), g0.O_2.d(4279637530L), g0.O_2.d(4284177254L), g0.O_2.d(4285229942L), g0.O_2.d(4290007817L), g0.O_2.d(4279599165L), g0.O_2.d(4290321436L), g0.O_2.c(336533290), g0.O_2.c(1292834602), g0.O_2.d(4294967295L), g0.O_2.c(252647210), g0.O_2.d(3103784959L), g0.O_2.c(437196586));
        // Font families, each built from font resources paired with their weights.
        buttonStyles = new L0.p_2(W2.l_2.k0(new L0.D_2[]{a.a_2.i(2131296261, L0.x_2.j), a.a_2.i(2131296260, L0.x_2.k), a.a_2.i(2131296262, L0.x_2.l)}));
        chipStyles = new L0.p_2(W2.l_2.k0(new L0.D_2[]{a.a_2.i(2131296258, L0.x_2.h), a.a_2.i(2131296259, L0.x_2.i)}));
        navStyles = new L0.p_2(W2.l_2.k0(new L0.D_2[]{a.a_2.i(2131296257, L0.x_2.j), a.a_2.i(2131296256, L0.x_2.k)}));
        // tabularTextStyle reads buttonStyles and this line reads chipStyles, so the three
        // families must be assigned above. Moved below, those static reads would still be null
        // during class initialization.
        G0.M_2 displayStyle = G0.M_2.a(tabularTextStyle(56, L0.x_2.i, 60), 0L, 0L, null, chipStyles, p0.c_2.P(-1.5), 0L, null, null, 16777055);
        G0.M_2 headlineStyle = G0.M_2.a(tabularTextStyle(30, L0.x_2.j, 36), 0L, 0L, null, null, p0.c_2.P(-0.5), 0L, null, null, 16777087);
        // Only the third entry calls tabularTextStyle directly, with line height 30. For the rest,
        // the third argument of defaultTabularTextStyle is a mask, not a line height. Mask 4 keeps
        // the given weight, while 6 has bit 2 set and replaces it with L0.x_2.j, so the null
        // weights at 16, 14 and 13 become L0.x_2.j.
        typography = new K.P1_2(displayStyle, headlineStyle, tabularTextStyle(24, L0.x_2.k, 30), defaultTabularTextStyle(20, L0.x_2.k, 4), defaultTabularTextStyle(16, L0.x_2.k, 4), defaultTabularTextStyle(15, L0.x_2.k, 4), defaultTabularTextStyle(16, null, 6), defaultTabularTextStyle(14, null, 6), defaultTabularTextStyle(13, null, 6), defaultTabularTextStyle(15, L0.x_2.k, 4), defaultTabularTextStyle(13, L0.x_2.k, 4), defaultTabularTextStyle(11, L0.x_2.k, 4), 22);
    }

    /**
     * Runs the body unless the skip check passes. In both paths it then stores a SwitchComposable
     * on the scope returned by composer.u(), when that is non-null.
     */
    public static final void ThemedContent(int i, N.q_2 composer) {
        V.a_2 composableLambdaImpl = PanelLambdas.cardComposable;
        composer.Y(800110582);
        // When bits 6 of i are clear, the card lambda is checked through composer.i and 4 or 2 is
        // merged in. Skipping happens only if the low two bits then equal 2 and composer.C() is
        // true. For example, i = 0 with composer.i false gives 2, which may skip; with composer.i
        // true it gives 4, which never skips.
        if ((((i & 6) == 0 ? (composer.i(composableLambdaImpl) ? 4 : 2) | i : i) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            S0.b_2 density = (S0.b_2) composer.l(y0.k0_2.f);
            float fA = density.a();
            S0.c_2 scaledDensity = new S0.c_2(fA, W2.z_2.n(density.t(), 1.15f));
            // In dark mode the scheme is built through K.x_2.d from palette colours. In light mode
            // the K.v_2 constructor is called directly, with the remaining slots filled from M.a_2
            // and one literal colour.
            K.v_2 colorSchemeC = !SettingsFlags.isLightTheme() ? K.x_2.d(currentColors().accent, g0.x_2.c, currentColors().textPrimary, currentColors().background, currentColors().background, currentColors().textPrimary, currentColors().surface, currentColors().textPrimary, currentColors().surfaceVariant, currentColors().textSecondary, currentColors().error, currentColors().border, currentColors().surface, currentColors().surfaceVariant, currentColors().surfaceVariant, 1001922460, 14) : new K.v_2(currentColors().accent, g0.O_2.d(4280949248L), M.a_2.l, M.a_2.g, M.a_2.c, currentColors().textPrimary, currentColors().background, M.a_2.n, M.a_2.h, M.a_2.s, M.a_2.i, M.a_2.t, M.a_2.j, currentColors().background, currentColors().textPrimary, currentColors().surface, currentColors().textPrimary, currentColors().surfaceVariant, currentColors().textSecondary, currentColors().accent, M.a_2.d, M.a_2.b, currentColors().error, M.a_2.e, M.a_2.a, M.a_2.f, currentColors().border, M.a_2.k, M.a_2.m, M.a_2.o, M.a_2.r, currentColors().surface, currentColors().surfaceVariant, currentColors().surfaceVariant, M.a_2.p, M.a_2.q);
            float fFloatValue = ((Number) SettingsFlags.fontScale.getValue()).floatValue();
            K.P1_2 typography2 = typography;
            // Only an exact 1.0 skips the rebuild, and factors below 1 shrink too. Fields a to f
            // are kept as they are, while g to o are passed through scaledTextStyle.
            if (fFloatValue != 1.0f) {
                G0.M_2 textStyleScaledTextStyle = scaledTextStyle(typography2.g, fFloatValue);
                G0.M_2 textStyleScaledTextStyle2 = scaledTextStyle(typography2.h, fFloatValue);
                G0.M_2 textStyleScaledTextStyle3 = scaledTextStyle(typography2.i, fFloatValue);
                G0.M_2 textStyleScaledTextStyle4 = scaledTextStyle(typography2.j, fFloatValue);
                G0.M_2 textStyleScaledTextStyle5 = scaledTextStyle(typography2.k, fFloatValue);
                G0.M_2 textStyleScaledTextStyle6 = scaledTextStyle(typography2.l, fFloatValue);
                G0.M_2 textStyleScaledTextStyle7 = scaledTextStyle(typography2.m, fFloatValue);
                G0.M_2 textStyleScaledTextStyle8 = scaledTextStyle(typography2.n, fFloatValue);
                typography2 = new K.P1_2(typography2.a, typography2.b, typography2.c, typography2.d, typography2.e, typography2.f, textStyleScaledTextStyle, textStyleScaledTextStyle2, textStyleScaledTextStyle3, textStyleScaledTextStyle4, textStyleScaledTextStyle5, textStyleScaledTextStyle6, textStyleScaledTextStyle7, textStyleScaledTextStyle8, scaledTextStyle(typography2.o, fFloatValue));
            }
            // The density built above reaches the content only through ContentBlock, so content
            // composed inside sees it rather than the ambient one.
            K.V_2.a(colorSchemeC, null, typography2, V.b_2.c(-1098725982, new ContentBlock(scaledDensity), composer), composer, 3072);
        }
        N.s0_2 scopeUpdateU = composer.u();
        if (scopeUpdateU != null) {
            // Captures the caller's original i, not the merged flags, so a re-run starts from the
            // same bits.
            scopeUpdateU.d = new SwitchComposable(i);
        }
    }

    /**
     * Whatever the caller wants, the result always uses buttonStyles and "tnum", the OpenType
     * tabular-figures feature, which gives digits equal width. Callers needing another family copy
     * the result with G0.M_2.a, as displayStyle does with chipStyles.
     */
    public static final G0.M_2 tabularTextStyle(int i, L0.x_2 fontWeight, int i2) {
        long jQ = p0.c_2.Q(i);
        long jQ2 = p0.c_2.Q(i2);
        return new G0.M_2(0L, jQ, fontWeight, buttonStyles, "tnum", 0L, 0, jQ2, 16646041);
    }

    /**
     * The line height is always 1.35 times the size, truncated by the int cast: 16 gives 21.6 and
     * is stored as 21, and 13 gives 17.55 and is stored as 17. The incoming third argument only
     * carries the mask bit.
     */
    public static G0.M_2 defaultTabularTextStyle(int i, L0.x_2 fontWeight, int i2) {
        if ((i2 & 2) != 0) {
            fontWeight = L0.x_2.j;
        }
        return tabularTextStyle(i, fontWeight, (int) (i * 1.35d));
    }

    // The families under the names the screens use: the text face, the display face for big
    // numbers and the narrow face for codes and details.
    public static final L0.p_2 fontFamily = buttonStyles;
    /**
     * These initializers run after the static block because static initialization follows source
     * order, so chipStyles and navStyles are already set here. displayFont, valueFont, numberFont
     * and gaugeFont are one object, as are detailFont, codeFont and monoFont.
     */
    public static final L0.p_2 displayFont = chipStyles;
    public static final L0.p_2 valueFont = chipStyles;
    public static final L0.p_2 numberFont = chipStyles;
    public static final L0.p_2 gaugeFont = chipStyles;
    public static final L0.p_2 detailFont = navStyles;
    public static final L0.p_2 codeFont = navStyles;
    public static final L0.p_2 monoFont = navStyles;

    /**
     * Returns exactly what currentColors() returns, re-evaluated on each call.
     */
    public static final ThemeColors colors() {
        return currentColors();
    }

    /**
     * Reads SettingsFlags.isLightTheme() on every call, so callers pick up a mode switch without holding a
     * palette.
     */
    public static final ThemeColors currentColors() {
        return !SettingsFlags.isLightTheme() ? darkColors : lightColors;
    }

    /**
     * Takes one value from textStyle.a and one from textStyle.b, multiplies what S0.m_2.c reads
     * from each by f, and rebuilds each with p0.c_2.W, keeping the original bits under the mask.
     * For example, 16 at factor 1.25 becomes 20. The G0.M_2.a copy changes only those two values.
     */
    public static final G0.M_2 scaledTextStyle(G0.M_2 textStyle, float f) {
        long j = textStyle.a.b;
        p0.c_2.A(j);
        long jW = p0.c_2.W(S0.m_2.c(j) * f, j & 1095216660480L);
        long j2 = textStyle.b.c;
        p0.c_2.A(j2);
        return G0.M_2.a(textStyle, 0L, jW, null, null, 0L, p0.c_2.W(S0.m_2.c(j2) * f, j2 & 1095216660480L), null, null, 16646141);
    }
}
