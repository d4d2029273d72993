/*
 * Draws the live page for one PID from values captured at construction, as a column callback whose
 * f receives the scope, the composer and change flags. Data flows one way: pid and entry feed the
 * title, value and subtitle; value and pid feed the range badge; items, rule, entry, format and
 * counter feed the chart card; and rule, extras, context and pid feed the sections. A null entry
 * or value falls back to default text rather than failing. Both branches of f return V2.o_2.a.
 */
package app.obd;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.outline.AppUi$$ExternalSyntheticOutline0;
import app.ui.AppUiHelpers;

/**
 * Live PID page, drawn in this order: back header, title, value row (value, the entry's subtitle
 * that holds its unit, range badge), chart card, an optional footer, then sections.
 */
public final class ChartPageContent implements i3.f_2 {
    public final CardListState cardList;
    public final Context context;
    public final N.h0_2 counter;
    /**
     * Held as Object even though the constructor takes a List, and cast back to List for the CSV
     * export section.
     */
    public final Object extras;
    /**
     * Passed to both the chart card and the footer; when it is empty, the footer is left out.
     */
    public final ArrayList items;
    public final int pid;
    /**
     * May be null, in which case GaragePage receives null and no rule section is added.
     */
    public final AlertRule rule;
    public final SimpleDateFormat format;
    /**
     * May be null; the title then comes from pidName, the decimal count defaults to 0 and the
     * subtitle is empty.
     */
    public final MenuEntry entry;
    /**
     * Null shows "--" and leaves the range badge out.
     */
    public final Double value;

