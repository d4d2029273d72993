/*
 * Renders live vehicle readings as a set of Compose dashboard and head-up layouts:
 * rememberDashState copies current values out of AppState into a DashboardReading, and each
 * display method lays that snapshot out with labelFunction, hudText, unitLabel, metricRow and
 * drawer objects fed by animatedFraction. stylePickerScreen and hudScreen place these layouts on
 * pagers addressed by positions in the static lists allStyles and allHudStyles, and those
 * positions are what the "dash_style", "hud_style" and "dash_stars" preferences hold. Each method
 * that takes a composer and a changed word packs three bits per parameter into a dirty word,
 * bypasses its body when the masked word equals a fixed value and composer.C() returns true, and
 * ends by handing its own arguments to the scope from composer.u(). Layout nodes open and close in
 * strict nesting order, so every added child needs both its opening block and a matching
 * composer.q(true).
 */
package app.obd;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members; being abstract, the class cannot be instantiated directly, so all
 * callers go through the static methods and fields.
 */
public abstract class MetricRenderer {
    /**
     * The built-in dashboard style names. Their order matters: stylePickerScreen compares the
     * stored "dash_style" value and every starred entry with positions in allStyles, which is
     * built from this list, so reordering or inserting here changes what saved preferences point
     * at.
     */
    public static final List dialStyles = W2.o_2.P(new String[]{"Classic", "Twin dials", "Digital", "Rings", "Sport bar",
            "Eco", "Retro"});
    /**
     * Built in the static block from dialStyles and CustomStyles.names. stylePickerScreen turns
     * page indexes into names through this list, so every stored style position and every starred
     * index must stay below its size.
     */
    public static final ArrayList allStyles;
    /**
     * Six built-in HUD style names; hudScreen addresses them by position through allHudStyles and
     * the "hud_style" preference.
     */
    public static final List hudStyles;
    /**
     * The HUD pager's page list and the footer's name list. With six built-ins, styleList switches
     * from dots to the counter only once CustomStyles.names adds three or more entries, since the
     * counter needs more than 8 names.
     */
    public static final ArrayList allHudStyles;
    /**
     * These four colors are computed once at class load through g0.O_2.d and never consult
     * AppConfig.colors(), so the HUD layouts that use them keep the same colors whatever theme is
     * active.
     */
    public static final long colorEco;
    public static final long colorWarn;
    public static final long colorAlert;
    public static final long colorPrimary;

    static {
        // CustomStyles.names is read once, during class initialization, and feeds both combined
        // lists, allStyles and allHudStyles.
        List extra = CustomStyles.names;
        allStyles = W2.m_2.s0(dialStyles, extra);
        hudStyles = W2.o_2.P(new String[]{"Classic", "Speed only", "Shift lights", "Ring", "Eco", "Minimal"});
        allHudStyles = W2.m_2.s0(hudStyles, extra);
        colorEco = g0.O_2.d(4284412584L);
        colorWarn = g0.O_2.d(4284999929L);
        colorAlert = g0.O_2.d(4294948167L);
        colorPrimary = g0.O_2.d(4285624698L);
    }