    public ChartPageContent(CardListState cardList, ArrayList items, AlertRule rule, MenuEntry entry, int pid, Double value, SimpleDateFormat format, N.h0_2 counter, List extras, Context context) {
        this.cardList = cardList;
        this.items = items;
        this.rule = rule;
        this.entry = entry;
        this.pid = pid;
        this.value = value;
        this.format = format;
        this.counter = counter;
        this.extras = extras;
        this.context = context;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        u.w_2 columnScope = (u.w_2) scopeArg;
        N.q_2 composer = (N.q_2) composerArg;
        // Only bits 0x11 of changed matter here: 0x10 masks to 16 and may skip, while 0x11 masks
        // to 17 and always redraws.
        int changed = ((Number) changedArg).intValue();
        j3.j_2.e(columnScope, "$this$Page");
        // Nothing changed and the composer allows skipping
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            composer.W(319323123);
            CardListState cardList = this.cardList;
            boolean cardListChanged = composer.g(cardList);
            Object remembered = composer.L();
            // The back callback is built once and reused; a new OnboardingClick is made and stored
            // with g0 only when cardListChanged is true or L() returned N.m_2.a.
            if (cardListChanged || remembered == N.m_2.a) {
                remembered = new OnboardingClick(cardList, 5);
                composer.g0(remembered);
            }
            i3.a_2 onBack = (i3.a_2) remembered;
            // Pairs with the W opened before the callback lookup; each W in f is followed by
            // exactly one q(false).
            composer.q(false);
            ChartMarkdownKt.renderBackHeader("Live", onBack, composer, 6);
            Z.l_2 modifier = Z.l_2.a;
            Z.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 4, 0.0F, 2);
            u.v_2 columnPolicy = u.t_2.a(u.l_2.c, Z.b_2.p, composer, 0);
            int keyHash = composer.P;
            N.o0_2 locals = composer.n();
            Z.o_2 columnModifier = Z.a_2.d(composer, paddedModifier);
            x0.j_2.c.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            // The column is set up in this order: a0, then m(nodeFactory) when O_3 is set or j0
            // otherwise, then policy, locals, key hash and modifier; the row below repeats the
            // same steps.
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            x0.h_2 setPolicy = x0.i_2.e;
            N.e_2.T(composer, setPolicy, columnPolicy);
            x0.h_2 setLocals = x0.i_2.d;
            N.e_2.T(composer, setLocals, locals);
            x0.h_2 setKeyHash = x0.i_2.f;
            // The key hash is written only when O_3 is set or the value from L() differs from
            // keyHash.
            if (composer.O_3 || !j3.j_2.a(composer.L(), keyHash)) {
                AppUi$$ExternalSyntheticOutline0.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.i_2.c;
            N.e_2.T(composer, setModifier, columnModifier);
            int pid = this.pid;
            MenuEntry entry = this.entry;
            String title;
            // The title falls back to pidName(pid) when entry or its name is null.
            if (entry == null || (title = entry.name) == null) {
                title = CommandRegistry.pidName(pid);
            }
            long titleColor = AppTheme.currentColors().textSecondary;
            N.W0_2 typographyLocal = K.Q1_2.a;
            K.K1_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((K.P1_2) composer.l(typographyLocal)).k, composer, 0, 0, 65530);
            Z.f_2 rowAlignment = Z.b_2.o;
            // The same 6 serves as the row gap and as the start padding of the range text.
            float spacing = 6;
            u.P_2 rowPolicy = u.O_2.a(u.l_2.g(spacing), rowAlignment, composer, 54);
            int rowKeyHash = composer.P;
            N.o0_2 rowLocals = composer.n();
            Z.o_2 rowModifier = Z.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            N.e_2.T(composer, setPolicy, rowPolicy);
            N.e_2.T(composer, setLocals, rowLocals);
            if (composer.O_3 || !j3.j_2.a(composer.L(), rowKeyHash)) {
                AppUi$$ExternalSyntheticOutline0.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            N.e_2.T(composer, setModifier, rowModifier);
            Double value = this.value;
            String valueText;
            if (value != null) {
                double doubleValue = value.doubleValue();
                // The decimal count comes from entry.order, or 0 when entry is null.
                valueText = entry != null ? AppUiHelpers.formatNumber(doubleValue, entry.order) : AppUiHelpers.formatNumber(doubleValue, 0);
            } else {
                valueText = "--";
            }
            K.K1_2.b(valueText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer.l(typographyLocal)).a,
                    composer, 0, 0, 65534);
            String subtitle;
            if (entry == null || (subtitle = entry.subtitle) == null) {
                subtitle = "";
            }
            long subtitleColor = AppTheme.currentColors().textSecondary;
            G0.M_2 subtitleStyle = ((K.P1_2) composer.l(typographyLocal)).h;
            Z.o_2 subtitleModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 0.0F, 0.0F, 10, 7);
            K.K1_2.b(subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65528);
            composer.W(-524181431);
            // The range badge needs a value; isOutOfRange(value, pid) picks both its text and
            // whether it uses the danger or the success color.
            if (value != null) {
                CommandRegistry commandRegistry = CommandRegistry.INSTANCE;
                boolean outOfRange = CommandRegistry.isOutOfRange(value, pid);
                String rangeText = outOfRange ? "Out of range" : "Normal";
                long rangeColor = outOfRange ? AppTheme.currentColors().danger : AppTheme.currentColors().success;
                G0.M_2 rangeStyle = ((K.P1_2) composer.l(typographyLocal)).l;
                K.K1_2.b(rangeText, androidx.compose.foundation.layout.a_2.l(modifier, spacing, 0.0F, 0.0F, 12, 6), rangeColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, rangeStyle, composer, 0, 0, 65528);
            }
            composer.q(false);
            // The two q(true) calls follow the row and column set-ups in reverse order, after the
            // q(false) that pairs with the W opened before the range badge.
            composer.q(true);
            composer.q(true);
            ArrayList items = this.items;
            SimpleDateFormat format = this.format;
            N.h0_2 counter = this.counter;
            AlertRule rule = this.rule;
            // The chart card gets items, rule, entry, format and counter through GaragePage.
            ChartMarkdownKt.renderCard(null, null, 0, V.b_2.c(1794430849, new GaragePage(items, rule, entry, format, counter), composer), composer, 3072, 7);
            composer.W(319379861);
            // The footer is drawn only when items holds at least one entry.
            if (!items.isEmpty()) {
                ChartMarkdownKt.renderFooter(V.b_2.c(-1589780097, new ContentLambda2(items, 13, entry), composer), composer, 6);
            }
            composer.q(false);
            // Sections hold one or two entries: the rule section first when rule is non-null, then
            // the CSV export section in every case.
            ArrayList sections = new ArrayList<>();
            composer.W(319394671);
            if (rule != null) {
                sections.add(V.b_2.c(2114385657, new ContentBlock(11, rule), composer));
            }
            composer.q(false);
            Object extras = this.extras;
            Context context = this.context;
            sections.add(V.b_2.c(1938342695, new CsvExportButton((List) extras, context, pid), composer));
            ChartMarkdownKt.renderSectionList(null, sections, composer, 6);
        }
        return V2.o_2.a;
    }
}