    /** Large tabular-number text; the default color comes from the theme. */
    public static final void labelFunction(String text, long fontSize, long color, L0.x_2 weight, N.q_2 composer,
            int changed, int defaults) {
        composer.Y(1591978547);
        int dirty;
        // Each parameter owns three bits of the changed word: text in bits 1-3 (masks 6 and 0xe),
        // fontSize in bits 4-6, color in bits 7-9 and weight in bits 10-12. If the caller left the
        // text slot at zero, it becomes 4 when composer.g(text) returns true and 2 otherwise; a
        // slot the caller already filled is kept untouched and not compared.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same 4/2 choice shifted into the fontSize slot, giving 32 or 16; a caller that puts 0x30
        // in changed skips this comparison entirely and the slot already satisfies the skip test.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(fontSize) ? 32 : 16;
        }
        // Bit 4 of defaults means the color argument is only a placeholder, so the slot gets 128
        // without a meaningful comparison; 256 is possible only when the color was supplied and
        // composer.f(color) returns true.
        if ((changed & 0x180) == 0) {
            int colorBits;
            if ((defaults & 4) == 0 && composer.f(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        // Bit 8 of defaults means weight was omitted. Its slot is then forced to 0xc00, whose low
        // bit satisfies the skip test without comparing anything, and the real weight is chosen in
        // the body.
        int weightDefault = defaults & 8;
        L0.x_2 fontWeight;
        if (weightDefault != 0) {
            dirty |= 0xc00;
            fontWeight = weight;
        } else if ((changed & 0xc00) == 0) {
            fontWeight = weight;
            dirty |= composer.g(weight) ? 2048 : 1024;
        } else {
            fontWeight = weight;
        }
        // 0x493 keeps bit 0 plus the lowest bit of each of the four slots; 1170 (0x492) demands
        // all four low bits set and bit 0 clear. Example: a changed text leaves 4 in its slot, bit
        // 1 reads 0, the masked value is 1168, so the body runs and the text is redrawn.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            // When bit 0 of changed is set and composer.A() returns false, defaults are not
            // re-evaluated: the color stays as passed and only its dirty bits are cleared, and an
            // omitted weight stays as passed too. Otherwise the placeholder color becomes
            // AppConfig.colors().valueText and an omitted weight becomes L0.x_2.k.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if ((defaults & 4) != 0) {
                    color = AppConfig.colors().valueText;
                    // Clearing 0x380 after substituting the theme color leaves that slot at zero,
                    // so the flag word sent on no longer carries the result of comparing the
                    // placeholder.
                    dirty &= ~0x380;
                }
                if (weightDefault != 0) {
                    fontWeight = L0.x_2.k;
                }
            }
            composer.r();
            // The return value of p0.c_2.A(fontSize) is not used here.
            p0.c_2.A(fontSize);
            // Line height is 1.02 times the number that S0.m_2.c extracts from fontSize,
            // recombined with fontSize's bits 32 to 39 (mask 0xff00000000) so it carries the same
            // encoding bits; a size of 96 gives 97.92.
            long lineHeight = p0.c_2.W(S0.m_2.c(fontSize) * 1.02F, 0xff00000000L & fontSize);
            L0.p_2 fontFamily = AppConfig.numberFont;
            // The "tnum" OpenType feature tag asks the font for tabular figures, which give each
            // digit the same advance, so a reading moving from 99 to 100 or from 1.8 to 2.0 does
            // not jitter sideways.
            G0.M_2 style = new G0.M_2(0L, 0L, null, null, "tnum", 0L, 0, 0L, 16777151);
            // The flag word for K.K1_2.b moves each slot to its argument position there: text
            // stays in bits 1-3 (first argument), color stays in 0x380 (third), fontSize shifts by
            // 6 from 0x70 to 0x1c00 (fourth), weight shifts from 0x1c00 to 0x70000 (sixth), and
            // 0x180000 fills the seventh slot, where the fixed fontFamily sits.
            int shifted = dirty << 6;
            K.K1_2.b(text, null, color, fontSize, null, fontWeight, fontFamily, 0L, null, null, lineHeight, 0, false, 1, 0,
                    null, style, composer,
                    dirty & 0xe | 0x180000 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0x70000, 1576320, 52114);
        }
        // When composer.u() returns a scope, its d field receives a LabelContent with the same
        // arguments, the original changed and defaults, and the color after substitution; the
        // trailing 1 separates it from the LabelContent that hudText stores with 0.
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabelContent(text, fontSize, color, fontWeight, changed, defaults, 1);
        }
    }

    /**
     * onTap is checked non-null by j3.j_2.e before anything else and is handed unchanged to every
     * page through PagerPage; this method itself never invokes it.
     */
    public static final void stylePickerScreen(i3.a_2 onTap, N.q_2 composer, int changed) {
        j3.j_2.e(onTap, "onTap");
        composer.Y(1950994598);
        // The only slot belongs to onTap; masking with 3 checks its low bit and bit 0, so the body
        // is bypassed only when the slot reads exactly 2 and composer.C() returns true.
        if ((((changed & 6) == 0 ? (composer.i(onTap) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-1972147084);
            Object starredValue = composer.L();
            N.X_2 empty = N.m_2.a;
            N.X_2 policy = N.X_2.i;
            // The starred set is built once, when composer.L() yields the N.m_2.a marker: the
            // "dash_stars" preference is split on commas and each part for which r3.r_2.Q returns
            // an Integer is kept, so a stored "2,5" gives the positions 2 and 5; parts giving null
            // are skipped rather than failing.
            if (starredValue == empty) {
                AppState state = AppState.INSTANCE;
                String string = AppState.getStore().prefs.getString("dash_stars", "");
                j3.j_2.b(string);
                Iterable parts = r3.k.n0(string, new String[]{","}, 0, 6);
                ArrayList list = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Integer integer = r3.r_2.Q(part);
                    if (integer != null) {
                        list.add(integer);
                    }
                }
                // The set is wrapped through N.e_2.M with policy N.X_2.i and handed to
                // composer.g0, so later passes read it through starred.getValue();
                // StarOrExportTask receives this same object.
                starredValue = N.e_2.M(W2.m_2.F0(list), policy);
                composer.g0(starredValue);
            }
            N.d0_2 starred = (N.d0_2) starredValue;
            Object showValue = B.j0_2.i(-1972140827, composer, false);
            if (showValue == empty) {
                // The starred-only switch starts on exactly when at least one position was starred
                // on the first pass; it is remembered without a key, so later star changes do not
                // reset it.
                showValue = N.e_2.M(!((Collection) (Set) starred.getValue()).isEmpty(), policy);
                composer.g0(showValue);
            }
            N.d0_2 showStarred = (N.d0_2) showValue;
            composer.q(false);
            boolean starredOnly = (Boolean) showStarred.getValue();
            ArrayList styles = allStyles;
            List indexes;
            // Filtering needs both the switch and a non-empty set; with no stars every index is
            // shown even if the switch is on. The loop walks the index range of allStyles in order
            // and keeps starred positions, so stars {4, 1} over nine styles give indexes [1, 4].
            if (starredOnly && !((Collection) (Set) starred.getValue()).isEmpty()) {
                o3.c_2 range = W2.o_2.N(styles);
                ArrayList filtered = new ArrayList<>();
                indexes = filtered;
                Iterator iterator = range.iterator();
                while (true) {
                    o3.d_2 rangeIterator = (o3.d_2) iterator;
                    if (!rangeIterator.f) {
                        break;
                    }
                    Object item = rangeIterator.next();
                    int index = ((Number) item).intValue();
                    if (((Set) starred.getValue()).contains(index)) {
                        filtered.add(item);
                    }
                }
            } else {
                // Without filtering, indexes holds every position of allStyles in order, so page n
                // shows style n.
                indexes = W2.m_2.B0(W2.o_2.N(styles));
            }
            AppState state = AppState.INSTANCE;
            // "dash_style" holds a position in allStyles, which indexOf turns into a page number.
            // If that position is not visible, for example style 2 while only [1, 4] are shown,
            // indexOf returns -1 and the pager opens on page 0 instead.
            int selected = indexes.indexOf(AppState.getStore().prefs.getInt("dash_style", 0));
            if (selected < 0) {
                selected = 0;
            }
            composer.W(-1972129877);
            boolean indexesChanged = composer.i(indexes);
            Object pageCountValue = composer.L();
            // A new ActionRunner over indexes is made whenever composer.i(indexes) returns true,
            // so switching the starred filter hands the pager an object built on the list of the
            // new length rather than the old one.
            if (indexesChanged || pageCountValue == empty) {
                pageCountValue = new ActionRunner(0, indexes);
                composer.g0(pageCountValue);
            }
            i3.a_2 pageCount = (i3.a_2) pageCountValue;
            composer.q(false);
            // The pager starts at selected; pager.j() is read further down whenever the current
            // page is needed.
            x.d_2 pager = x.L_2.b(selected, pageCount, composer, 0, 2);
            composer.W(-1972128215);
            boolean effectChanged = composer.g(pager) | composer.i(indexes);
            Object effectValue = composer.L();
            // FlowCollectTask is recreated when composer.g(pager) or composer.i(indexes) returns
            // true, and N.e_2.g receives the pager and indexes as its keys, so the effect always
            // works with the list the pager is currently showing.
            if (effectChanged || effectValue == empty) {
                effectValue = new FlowCollectTask(pager, indexes, null);
                composer.g0(effectValue);
            }
            i3.e_2 effect = (i3.e_2) effectValue;
            composer.q(false);
            N.e_2.g(pager, indexes, effect, composer);
            // Readings are rebuilt by rememberDashState on every pass and passed, together with
            // indexes and onTap, to each page through PagerPage.
            DashboardReading data = rememberDashState(composer);
            u.i_2 spacing = u.l_2.g(10);
            Z.l_2 base = Z.l_2.a;
            // The outer column spaces its children 10 apart: the pager first, then a row with the
            // style name list and the star, then the filter link, which appears only when any
            // style is starred.
            u.v_2 columnPolicy = u.t_2.a(spacing, Z.b_2.p, composer, 6);
            // This opening sequence repeats for every layout node in the class:
            // composer.m(nodeFactory) runs when composer.O_3 is true and composer.j0() otherwise,
            // the policy, locals and modifier are set through N.e_2.T, and the hash setter runs
            // only when composer.O_3 is true or composer.L() differs from the hash. Each such
            // block is matched by one later composer.q(true) in nesting order.
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, base);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            Z.o_2 pagerModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float pageSpacing = 12;
            composer.W(832248585);
            // The key object is rebuilt whenever indexes changes, so the key function given to the
            // pager never refers to a list from an earlier pass.
            boolean keyChanged = composer.i(indexes);
            Object keyValue = composer.L();
            if (keyChanged || keyValue == empty) {
                keyValue = new ListItemSelector(indexes, 1);
                composer.g0(keyValue);
            }
            i3.c_2 key = (i3.c_2) keyValue;
            composer.q(false);
            // Pages are spaced 12 apart; the key object and the PagerPage content both hold the
            // current indexes, so page contents follow the filtered list.
            W2.G.c(pager, pagerModifier, null, null, 0, pageSpacing, null, null, false, false, key, null, null,
                    V.b_2.c(-1766364530, new PagerPage(indexes, onTap, data), composer), composer, 196656, 3072, 7132);
            // The style under the current page; a page outside indexes falls back to position 0,
            // the first entry of allStyles, instead of indexing out of range.
            int page = pager.j();
            Object current;
            if (page >= 0 && page < indexes.size()) {
                current = indexes.get(page);
            } else {
                current = 0;
            }
            int currentStyle = ((Number) current).intValue();
            Z.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            Z.f_2 centerVertically = Z.b_2.n;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.a, centerVertically, composer, 48);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, rowModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            Z.o_2 weighted = u.Q_2.a.a(1.0F, true);
            v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, boxPolicy);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            // styleList reads its names list at this index directly, so a page number outside
            // indexes is reset to 0 before the call.
            int listPage = pager.j();
            if (listPage < 0 || listPage >= indexes.size()) {
                listPage = 0;
            }
            // names lists the style names in page order, e.g. indexes [1, 4] give allStyles.get(1)
            // then allStyles.get(4), so the position shown by styleList matches the pager's page
            // even when filtering.
            ArrayList names = new ArrayList<>(W2.p_2.U(indexes));
            Iterator indexIterator = indexes.iterator();
            while (indexIterator.hasNext()) {
                names.add((String) styles.get(((Number) indexIterator.next()).intValue()));
            }
            // accent false selects the theme colors in styleList; defaults 4 tells it the accent
            // argument was omitted, which makes it false there as well.
            styleList(listPage, names, false, composer, 0, 4);
            composer.q(true);
            // U+2605 (filled star) marks a starred current style and U+2606 (outline star) an
            // unstarred one; the color below applies the same membership test, accent for starred
            // and secondary text otherwise.
            String star = ((Set) starred.getValue()).contains(Integer.valueOf(currentStyle)) ? "\u2605" : "\u2606";
            long starColor = ((Set) starred.getValue()).contains(Integer.valueOf(currentStyle))
                    ? AppConfig.colors().accent : AppConfig.colors().secondaryText;
            N.W0_2 typography = K.Q1_2.a;
            G0.M_2 starStyle = ((K.P1_2) composer.l(typography)).g;
            Z.o_2 clipped = W2.E_2.n(base, A.e_2.a);
            composer.W(1691757244);
            boolean styleChanged = composer.e(currentStyle);
            Object toggleValue = composer.L();
            N.d0_2 starredState;
            N.d0_2 showState;
            // Among the toggle's arguments only currentStyle can differ between passes, because
            // starred and showStarred are the same remembered objects for the screen's lifetime;
            // so the toggle is rebuilt only when composer.e(currentStyle) returns true.
            if (!styleChanged && toggleValue != empty) {
                showState = showStarred;
                starredState = starred;
            } else {
                toggleValue = new StarOrExportTask(currentStyle, starredState = starred, showState = showStarred);
                composer.g0(toggleValue);
            }
            i3.a_2 toggle = (i3.a_2) toggleValue;
            composer.q(false);
            Z.o_2 starModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(clipped, false,
                    null, toggle, 7), 8);
            N.V0_2 starredView = starredState;
            K.K1_2.b(star, starModifier, starColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    starStyle, composer, 0, 0, 65528);
            composer.q(true);
            composer.W(832296821);
            // The filter link is emitted only while the starred set is non-empty. When filtering,
            // its text is built from "Showing ", the star count and " starred · show all", so
            // three stars produce a line about three starred styles; otherwise it reads "Show
            // starred only".
            if (!((Collection) (Set) starredView.getValue()).isEmpty()) {
                String filterText = ((Boolean) showState.getValue()).booleanValue()
                        ? B.j0_2.l(((Set) starredView.getValue()).size(), "Showing ", " starred \u00b7 show all")
                        : "Show starred only";
                long accent = AppConfig.colors().accent;
                G0.M_2 filterStyle = ((K.P1_2) composer.l(typography)).n;
                Z.o_2 filterModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                composer.W(832303926);
                Object showToggleValue = composer.L();
                // Remembered without a key: showState is the same object on every pass, so the
                // single StateUpdateAction built on the first pass stays bound to it.
                if (showToggleValue == empty) {
                    showToggleValue = new StateUpdateAction(showState, 3);
                    composer.g0(showToggleValue);
                }
                i3.a_2 showToggle = (i3.a_2) showToggleValue;
                composer.q(false);
                K.K1_2.b(filterText,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(filterModifier, false,
                        null, showToggle, 7), 0.0F, 4, 1), accent, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0,
                        false, 0, 0, null, filterStyle, composer, 0, 0, 65016);
            }
            composer.q(false);
            composer.q(true);
        }
        // The scope keeps changed and onTap; the preference reads above run again whenever the
        // body is not bypassed.
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableDispatcher(changed, 0, onTap);
        }
    }

    /**
     * fraction is meant to lie in 0..1, as the animatedFraction values from gridDisplay do; max,
     * step, fraction and redZone all go to TickGaugeDrawer, while title, reading and unit only
     * feed the text under it.
     */
    public static final void gaugeWithLabel(Z.o_2 modifier, float fraction, int max, int step, String title,
            String reading, String unit, float redZone, N.q_2 composer, int changed, int defaults) {
        composer.Y(-1305609245);
        int dirty;
        // Eight three-bit slots in order: modifier, fraction, max, step, title, reading, unit and
        // redZone, from bits 1-3 up to bits 22-24 (mask 0x1c00000).
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(fraction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(max) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(step) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(title) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(reading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(unit) ? 1048576 : 524288;
        }
        // Bit 8 (0x80) of defaults means redZone was omitted; its slot is forced to 0xc00000 and
        // the value passed is replaced in the body. gridDisplay's speed gauge passes 0.0F with
        // this bit set, so it ends up with 1.1F, while the engine gauge passes 0.8F with defaults
        // 0 and keeps it.
        int redZoneDefault = defaults & 0x80;
        if (redZoneDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.d(redZone) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the low bit of all eight slots; 4793490 (0x492492) demands
        // every one of them set and bit 0 clear.
        if ((dirty & 0x492493) == 4793490 && composer.C()) {
            composer.Q();
        } else {
            // 1.1 lies above the 0..1 range that animatedFraction produces, so a defaulted red
            // zone is never reached by the fraction.
            if (redZoneDefault != 0) {
                // No red zone unless the caller gives one.
                redZone = 1.1F;
            }
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            // The tick color is chosen from two fixed values by SettingsFlags.isLightTheme() on
            // every pass and is one of the drawer keys below, so a theme switch rebuilds the
            // drawer.
            long tickColor = g0.O_2.d(SettingsFlags.isLightTheme() ? 4285231744L : 4285624698L);
            v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, modifier);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, boxPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Z.l_2 base = Z.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(1242347323);
            // The slot tests read what the checks above stored: 32 in 0x70 means
            // composer.d(fraction) returned true, 256 in 0x380 max, 2048 in 0x1c00 step, 8388608
            // (0x800000) in 0x1c00000 redZone. A defaulted redZone leaves 0xc00000 in its slot,
            // which never equals 0x800000, so it cannot force a rebuild; tickColor and
            // textMeasurer are checked directly.
            boolean drawChanged = (dirty & 0x70) == 32 | (0x1c00000 & dirty) == 8388608 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | composer.f(tickColor) | composer.g(textMeasurer);
            Object drawValue = composer.L();
            if (drawChanged || drawValue == N.m_2.a) {
                composer.g0(drawValue = new TickGaugeDrawer(fraction, redZone, max, step, tickColor, textMeasurer));
            }
            i3.c_2 draw = (i3.c_2) drawValue;
            composer.q(false);
            // The drawer fills the whole box; the label column is added afterwards in the same
            // box, aligned with Z.b_2.k, so it sits on top of the drawing.
            W2.G.a(fillMaxSize, draw, composer, 6);
            Z.o_2 labelModifier = androidx.compose.foundation.layout.a_2.l(boxScope.a(base, Z.b_2.k), 0.0F, 0.0F, 0.0F,
                    6, 7);
            Z.e_2 centerHorizontally = Z.b_2.q;
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, centerHorizontally, composer, 48);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, labelModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            // dirty >> 15 & 0xe moves the reading slot from bits 16-18 down to bits 1-3,
            // labelFunction's text slot; 0x30 marks the size as fixed so it is not compared, and
            // defaults 12 leaves both color and weight to labelFunction.
            labelFunction(reading, p0.c_2.Q(26), 0L, null, composer, dirty >> 15 & 0xe | 0x30, 12);
            // The caption joins unit and title around a middle dot (U+00B7) and uses the theme's
            // secondary text color.
            unitLabel(B.j0_2.n(unit, " \u00b7 ", title), AppConfig.colors().secondaryText, composer, 0, 0);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // MetricContent receives every argument, with redZone already replaced when it was
            // defaulted, plus the original changed and defaults.
            scope.d = new MetricContent(modifier, fraction, max, step, title, reading, unit, redZone, changed, defaults);
        }
    }

    /**
     * Reads only data; everything else comes from AppConfig and fixed sizes. Column, padded 20 and
     * spaced apart: an rpm bar at the top, a row with speed and the gear box, then a row of three
     * small figures.
     */
    public static final void digitalDisplay(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(1084704507);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Double rpm = data.rpm;
            // rpm is scaled against 8000 and used only for the top bar: 6000 rpm gives 0.75,
            // anything above 8000 stays at 1, and a null rpm gives 0.
            float rpmFraction = animatedFraction(rpm, 8000.0, composer);
            Z.l_2 base = Z.l_2.a;
            Z.o_2 padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 20);
            u.g_2 spaceBetween = u.l_2.f;
            Z.e_2 start = Z.b_2.p;
            u.v_2 columnPolicy = u.t_2.a(spaceBetween, start, composer, 6);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, padded);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            Z.o_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 26);
            composer.W(-589509324);
            boolean fractionChanged = composer.d(rpmFraction);
            Object drawValue = composer.L();
            // The bar drawer is rebuilt only when composer.d(rpmFraction) returns true; its first
            // argument 2 differs from the 3 and 4 that sportDisplay and compactGear pass to the
            // same class.
            if (fractionChanged || drawValue == N.m_2.a) {
                drawValue = new GaugeDrawLambda(2, rpmFraction);
                composer.g0(drawValue);
            }
            i3.c_2 draw = (i3.c_2) drawValue;
            composer.q(false);
            W2.G.a(barModifier, draw, composer, 6);
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            Z.f_2 bottom = Z.b_2.o;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.a, bottom, composer, 48);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, fullWidth);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            Z.o_2 weighted = u.Q_2.a.a(1.0F, true);
            u.f_2 top = u.l_2.c;
            u.v_2 columnPolicy2 = u.t_2.a(top, start, composer, 0);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy2);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            // 3120 (0xc30) puts 3 in labelFunction's fontSize and weight slots, so neither is
            // compared there and both satisfy the skip test; defaults 4 leaves the color to
            // labelFunction, which substitutes the theme's valueText.
            labelFunction(formatValue(data.kmh, 0), p0.c_2.Q(96), 0L, L0.x_2.l, composer, 3120, 4);
            // Flags 6 mark the literal text slot as fixed; defaults 2 makes unitLabel use the
            // theme text color in place of 0L.
            unitLabel("km/h", 0L, composer, 6, 2);
            composer.q(true);
            u.v_2 columnPolicy3 = u.t_2.a(top, Z.b_2.r, composer, 48);
            int hash4 = composer.P;
            N.o0_2 locals4 = composer.n();
            Z.o_2 materialized4 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy3);
            N.e_2.T(composer, setLocals, locals4);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash4)) {
                b2.q_2.l(hash4, composer, hash4, setHash);
            }
            N.e_2.T(composer, setModifier, materialized4);
            // The gear box gets a background of the theme surface color, clipped by the shape from
            // A.e_2.b(16), around a fixed 64 size.
            Z.o_2 gearBox = androidx.compose.foundation.a_2.b(W2.E_2.n(androidx.compose.foundation.layout.c_2.i(base, 64),
                    A.e_2.b(16)), AppConfig.colors().surface, g0.O_2.a);
            v0.G boxPolicy = u.q_2.e(Z.b_2.h, false);
            int hash5 = composer.P;
            N.o0_2 locals5 = composer.n();
            Z.o_2 materialized5 = Z.a_2.d(composer, gearBox);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, boxPolicy);
            N.e_2.T(composer, setLocals, locals5);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash5)) {
                b2.q_2.l(hash5, composer, hash5, setHash);
            }
            N.e_2.T(composer, setModifier, materialized5);
            Integer gear = data.gear;
            String gearText;
            // A null gear shows "N"; Integer.toString never returns null, so in practice only the
            // null test decides.
            if (gear == null || (gearText = gear.toString()) == null) {
                gearText = "N";
            }
            // The accent color is given explicitly while defaults 8 leaves the weight to
            // labelFunction (L0.x_2.k); 48 marks only the size slot as fixed.
            labelFunction(gearText, p0.c_2.Q(36), AppConfig.colors().accent, null, composer, 48, 8);
            composer.q(true);
            unitLabel("gear", AppConfig.colors().secondaryText, composer, 6, 0);
            composer.q(true);
            composer.q(true);
            Z.o_2 statsModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            u.P_2 rowPolicy2 = u.O_2.a(spaceBetween, Z.b_2.m, composer, 6);
            int hash6 = composer.P;
            N.o0_2 locals6 = composer.n();
            Z.o_2 materialized6 = Z.a_2.d(composer, statsModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy2);
            N.e_2.T(composer, setLocals, locals6);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash6)) {
                b2.q_2.l(hash6, composer, hash6, setHash);
            }
            N.e_2.T(composer, setModifier, materialized6);
            u.v_2 columnPolicy4 = u.t_2.a(top, start, composer, 0);
            int hash7 = composer.P;
            N.o0_2 locals7 = composer.n();
            Z.o_2 materialized7 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy4);
            N.e_2.T(composer, setLocals, locals7);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash7)) {
                b2.q_2.l(hash7, composer, hash7, setHash);
            }
            N.e_2.T(composer, setModifier, materialized7);
            // formatValue prints "--" for a null reading, so each stat cell shows a placeholder
            // rather than zero when that value is missing.
            labelFunction(formatValue(rpm, 0), p0.c_2.Q(20), 0L, null, composer, 48, 12);
            unitLabel("rpm", AppConfig.colors().secondaryText, composer, 6, 0);
            composer.q(true);
            u.v_2 columnPolicy5 = u.t_2.a(top, start, composer, 0);
            int hash8 = composer.P;
            N.o0_2 locals8 = composer.n();
            Z.o_2 materialized8 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy5);
            N.e_2.T(composer, setLocals, locals8);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash8)) {
                b2.q_2.l(hash8, composer, hash8, setHash);
            }
            N.e_2.T(composer, setModifier, materialized8);
            labelFunction(formatValue(data.coolant, 0), p0.c_2.Q(20), 0L, null, composer, 48, 12);
            unitLabel("\u00b0C coolant", AppConfig.colors().secondaryText, composer, 6, 0);
            composer.q(true);
            u.v_2 columnPolicy6 = u.t_2.a(top, start, composer, 0);
            int hash9 = composer.P;
            N.o0_2 locals9 = composer.n();
            Z.o_2 materialized9 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy6);
            N.e_2.T(composer, setLocals, locals9);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash9)) {
                b2.q_2.l(hash9, composer, hash9, setHash);
            }
            N.e_2.T(composer, setModifier, materialized9);
            // Economy keeps one decimal; speed, rpm and coolant in this layout are shown with
            // none.
            labelFunction(formatValue(data.kmpl, 1), p0.c_2.Q(20), 0L, null, composer, 48, 12);
            unitLabel("km/L now", AppConfig.colors().secondaryText, composer, 6, 0);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // ActionInvoker receives a per-display number as third argument, 6 here; across this
            // class the numbers 0 to 11 are each used by exactly one display method.
            scope.d = new ActionInvoker(data, changed, 6);
        }
    }

    public static final void economyDisplay(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(637556);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppState state = AppState.INSTANCE;
            // The drive average from AppState.currentEfficiency() and the live value from
            // data.kmpl may each be null; both the color and the advice text below depend on
            // having both.
            Double average = AppState.currentEfficiency();
            Double economy = data.kmpl;
            // Scaled against 30: 15 km/L fills half the bar, and 30 or more fills it completely.
            float fraction = animatedFraction(economy, 30.0, composer);
            long color;
            // No live value gives muted; a live value at or above a known average gives good;
            // anything else, including the case where no average exists yet, gives accent.
            // Example: 18.2 against 16.0 is good, 14.0 against 16.0 is accent.
            if (economy == null) {
                color = AppConfig.colors().muted;
            } else if (average != null && economy >= average) {
                color = AppConfig.colors().good;
            } else {
                color = AppConfig.colors().accent;
            }
            Z.l_2 base = Z.l_2.a;
            Z.o_2 padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 20);
            u.g_2 spaceBetween = u.l_2.f;
            Z.e_2 start = Z.b_2.p;
            u.v_2 columnPolicy = u.t_2.a(spaceBetween, start, composer, 6);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, padded);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            u.P_2 rowPolicy = u.O_2.a(spaceBetween, Z.b_2.o, composer, 54);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, fullWidth);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            u.f_2 top = u.l_2.c;
            u.v_2 columnPolicy2 = u.t_2.a(top, start, composer, 0);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy2);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            String economyText;
            if (economy != null) {
                double value = economy.doubleValue();
                // Values above 99 are shown as "99+" so the large number stays narrow; 99.0 itself
                // and anything below go through p0.c_2.I with one decimal.
                economyText = value > 99.0 ? "99+" : p0.c_2.I(value, 1);
            } else {
                economyText = "--";
            }
            // The color is the economy color chosen above and the weight L0.x_2.l; with defaults 0
            // labelFunction substitutes nothing and compares the color each pass.
            labelFunction(economyText, p0.c_2.Q(72), color, L0.x_2.l, composer, 3120, 0);
            unitLabel("km/L right now", 0L, composer, 6, 2);
            composer.q(true);
            Z.e_2 end = Z.b_2.r;
            u.v_2 columnPolicy3 = u.t_2.a(top, end, composer, 48);
            int hash4 = composer.P;
            N.o0_2 locals4 = composer.n();
            Z.o_2 materialized4 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy3);
            N.e_2.T(composer, setLocals, locals4);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash4)) {
                b2.q_2.l(hash4, composer, hash4, setHash);
            }
            N.e_2.T(composer, setModifier, materialized4);
            labelFunction(formatValue(data.kmh, 0), p0.c_2.Q(36), 0L, null, composer, 48, 12);
            unitLabel("km/h", AppConfig.colors().secondaryText, composer, 6, 0);
            composer.q(true);
            composer.q(true);
            Z.o_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 40);
            composer.W(-532612597);
            // Drawer keys are the color, the fraction and the average, so the bar is rebuilt when
            // the average moves even if the live value stays the same.
            boolean drawChanged = composer.f(color) | composer.d(fraction) | composer.g(average);
            Object drawValue = composer.L();
            if (drawChanged || drawValue == N.m_2.a) {
                drawValue = new GaugeDrawer5(color, fraction, average);
                composer.g0(drawValue);
            }
            i3.c_2 draw = (i3.c_2) drawValue;
            composer.q(false);
            W2.G.a(barModifier, draw, composer, 6);
            Z.o_2 statsModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            u.P_2 rowPolicy2 = u.O_2.a(spaceBetween, Z.b_2.m, composer, 6);
            int hash5 = composer.P;
            N.o0_2 locals5 = composer.n();
            Z.o_2 materialized5 = Z.a_2.d(composer, statsModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy2);
            N.e_2.T(composer, setLocals, locals5);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash5)) {
                b2.q_2.l(hash5, composer, hash5, setHash);
            }
            N.e_2.T(composer, setModifier, materialized5);
            u.v_2 columnPolicy4 = u.t_2.a(top, start, composer, 0);
            int hash6 = composer.P;
            N.o0_2 locals6 = composer.n();
            Z.o_2 materialized6 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy4);
            N.e_2.T(composer, setLocals, locals6);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash6)) {
                b2.q_2.l(hash6, composer, hash6, setHash);
            }
            N.e_2.T(composer, setModifier, materialized6);
            labelFunction(formatValue(average, 1), p0.c_2.Q(22), 0L, null, composer, 48, 12);
            unitLabel("this drive avg", AppConfig.colors().secondaryText, composer, 6, 0);
            composer.q(true);
            u.v_2 columnPolicy5 = u.t_2.a(top, start, composer, 0);
            int hash7 = composer.P;
            N.o0_2 locals7 = composer.n();
            Z.o_2 materialized7 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy5);
            N.e_2.T(composer, setLocals, locals7);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash7)) {
                b2.q_2.l(hash7, composer, hash7, setHash);
            }
            N.e_2.T(composer, setModifier, materialized7);
            // estimateRange may return null, which prints "--"; otherwise its d component is
            // printed with no decimals through p0.c_2.I.
            V2.h_2 range = AppState.estimateRange();
            labelFunction(range != null ? p0.c_2.I(((Number) range.d).doubleValue(), 0) : "--", p0.c_2.Q(22), 0L, null,
                    composer, 48, 12);
            unitLabel("km range", AppConfig.colors().secondaryText, composer, 6, 0);
            composer.q(true);
            u.v_2 columnPolicy6 = u.t_2.a(top, end, composer, 48);
            int hash8 = composer.P;
            N.o0_2 locals8 = composer.n();
            Z.o_2 materialized8 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy6);
            N.e_2.T(composer, setLocals, locals8);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash8)) {
                b2.q_2.l(hash8, composer, hash8, setHash);
            }
            N.e_2.T(composer, setModifier, materialized8);
            labelFunction(formatValue(data.rpm, 0), p0.c_2.Q(22), 0L, null, composer, 48, 12);
            unitLabel("rpm", AppConfig.colors().secondaryText, composer, 6, 0);
            composer.q(true);
            composer.q(true);
            // The advice line uses the same comparison as the color, needs both values and counts
            // equality as better; it is drawn in that same color.
            unitLabel(economy != null && average != null
                    ? economy.doubleValue() >= average.doubleValue() ? "Better than your average. Keep it steady."
                    : "Ease off the pedal to lift mileage." : "Drive to see live economy", color, composer, 0, 0);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // Number 4 among the ActionInvoker display numbers.
            scope.d = new ActionInvoker(data, changed, 4);
        }
    }

    public static final void ringsDisplay(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(1573257448);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Z.l_2 base = Z.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Z.f_2 centerVertically = Z.b_2.n;
            // Row spaced 40: a weighted column holding the large speed, then a stats column built
            // with a fixed 260 modifier.
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(40), centerVertically, composer, 54);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, fillMaxSize);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, rowPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            Z.o_2 weighted = u.Q_2.a.a(1.0F, true);
            u.f_2 top = u.l_2.c;
            Z.e_2 start = Z.b_2.p;
            u.v_2 columnPolicy = u.t_2.a(top, start, composer, 0);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            String speedText = formatValue(data.kmh, 0);
            long speedSize = p0.c_2.Q(170);
            long eco;
            // The speed digits and the rpm bar share colorEco, assigned to both names here.
            long barColor = eco = colorEco;
            // 432 (0x1b0) marks hudText's size and color slots as fixed; defaults 8 leaves the
            // weight to hudText, which picks L0.x_2.l.
            hudText(speedText, speedSize, eco, null, composer, 432, 8);
            long unitSize = p0.c_2.Q(24);
            L0.x_2 bold = L0.x_2.j;
            // 3510 (0xdb6) marks all four of hudText's slots as fixed, the literal text included,
            // so this label is compared on nothing.
            hudText("km/h", unitSize, colorPrimary, bold, composer, 3510, 0);
            composer.q(true);
            Z.o_2 statsModifier = androidx.compose.foundation.layout.c_2.l(base, 260);
            u.v_2 columnPolicy2 = u.t_2.a(u.l_2.g(22), start, composer, 6);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, statsModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy2);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            Double rpm = data.rpm;
            metricRow("rpm", formatValue(rpm, 0), composer, 6);
            // This fraction is computed directly, without animatedFraction and against 7000
            // instead of 8000: 3500 rpm gives 0.5 and a null rpm gives 0.
            ChartMarkdownKt.renderProgressBar((float) ((rpm != null ? rpm.doubleValue() : 0.0) / 7000), barColor, 10, composer, 432);
            // Values carry their unit suffix after formatting, so a missing coolant reading shows
            // "-- °C".
            metricRow("Coolant", formatValue(data.coolant, 0).concat(" \u00b0C"), composer, 6);
            metricRow("Fuel", formatValue(data.kmpl, 1).concat(" km/L"), composer, 6);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(data, changed, 1);
        }
    }

    public static final void ecoHud(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(893391335);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppState state = AppState.INSTANCE;
            Double average = AppState.currentEfficiency();
            Double economy = data.kmpl;
            int better;
            // better is 1 only with both values present and the live value at least the average;
            // it chooses colorEco over colorAlert for both the large number and the bar.
            if (economy != null && average != null && economy >= average) {
                better = 1;
            } else {
                better = 0;
            }
            Z.l_2 base = Z.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            u.g_2 center = u.l_2.d;
            Z.e_2 start = Z.b_2.p;
            u.v_2 columnPolicy = u.t_2.a(center, start, composer, 6);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, fillMaxSize);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            Z.f_2 bottom = Z.b_2.o;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.f, bottom, composer, 54);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, fullWidth);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            u.f_2 top = u.l_2.c;
            u.v_2 columnPolicy2 = u.t_2.a(top, start, composer, 0);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy2);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            String economyText;
            if (economy != null) {
                double value = economy.doubleValue();
                // Same rule as in economyDisplay: above 99 shows "99+", otherwise one decimal, and
                // null shows "--".
                economyText = value > 99.0 ? "99+" : p0.c_2.I(value, 1);
            } else {
                economyText = "--";
            }
            long economySize = p0.c_2.Q(150);
            long alert = colorAlert;
            long eco = colorEco;
            // 48 marks the size slot; defaults 8 leaves the weight to hudText while the color is
            // given.
            hudText(economyText, economySize, better != 0 ? eco : alert, null, composer, 48, 8);
            long unitSize = p0.c_2.Q(22);
            L0.x_2 bold = L0.x_2.j;
            long primary = colorPrimary;
            hudText("km/L now", unitSize, primary, bold, composer, 3510, 0);
            composer.q(true);
            u.v_2 columnPolicy3 = u.t_2.a(top, Z.b_2.r, composer, 48);
            int hash4 = composer.P;
            N.o0_2 locals4 = composer.n();
            Z.o_2 materialized4 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy3);
            N.e_2.T(composer, setLocals, locals4);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash4)) {
                b2.q_2.l(hash4, composer, hash4, setHash);
            }
            N.e_2.T(composer, setModifier, materialized4);
            // defaults 12 lets hudText use its default color g0.x_2.c and weight L0.x_2.l for the
            // speed.
            hudText(formatValue(data.kmh, 0), p0.c_2.Q(80), 0L, null, composer, 48, 12);
            hudText("km/h", p0.c_2.Q(22), primary, bold, composer, 3510, 0);
            composer.q(true);
            composer.q(true);
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(base, 16));
            // The bar animates economy against 30 as economyDisplay does and takes the same
            // better-or-not color as the number.
            ChartMarkdownKt.renderProgressBar(animatedFraction(economy, 30.0, composer), better != 0 ? eco : alert, 12, composer, 384);
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(base, 10));
            // 3504 (0xdb0) marks size, color and weight as fixed but leaves the text slot to be
            // compared, since the average text changes over a drive.
            hudText(b2.q_2.f("Drive average ", formatValue(average, 1), " km/L"), p0.c_2.Q(22), primary, bold, composer,
                    3504, 0);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(data, changed, 10);
        }
    }

    /**
     * Lays out a label and its value at the two ends of a full-width row; ringsDisplay and
     * sportDisplay stack several of these.
     */
    public static final void metricRow(String title, String reading, N.q_2 composer, int changed) {
        composer.Y(-1955514280);
        int titleDirty;
        if ((changed & 6) == 0) {
            titleDirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            titleDirty = changed;
        }
        // Two slots: title in bits 1-3 and reading in bits 4-6. The skip test 0x13 == 18 needs
        // both low bits set and bit 0 clear.
        int dirty = (changed & 0x30) == 0 ? titleDirty | (composer.g(reading) ? 32 : 16) : titleDirty;
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1.0F);
            u.P_2 rowPolicy = u.O_2.a(u.l_2.f, Z.b_2.m, composer, 6);
            int hash = composer.P;
            N.o0_2 locals = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, fullWidth);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowPolicy);
            N.e_2.T(composer, x0.i_2.d, locals);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash)) {
                b2.q_2.l(hash, composer, hash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            long size = p0.c_2.Q(22);
            L0.x_2 bold = L0.x_2.j;
            // 0xdb0 marks hudText's size, color and weight as fixed, and dirty & 0xe passes the
            // title slot through unchanged.
            hudText(title, size, colorPrimary, bold, composer, dirty & 0xe | 0xdb0, 0);
            // dirty >> 3 & 0xe shifts the reading slot from bits 4-6 into hudText's text slot; the
            // value uses g0.x_2.c and L0.x_2.k, against colorPrimary and L0.x_2.j for the label.
            hudText(reading, p0.c_2.Q(22), g0.x_2.c, L0.x_2.k, composer, dirty >> 3 & 0xe | 0xdb0, 0);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // ComposableAction keeps changed, title and reading.
            scope.d = new ComposableAction(changed, 4, title, reading);
        }
    }

    /**
     * Speed fills the centre at size 200 in colorAlert; a footer row aligned with Z.b_2.k carries
     * rpm and coolant at size 24 in colorPrimary.
     */
    public static final void speedHud(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(1756904567);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Z.l_2 base = Z.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, fillMaxSize);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, boxPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Z.o_2 centered = boxScope.a(base, Z.b_2.h);
            Z.e_2 centerHorizontally = Z.b_2.q;
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, centerHorizontally, composer, 48);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, centered);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            String speedText = formatValue(data.kmh, 0);
            long speedSize = p0.c_2.Q(200);
            L0.x_2 speedWeight = L0.x_2.k;
            hudText(speedText, speedSize, colorAlert, speedWeight, composer, 3504, 0);
            composer.q(true);
            Z.o_2 footer = androidx.compose.foundation.layout.a_2.l(boxScope.a(base, Z.b_2.k), 0.0F, 0.0F, 0.0F, 24, 7);
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(40), Z.b_2.m, composer, 6);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, footer);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            // Each footer value carries its unit, so a missing rpm shows "-- rpm".
            String rpmText = formatValue(data.rpm, 0).concat(" rpm");
            long footerSize = p0.c_2.Q(24);
            L0.x_2 bold = L0.x_2.j;
            long primary;
            long footerColor = primary = colorPrimary;
            hudText(rpmText, footerSize, primary, bold, composer, 3504, 0);
            hudText(formatValue(data.coolant, 0).concat(" \u00b0C"), p0.c_2.Q(24), footerColor, bold, composer, 3504, 0);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(data, changed, 11);
        }
    }

    /**
     * mirrored is forwarded to every page through PagerPage2; nothing in this method flips the
     * layout itself.
     */
    public static final void hudScreen(int changed, N.q_2 composer, boolean mirrored) {
        composer.Y(-1795982369);
        // The only slot is mirrored's, set from composer.h(mirrored); the body is bypassed when it
        // reads 2 and composer.C() returns true.
        if ((((changed & 6) == 0 ? (composer.h(mirrored) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            AppState state = AppState.INSTANCE;
            // The stored "hud_style" position is passed to W2.z_2.q with 0 and W2.o_2.O(styles)
            // before it becomes the start page.
            int savedStyle = AppState.getStore().prefs.getInt("hud_style", 0);
            ArrayList styles = allHudStyles;
            int startPage = W2.z_2.q(savedStyle, 0, W2.o_2.O(styles));
            composer.W(-958371055);
            Object pageCountValue = composer.L();
            N.X_2 empty = N.m_2.a;
            // Remembered without a key: allHudStyles is a static final list, so the same list
            // object is seen on every pass and the page-count object never needs rebuilding.
            if (pageCountValue == empty) {
                pageCountValue = new ActionRunner(0, styles);
                composer.g0(pageCountValue);
            }
            i3.a_2 pageCount = (i3.a_2) pageCountValue;
            composer.q(false);
            x.d_2 pager = x.L_2.b(startPage, pageCount, composer, 384, 2);
            composer.W(-958369558);
            boolean pagerChanged = composer.g(pager);
            Object effectValue = composer.L();
            // HudPagerEffect is recreated only when composer.g(pager) returns true and is started
            // through N.e_2.f with the pager as key.
            if (pagerChanged || effectValue == empty) {
                effectValue = new HudPagerEffect(pager, null);
                composer.g0(effectValue);
            }
            i3.e_2 effect = (i3.e_2) effectValue;
            composer.q(false);
            N.e_2.f(composer, effect, pager);
            DashboardReading data = rememberDashState(composer);
            Z.l_2 base = Z.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Z.g_2 topStart = Z.b_2.d;
            v0.G boxPolicy = u.q_2.e(topStart, false);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, fillMaxSize);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, boxPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Each page is drawn by PagerPage2 with mirrored and the current readings; unlike
            // stylePickerScreen, this pager gets no page spacing and no key function.
            V.a_2 pageContent = V.b_2.c(566258695, new PagerPage2(mirrored, data), composer);
            x.G pagerState = pager;
            W2.G.c(pager, fillMaxSize, null, null, 0, 0.0F, null, null, false, false, null, null, null, pageContent,
                    composer, 48, 3072, 8188);
            // The footer box is aligned with Z.b_2.k, padded with 10 and built with a fixed 360
            // modifier.
            Z.o_2 footer = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.l(boxScope.a(base,
                    Z.b_2.k), 0.0F, 0.0F, 0.0F, 10, 7), 360);
            v0.G boxPolicy2 = u.q_2.e(topStart, false);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, footer);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, boxPolicy2);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            // styleList receives accent true and flags 384 (0x180), marking that accent slot as
            // fixed; the index comes straight from pagerState.j(), so it must stay within
            // allHudStyles for names.get to succeed.
            styleList(pagerState.j(), styles, true, composer, 384, 0);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // BooleanBoundComposable keeps changed and mirrored.
            scope.d = new BooleanBoundComposable(changed, mirrored);
        }
    }

    public static final void sportDisplay(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(-917412488);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Double speed = data.kmh;
            // Speed is scaled against 160 and rpm against 8000; the dial shows speed, the bar in
            // the stats column shows rpm.
            float speedFraction = animatedFraction(speed, 160.0, composer);
            Double rpm = data.rpm;
            float rpmFraction = animatedFraction(rpm, 8000.0, composer);
            Z.l_2 base = Z.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Z.f_2 centerVertically = Z.b_2.n;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(40), centerVertically, composer, 54);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, fillMaxSize);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, rowPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            u.Q_2 rowScope = u.Q_2.a;
            // The dial box is built with c_2.b(base, 1.0F) and a_2.c(..., false); the drawing
            // fills it and the speed column is placed on top, centred by Z.b_2.h.
            Z.o_2 dialModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.b(base,
                    1.0F), false);
            v0.G boxPolicy = u.q_2.e(Z.b_2.h, false);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, dialModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, boxPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            composer.W(1941815595);
            boolean fractionChanged = composer.d(speedFraction);
            Object drawValue = composer.L();
            if (fractionChanged || drawValue == N.m_2.a) {
                // Drawer number 3 with speedFraction; rebuilt only when composer.d(speedFraction)
                // returns true.
                drawValue = new GaugeDrawLambda(3, speedFraction);
                composer.g0(drawValue);
            }
            i3.c_2 draw = (i3.c_2) drawValue;
            composer.q(false);
            W2.G.a(fillMaxSize, draw, composer, 6);
            Z.e_2 centerHorizontally = Z.b_2.q;
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, centerHorizontally, composer, 48);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            hudText(formatValue(speed, 0), p0.c_2.Q(96), 0L, null, composer, 48, 12);
            long unitSize = p0.c_2.Q(20);
            L0.x_2 bold = L0.x_2.j;
            hudText("km/h", unitSize, colorPrimary, bold, composer, 3510, 0);
            composer.q(true);
            composer.q(true);
            Z.o_2 weighted = rowScope.a(1.0F, true);
            u.v_2 columnPolicy2 = u.t_2.a(u.l_2.g(22), Z.b_2.p, composer, 6);
            int hash4 = composer.P;
            N.o0_2 locals4 = composer.n();
            Z.o_2 materialized4 = Z.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy2);
            N.e_2.T(composer, setLocals, locals4);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash4)) {
                b2.q_2.l(hash4, composer, hash4, setHash);
            }
            N.e_2.T(composer, setModifier, materialized4);
            metricRow("rpm", formatValue(rpm, 0), composer, 6);
            // Above 0.8 the rpm bar takes the theme danger color, otherwise colorWarn: a settled
            // 6800 rpm gives 0.85 and danger, while 6400 gives exactly 0.8 and stays colorWarn.
            ChartMarkdownKt.renderProgressBar(rpmFraction, rpmFraction > 0.8F ? AppConfig.colors().danger : colorWarn, 8, composer, 384);
            metricRow("Coolant", formatValue(data.coolant, 0).concat(" \u00b0C"), composer, 6);
            // Battery voltage prints with one decimal and a " V" suffix; the other rows use no
            // decimals.
            metricRow("Battery", formatValue(data.volts, 1).concat(" V"), composer, 6);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(data, changed, 8);
        }
    }

    public static final void compactGear(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(828464792);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Double rpm = data.rpm;
            // Only rpm is animated here; it feeds the full-width bar with height 34 at the top of
            // the column.
            float rpmFraction = animatedFraction(rpm, 8000.0, composer);
            Z.l_2 base = Z.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            u.g_2 spaceBetween = u.l_2.f;
            Z.e_2 start = Z.b_2.p;
            u.v_2 columnPolicy = u.t_2.a(spaceBetween, start, composer, 6);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, fillMaxSize);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            Z.o_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 34);
            composer.W(-224105060);
            boolean fractionChanged = composer.d(rpmFraction);
            Object drawValue = composer.L();
            if (fractionChanged || drawValue == N.m_2.a) {
                // Drawer number 4 with rpmFraction; rebuilt only when composer.d(rpmFraction)
                // returns true.
                drawValue = new GaugeDrawLambda(4, rpmFraction);
                composer.g0(drawValue);
            }
            i3.c_2 draw = (i3.c_2) drawValue;
            composer.q(false);
            W2.G.a(barModifier, draw, composer, 6);
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            u.P_2 rowPolicy = u.O_2.a(spaceBetween, Z.b_2.n, composer, 54);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, fullWidth);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            u.f_2 top = u.l_2.c;
            u.v_2 columnPolicy2 = u.t_2.a(top, start, composer, 0);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy2);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            hudText(formatValue(data.kmh, 0), p0.c_2.Q(150), 0L, null, composer, 48, 12);
            long unitSize = p0.c_2.Q(22);
            L0.x_2 bold = L0.x_2.j;
            long primary = colorPrimary;
            hudText("km/h", unitSize, primary, bold, composer, 3510, 0);
            composer.q(true);
            u.v_2 columnPolicy3 = u.t_2.a(top, Z.b_2.q, composer, 48);
            int hash4 = composer.P;
            N.o0_2 locals4 = composer.n();
            Z.o_2 materialized4 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy3);
            N.e_2.T(composer, setLocals, locals4);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash4)) {
                b2.q_2.l(hash4, composer, hash4, setHash);
            }
            N.e_2.T(composer, setModifier, materialized4);
            Integer gear = data.gear;
            String gearText;
            // A null gear shows "N", the same fallback as digitalDisplay and sportBarDisplay.
            if (gear == null || (gearText = gear.toString()) == null) {
                gearText = "N";
            }
            long gearSize = p0.c_2.Q(150);
            L0.x_2 black = L0.x_2.m;
            // Gear uses colorAlert and weight L0.x_2.m at size 150, the same size as the speed;
            // 3504 leaves only the text slot to be compared.
            hudText(gearText, gearSize, colorAlert, black, composer, 3504, 0);
            hudText("gear", p0.c_2.Q(22), primary, bold, composer, 3510, 0);
            composer.q(true);
            u.v_2 columnPolicy4 = u.t_2.a(top, Z.b_2.r, composer, 48);
            int hash5 = composer.P;
            N.o0_2 locals5 = composer.n();
            Z.o_2 materialized5 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy4);
            N.e_2.T(composer, setLocals, locals5);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash5)) {
                b2.q_2.l(hash5, composer, hash5, setHash);
            }
            N.e_2.T(composer, setModifier, materialized5);
            // rpm uses hudText's default color and weight (defaults 12) at size 44.
            hudText(formatValue(rpm, 0), p0.c_2.Q(44), 0L, null, composer, 48, 12);
            hudText("rpm", p0.c_2.Q(22), primary, bold, composer, 3510, 0);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(data, changed, 9);
        }
    }

    public static final void raceDisplay(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(1400619177);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // rpm is scaled against 7000 here, so the bar fills at 7000 rpm while most displays
            // use 8000; 3500 rpm gives 0.5.
            float rpmFraction = animatedFraction(data.rpm, 7000.0, composer);
            Z.l_2 base = Z.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Z.e_2 centerHorizontally = Z.b_2.q;
            u.v_2 columnPolicy = u.t_2.a(u.l_2.d, centerHorizontally, composer, 54);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, fillMaxSize);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            // Speed at size 220 uses g0.x_2.c and L0.x_2.m given explicitly; 3504 marks size,
            // color and weight as fixed.
            hudText(formatValue(data.kmh, 0), p0.c_2.Q(220), g0.x_2.c, L0.x_2.m, composer, 3504, 0);
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(base, 12));
            // The bar's box is built with a fixed 420 modifier; the progress bar inside gets
            // colorWarn and 8.
            Z.o_2 barModifier = androidx.compose.foundation.layout.c_2.l(base, 420);
            v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, barModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, boxPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            ChartMarkdownKt.renderProgressBar(rpmFraction, colorWarn, 8, composer, 432);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(data, changed, 0);
        }
    }

    /** HUD text with tabular numbers; white and extra bold unless given. */
    public static final void hudText(String text, long fontSize, long color, L0.x_2 weight, N.q_2 composer, int changed,
            int defaults) {
        composer.Y(764962551);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(fontSize) ? 32 : 16;
        }
        // Unlike labelFunction, an omitted color is handled without the composer: its slot is
        // forced to 0x180 and the color is replaced in the body by g0.x_2.c, so hudText never
        // reads the theme.
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        int weightDefault = defaults & 8;
        L0.x_2 fontWeight;
        if (weightDefault != 0) {
            dirty |= 0xc00;
            fontWeight = weight;
        } else if ((changed & 0xc00) == 0) {
            fontWeight = weight;
            dirty |= composer.g(weight) ? 2048 : 1024;
        } else {
            fontWeight = weight;
        }
        // Same skip test as labelFunction: 0x493 keeps bit 0 and the four slot low bits, and 1170
        // needs all four set and bit 0 clear.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            // The substitutions run on every pass that is not bypassed, with none of the bit-0 and
            // composer.A() checks labelFunction applies.
            if (colorDefault != 0) {
                color = g0.x_2.c;
            }
            if (weightDefault != 0) {
                fontWeight = L0.x_2.l;
            }
            p0.c_2.A(fontSize);
            // Line height is 0.95 times the size, tighter than labelFunction's 1.02: a size of 200
            // gives 190, with fontSize's bits 32 to 39 kept.
            long lineHeight = p0.c_2.W(S0.m_2.c(fontSize) * 0.95F, 0xff00000000L & fontSize);
            L0.p_2 fontFamily = AppConfig.numberFont;
            G0.M_2 style = new G0.M_2(0L, 0L, null, null, "tnum", 0L, 0, 0L, 16777151);
            int shifted = dirty << 6;
            // Same flag remapping as labelFunction: text and color slots in place, size and weight
            // slots shifted left by 6 to their argument positions.
            K.K1_2.b(text, null, color, fontSize, null, fontWeight, fontFamily, 0L, null, null, lineHeight, 0, false, 1, 0,
                    null, style, composer,
                    dirty & 0xe | 0x180000 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0x70000, 1576320, 52114);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // The trailing 0 separates this LabelContent from the one labelFunction stores with 1.
            scope.d = new LabelContent(text, fontSize, color, fontWeight, changed, defaults, 0);
        }
    }

    /**
     * Shows the name at current, then either one dot per name or a counter. names.get(current)
     * throws for an index outside names, so callers keep current within range.
     */
    public static final void styleList(int current, ArrayList names, boolean accent, N.q_2 composer, int changed,
            int defaults) {
        j3.j_2.e(names, "names");
        composer.Y(-451442791);
        int dirty;
        // Three slots: current in bits 1-3, names in bits 4-6, accent in bits 7-9.
        if ((changed & 6) == 0) {
            dirty = (composer.e(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(names) ? 32 : 16;
        }
        // Bit 4 of defaults means accent was omitted; its slot is forced to 0x180 and accent
        // becomes false in the body.
        int accentDefault = defaults & 4;
        if (accentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(accent) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three slot low bits; 146 (0x92) needs all three set and bit 0
        // clear.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            if (accentDefault != 0) {
                accent = false;
            }
            Z.l_2 base = Z.l_2.a;
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            u.P_2 rowPolicy = u.O_2.a(u.l_2.d, Z.b_2.n, composer, 54);
            int hash = composer.P;
            N.o0_2 locals = composer.n();
            Z.o_2 materialized = Z.a_2.d(composer, fullWidth);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, x0.i_2.e, rowPolicy);
            N.e_2.T(composer, x0.i_2.d, locals);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash)) {
                b2.q_2.l(hash, composer, hash, setHash);
            }
            N.e_2.T(composer, x0.i_2.c, materialized);
            String name = (String) names.get(current);
            // In accent mode the name uses a fixed color from g0.O_2.d; otherwise the theme text
            // color.
            long nameColor = accent ? g0.O_2.d(4288782762L) : AppConfig.colors().text;
            N.W0_2 typography = K.Q1_2.a;
            K.K1_2.b(name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((K.P1_2) composer.l(typography)).n, composer, 0, 0, 65530);
            u.e_2.a(composer, androidx.compose.foundation.layout.c_2.l(base, 10));
            // Many styles: show a counter instead of one dot per style.
            if (names.size() > 8) {
                // The counter is one-based: current 2 among 10 names prints "3 of 10". allStyles
                // reaches this branch once CustomStyles.names adds two names to the seven
                // built-ins, since 9 exceeds 8.
                composer.W(-2136008902);
                K.K1_2.b(current + 1 + " of " + names.size(), null,
                        accent ? g0.O_2.d(4285624698L) : AppConfig.colors().secondaryText, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer.l(typography)).n, composer, 0, 0, 65530);
                composer.q(false);
            } else {
                // One dot per name, in order: the current index gets 16 as its first size argument
                // against 6 for the others, plus the theme accent color; the other dots use a
                // fixed color in accent mode and the theme muted color otherwise.
                composer.W(-1791606405);
                Iterator iterator = W2.o_2.N(names).iterator();
                while (((o3.d_2) iterator).f) {
                    int index = ((o3.d_2) iterator).a();
                    u.q_2.a(androidx.compose.foundation.a_2.b(W2.E_2.n(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.j(base,
                            3, 0.0F, 2), index == current ? (float) 16 : 6, 6), A.e_2.a),
                            index == current ? AppConfig.colors().accent
                                    : accent ? g0.O_2.d(4282335046L) : AppConfig.colors().muted, g0.O_2.a),
                            composer, 0);
                }
                composer.q(false);
            }
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // ListStep keeps current, names, accent (after substitution), changed and defaults.
            scope.d = new ListStep(current, names, accent, changed, defaults);
        }
    }

    public static final void simpleDisplay(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(-422384127);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Double speed = data.kmh;
            // Speed is scaled against 180 for this layout's drawing.
            float speedFraction = animatedFraction(speed, 180.0, composer);
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            // Background and foreground each come from a pair of fixed values chosen by
            // SettingsFlags.isLightTheme(), not from AppConfig.colors().
            long background = g0.O_2.d(SettingsFlags.isLightTheme() ? 4294439914L : 4279966231L);
            long foreground = g0.O_2.d(SettingsFlags.isLightTheme() ? 4280228630L : 4293781206L);
            Z.l_2 base = Z.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Z.o_2 filled = androidx.compose.foundation.a_2.b(fillMaxSize, background, g0.O_2.a);
            v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, filled);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, boxPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.W(98666811);
            // Drawer keys are the foreground, the text measurer and speedFraction; any of them
            // reported changed rebuilds GaugeDrawer5.
            boolean drawChanged = composer.f(foreground) | composer.g(textMeasurer) | composer.d(speedFraction);
            Object drawValue = composer.L();
            if (drawChanged || drawValue == N.m_2.a) {
                drawValue = new GaugeDrawer5(foreground, textMeasurer, speedFraction);
                composer.g0(drawValue);
            }
            i3.c_2 draw = (i3.c_2) drawValue;
            composer.q(false);
            W2.G.a(fillMaxSize, draw, composer, 6);
            Z.o_2 footer = androidx.compose.foundation.layout.a_2.l(boxScope.a(base, Z.b_2.k), 0.0F, 0.0F, 0.0F, 18, 7);
            Z.e_2 centerHorizontally = Z.b_2.q;
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, centerHorizontally, composer, 48);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, footer);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            String speedText = formatValue(speed, 0).concat(" km/h");
            L0.p_2 fontFamily = AppConfig.numberFont;
            long speedSize = p0.c_2.Q(20);
            L0.x_2 speedWeight = L0.x_2.k;
            long speedColor;
            long detailColor = speedColor = foreground;
            K.K1_2.b(speedText, null, speedColor, speedSize, null, speedWeight, fontFamily, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1772544, 0, 130962);
            // The detail line joins rpm and coolant with a middle dot, drawn at size 13 in a color
            // derived from foreground through g0.x_2.c(0.6F, ...); missing values show "--".
            K.K1_2.b(formatValue(data.rpm, 0) + " rpm \u00b7 " + formatValue(data.coolant, 0) + " \u00b0C", null,
                    g0.x_2.c(0.6F, detailColor), p0.c_2.Q(13), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1575936, 0, 130994);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(data, changed, 2);
        }
    }

    public static final void hybridDisplay(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(582972582);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Double speed = data.kmh;
            // Three fractions feed GaugeArcDrawer: speed over 200, rpm over 8000 and throttle over
            // 100; 100 km/h, 4000 rpm and 25 give 0.5, 0.5 and 0.25.
            float speedFraction = animatedFraction(speed, 200.0, composer);
            Double rpm = data.rpm;
            float rpmFraction = animatedFraction(rpm, 8000.0, composer);
            float throttleFraction = animatedFraction(data.throttle, 100.0, composer);
            Z.l_2 base = Z.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Z.o_2 padded = androidx.compose.foundation.layout.a_2.h(fillMaxSize, 16);
            v0.G boxPolicy = u.q_2.e(Z.b_2.d, false);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, padded);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, boxPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.W(387288774);
            // The drawer is rebuilt when composer.d returns true for any of the three fractions.
            boolean drawChanged = composer.d(speedFraction) | composer.d(rpmFraction) | composer.d(throttleFraction);
            Object drawValue = composer.L();
            if (drawChanged || drawValue == N.m_2.a) {
                drawValue = new GaugeArcDrawer(speedFraction, rpmFraction, throttleFraction);
                composer.g0(drawValue);
            }
            i3.c_2 draw = (i3.c_2) drawValue;
            composer.q(false);
            W2.G.a(fillMaxSize, draw, composer, 6);
            Z.o_2 centered = boxScope.a(base, Z.b_2.h);
            Z.e_2 centerHorizontally = Z.b_2.q;
            u.f_2 top = u.l_2.c;
            u.v_2 columnPolicy = u.t_2.a(top, centerHorizontally, composer, 48);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, centered);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            // Centre stack: speed with weight L0.x_2.l and the theme valueText color (defaults 4),
            // "km/h" in the text color, then rpm in the secondary color.
            labelFunction(formatValue(speed, 0), p0.c_2.Q(64), 0L, L0.x_2.l, composer, 3120, 4);
            unitLabel("km/h", 0L, composer, 6, 2);
            unitLabel(formatValue(rpm, 0).concat(" rpm"), AppConfig.colors().secondaryText, composer, 0, 0);
            composer.q(true);
            Z.o_2 legendModifier = boxScope.a(base, Z.b_2.j);
            u.v_2 columnPolicy2 = u.t_2.a(top, Z.b_2.p, composer, 0);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, legendModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy2);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            // Legend labels in the accent, text and secondary colors, placed with Z.b_2.j.
            unitLabel("Speed", AppConfig.colors().accent, composer, 6, 0);
            unitLabel("Engine", AppConfig.colors().text, composer, 6, 0);
            unitLabel("Throttle", AppConfig.colors().secondaryText, composer, 6, 0);
            composer.q(true);
            // Coolant and battery voltage sit at Z.b_2.l, aligned by Z.b_2.r; coolant uses the
            // theme text color (defaults 2), voltage the secondary color.
            Z.o_2 statsModifier = boxScope.a(base, Z.b_2.l);
            u.v_2 columnPolicy3 = u.t_2.a(top, Z.b_2.r, composer, 48);
            int hash4 = composer.P;
            N.o0_2 locals4 = composer.n();
            Z.o_2 materialized4 = Z.a_2.d(composer, statsModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy3);
            N.e_2.T(composer, setLocals, locals4);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash4)) {
                b2.q_2.l(hash4, composer, hash4, setHash);
            }
            N.e_2.T(composer, setModifier, materialized4);
            unitLabel(formatValue(data.coolant, 0).concat(" \u00b0C"), 0L, composer, 0, 2);
            unitLabel(formatValue(data.volts, 1).concat(" V"), AppConfig.colors().secondaryText, composer, 0, 0);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(data, changed, 7);
        }
    }

    /** Draws a 270 degree track and, over it, the filled part for the given fraction. */
    public static final void drawArcGauge(i0.d_2 drawScope, long center, float radius, float fraction, long color,
            float strokeWidth) {
        // The track color is read from the theme on every call, so it follows theme changes
        // without a parameter.
        long track = AppConfig.colors().track;
        // topLeft is center moved left and up by radius, so the arc's bounds form a 2·radius
        // square around center: center (100, 100) with radius 40 gives (60, 60) and an 80 by 80
        // size.
        long topLeft = W2.z_2.b(f0.c_2.d(center) - radius, f0.c_2.e(center) - radius);
        float diameter = 2 * radius;
        // The track starts at -225 degrees and sweeps 270, ending at 45; it is drawn first so the
        // filled arc drawn next paints over it.
        drawScope.f0(track, -225.0F, 270.0F, topLeft, X0.a_2.c(diameter, diameter), 1.0F,
                new i0.h_2(strokeWidth, 0.0F, 1, 0, 26), null, 3);
        // The fill shares the start angle and sweeps fraction × 270: 0.5 gives 135 degrees, ending
        // at -90. fraction is used as given here; both arcs use the same strokeWidth.
        drawScope.f0(color, -225.0F, fraction * 270.0F, W2.z_2.b(f0.c_2.d(center) - radius, f0.c_2.e(center) - radius),
                X0.a_2.c(diameter, diameter), 1.0F, new i0.h_2(strokeWidth, 0.0F, 1, 0, 26), null, 3);
    }

    /**
     * Draws a small text in the typography style from composer.l(K.Q1_2.a); color defaults to the
     * theme text color.
     */
    public static final void unitLabel(String text, long color, N.q_2 composer, int changed, int defaults) {
        composer.Y(-1284039390);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means color was omitted; the slot then gets 16 without a meaningful
        // comparison.
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && composer.f(color) ? 32 : 16;
        }
        // Two slots, text and color; 0x13 == 18 needs both low bits set and bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.S();
            // With bit 0 of changed set and composer.A() false, an omitted color is not replaced;
            // otherwise it becomes AppConfig.colors().text. In both cases its dirty bits are
            // cleared when it was omitted.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                color = AppConfig.colors().text;
                dirty &= ~0x70;
            }
            composer.r();
            // dirty << 3 & 0x380 moves the color slot from bits 4-6 to bits 7-9, the third
            // argument position of K.K1_2.b, while the text slot stays in bits 1-3.
            K.K1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    composer.l(K.Q1_2.a).n, composer, dirty & 0xe | dirty << 3 & 0x380, 3072, 57338);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            // ActionCallback keeps changed, defaults, the color after any substitution and the
            // text.
            scope.d = new ActionCallback(changed, defaults, 1, color, text);
        }
    }

    public static final void sportBarDisplay(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(-878990594);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // rpm over 8000 feeds the tick bar at the top; throttle over 100 feeds the progress
            // bar at the bottom.
            float rpmFraction = animatedFraction(data.rpm, 8000.0, composer);
            Double throttle = data.throttle;
            float throttleFraction = animatedFraction(throttle, 100.0, composer);
            G0.K_2 textMeasurer = a.a_2.l0(composer);
            Z.l_2 base = Z.l_2.a;
            Z.o_2 padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 20);
            u.g_2 spaceBetween = u.l_2.f;
            Z.e_2 start = Z.b_2.p;
            u.v_2 columnPolicy = u.t_2.a(spaceBetween, start, composer, 6);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, padded);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            Z.o_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 56);
            composer.W(-1111837596);
            // The tick drawer is rebuilt when rpmFraction or the text measurer is reported
            // changed.
            boolean drawChanged = composer.d(rpmFraction) | composer.g(textMeasurer);
            Object drawValue = composer.L();
            if (drawChanged || drawValue == N.m_2.a) {
                drawValue = new GaugeTicksDrawer(rpmFraction, textMeasurer);
                composer.g0(drawValue);
            }
            i3.c_2 draw = (i3.c_2) drawValue;
            composer.q(false);
            W2.G.a(barModifier, draw, composer, 6);
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            Z.f_2 centerVertically = Z.b_2.n;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.a, centerVertically, composer, 48);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, fullWidth);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            Z.o_2 weighted = u.Q_2.a.a(1.0F, true);
            u.f_2 top = u.l_2.c;
            u.v_2 columnPolicy2 = u.t_2.a(top, start, composer, 0);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy2);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            String speedText = formatValue(data.kmh, 0);
            long speedSize = p0.c_2.Q(88);
            L0.x_2 black = L0.x_2.m;
            // Speed uses weight L0.x_2.m given explicitly and the theme valueText color (defaults
            // 4).
            labelFunction(speedText, speedSize, 0L, black, composer, 3120, 4);
            unitLabel("km/h", 0L, composer, 6, 2);
            composer.q(true);
            u.v_2 columnPolicy3 = u.t_2.a(top, Z.b_2.r, composer, 48);
            int hash4 = composer.P;
            N.o0_2 locals4 = composer.n();
            Z.o_2 materialized4 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy3);
            N.e_2.T(composer, setLocals, locals4);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash4)) {
                b2.q_2.l(hash4, composer, hash4, setHash);
            }
            N.e_2.T(composer, setModifier, materialized4);
            Integer gear = data.gear;
            String gearText;
            if (gear == null || (gearText = gear.toString()) == null) {
                gearText = "N";
            }
            // Gear uses the accent color and the same L0.x_2.m weight at size 56; defaults 0, so
            // nothing is substituted.
            labelFunction(gearText, p0.c_2.Q(56), AppConfig.colors().accent, black, composer, 3120, 0);
            unitLabel("gear", AppConfig.colors().secondaryText, composer, 6, 0);
            composer.q(true);
            composer.q(true);
            u.v_2 columnPolicy4 = u.t_2.a(u.l_2.g(6), start, composer, 6);
            int hash5 = composer.P;
            N.o0_2 locals5 = composer.n();
            Z.o_2 materialized5 = Z.a_2.d(composer, base);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, columnPolicy4);
            N.e_2.T(composer, setLocals, locals5);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash5)) {
                b2.q_2.l(hash5, composer, hash5, setHash);
            }
            N.e_2.T(composer, setModifier, materialized5);
            Z.o_2 throttleRow = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            u.P_2 rowPolicy2 = u.O_2.a(spaceBetween, Z.b_2.m, composer, 6);
            int hash6 = composer.P;
            N.o0_2 locals6 = composer.n();
            Z.o_2 materialized6 = Z.a_2.d(composer, throttleRow);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy2);
            N.e_2.T(composer, setLocals, locals6);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash6)) {
                b2.q_2.l(hash6, composer, hash6, setHash);
            }
            N.e_2.T(composer, setModifier, materialized6);
            unitLabel("Throttle", 0L, composer, 6, 2);
            // Throttle prints as a whole percent, or "--%" when the reading is null; both labels
            // use the theme text color (defaults 2).
            unitLabel(formatValue(throttle, 0).concat("%"), 0L, composer, 0, 2);
            composer.q(true);
            ChartMarkdownKt.renderProgressBar(throttleFraction, AppConfig.colors().accent, 8, composer, 384);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(data, changed, 3);
        }
    }

    public static final void gridDisplay(DashboardReading data, N.q_2 composer, int changed) {
        composer.Y(339735596);
        if ((((changed & 6) == 0 ? (composer.g(data) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Double speed = data.kmh;
            // Scales use 200 for speed and 8000 for rpm, the same values passed as max to the two
            // gaugeWithLabel calls.
            float speedFraction = animatedFraction(speed, 200.0, composer);
            Double rpm = data.rpm;
            float rpmFraction = animatedFraction(rpm, 8000.0, composer);
            Z.l_2 base = Z.l_2.a;
            Z.o_2 padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 14);
            u.v_2 columnPolicy = u.t_2.a(u.l_2.f, Z.b_2.p, composer, 6);
            int hash1 = composer.P;
            N.o0_2 locals1 = composer.n();
            Z.o_2 materialized1 = Z.a_2.d(composer, padded);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals1);
            x0.h_2 setHash = x0.i_2.f;
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash1)) {
                b2.q_2.l(hash1, composer, hash1, setHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, materialized1);
            // Two gauges side by side in a row spaced 8, each weighted 1 and built with c_2.b(...,
            // 1.0F).
            Z.o_2 gaugesModifier = u.w_2.a.a(androidx.compose.foundation.layout.c_2.c(base, 1.0F), true);
            u.i_2 spacing = u.l_2.g(8);
            Z.f_2 rowAlignment = Z.b_2.m;
            u.P_2 rowPolicy = u.O_2.a(spacing, rowAlignment, composer, 6);
            int hash2 = composer.P;
            N.o0_2 locals2 = composer.n();
            Z.o_2 materialized2 = Z.a_2.d(composer, gaugesModifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy);
            N.e_2.T(composer, setLocals, locals2);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash2)) {
                b2.q_2.l(hash2, composer, hash2, setHash);
            }
            N.e_2.T(composer, setModifier, materialized2);
            u.Q_2 rowScope = u.Q_2.a;
            // 1600896 (0x186d80) marks the literal max, step, title and unit slots as fixed;
            // defaults 128 discards the 0.0F red zone, which gaugeWithLabel replaces with 1.1F.
            gaugeWithLabel(androidx.compose.foundation.layout.c_2.b(rowScope.a(1.0F, true), 1.0F), speedFraction, 200, 20,
                    "speed", formatValue(speed, 0), "km/h", 0.0F, composer, 1600896, 128);
            // 14183808 (0xd86d80) adds 0xc00000, marking the given 0.8F red zone as fixed too;
            // with defaults 0 it is used as passed.
            gaugeWithLabel(androidx.compose.foundation.layout.c_2.b(rowScope.a(1.0F, true), 1.0F), rpmFraction, 8000, 1000,
                    "engine", formatValue(rpm, 0), "rpm", 0.8F, composer, 14183808, 0);
            composer.q(true);
            Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            u.P_2 rowPolicy2 = u.O_2.a(u.l_2.e, rowAlignment, composer, 6);
            int hash3 = composer.P;
            N.o0_2 locals3 = composer.n();
            Z.o_2 materialized3 = Z.a_2.d(composer, fullWidth);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy2);
            N.e_2.T(composer, setLocals, locals3);
            if (composer.O_3 || !j3.j_2.a(composer.L(), hash3)) {
                b2.q_2.l(hash3, composer, hash3, setHash);
            }
            N.e_2.T(composer, setModifier, materialized3);
            unitLabel(formatValue(data.coolant, 0).concat(" \u00b0C"), 0L, composer, 0, 2);
            // Fuel prints as a whole percent; rememberDashState may have derived it from the
            // estimated level when no direct reading exists.
            unitLabel(b2.q_2.f("Fuel ", formatValue(data.fuel, 0), "%"), 0L, composer, 0, 2);
            unitLabel(formatValue(data.volts, 1).concat(" V"), 0L, composer, 0, 2);
            composer.q(true);
            composer.q(true);
        }
        N.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(data, changed, 5);
        }
    }

    /** Animates value / max, clamped to 0..1. */
    public static final float animatedFraction(Double value, double max, N.q_2 composer) {
        // A null value counts as 0, and value / max goes through W2.z_2.o with bounds 0.0 and 1.0
        // before animation: 12000 over 8000 gives 1, 4000 over 8000 gives 0.5.
        composer.W(2106853602);
        // The returned number is the current value of the object from o.f_2.a, read on each pass,
        // so callers receive intermediate fractions and key their drawers on this float.
        float fraction = ((Number) o.f_2.a((float) W2.z_2.o((value != null ? value.doubleValue() : 0.0) / max, 0.0,
                1.0), null, "g", composer, 3072, 22).getValue()).floatValue();
        composer.q(false);
        return fraction;
    }

    /**
     * Builds a new DashboardReading from current AppState values on every call; nothing is
     * remembered between passes, so each screen gets fresh readings whenever it composes.
     */
    public static final DashboardReading rememberDashState(N.q_2 composer) {
        composer.W(-162811895);
        AppState state = AppState.INSTANCE;
        // Values read from pidValues may be null, and formatValue shows those as "--".
        X.x_2 pids = AppState.pidValues;
        Double rpm = (Double) pids.get(12);
        // Speed comes from AppState.getAdjustedSpeed(), not from pidValues.
        Double speed = AppState.getAdjustedSpeed();
        Double coolant = (Double) pids.get(5);
        Double fuel = (Double) pids.get(47);
        if (fuel == null) {
            // No fuel level reading: derive the percentage from the remaining fuel and the tank size.
            V2.h_2 remaining = AppState.estimateFuelLevel();
            if (remaining != null) {
                // The first component of the estimate divided by tankCapacity(), times 100: 20
                // over 50 gives 40.0. A zero capacity yields Infinity or NaN under double division
                // rather than an exception.
                fuel = ((Number) remaining.d).doubleValue() / AppState.tankCapacity() * 100;
            } else {
                fuel = null;
            }
        }
        // Economy comes from F2.a_2.W(), not from pidValues.
        Double economy = F2.a_2.W();
        Double throttle = (Double) pids.get(17);
        Double voltage = (Double) pids.get(66);
        // A voltage read by PID wins; AppState.getBatteryVoltage() is used only when it is missing.
        Double battery = voltage == null ? AppState.getBatteryVoltage() : voltage;
        // Gear comes from AppState.estimateGearNumber(); the displays show "N" when it is null.
        Integer gear = AppState.estimateGearNumber();
        // The constructor takes eight positional arguments, seven of them Double, so swapping two
        // of them still compiles but moves readings between fields.
        DashboardReading data = new DashboardReading(rpm, speed, coolant, fuel, economy, throttle, battery, gear);
        composer.q(false);
        return data;
    }

    /**
     * A point on a circle around center, with angle in degrees: x = cx + cos·radius, y = cy +
     * sin·radius. With center (50, 50) and radius 10, 0 degrees gives (60, 50) and 90 gives (50,
     * 60), so on a canvas whose y grows downward positive angles turn clockwise.
     */
    public static final long offsetFor(float angle, float radius, long center) {
        double radians = Math.toRadians(angle);
        float centerX = f0.c_2.d(center);
        float pointX = (float) Math.cos(radians) * radius + centerX;
        float centerY = f0.c_2.e(center);
        return W2.z_2.b(pointX, radius * (float) Math.sin(radians) + centerY);
    }

    /**
     * Thresholds are strict: 0.85 is danger, exactly 0.8 is accent, 0.7 is accent, and exactly 0.6
     * or less is good.
     */
    public static final long colorForFraction(float fraction) {
        return fraction > 0.8F ? AppConfig.colors().danger
                : fraction > 0.6F ? AppConfig.colors().accent : AppConfig.colors().good;
    }

    /**
     * decimals goes to p0.c_2.I unchanged; null gives "--", the placeholder every display shows
     * for a missing reading.
     */
    public static final String formatValue(Double value, int decimals) {
        return value != null ? p0.c_2.I(value.doubleValue(), decimals) : "--";
    }
}
