/*
 * Renders one of two list rows, chosen by which constructor built the object. The four-string
 * constructor sets variant 0: a titled row with two actions, an ActionTask2 and a ShareAction. The
 * MaintItem constructor sets variant 1: a clickable maintenance row showing the item's name, a
 * coloured due status, a progress bar and an interval line that ends with the last date. Both
 * variants use the same generic fields.
 */
package app.obd;

import android.content.Context;
import app.ui.AppUiHelpers;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.functions.Function0;

public final class FuelLogRenderer implements i3.e_2 {
    /**
     * The string constructor sets 0 and the MaintItem constructor sets 1; any value other than 0
     * runs the maintenance row in the default branch.
     */
    public final int variant;
    public final Object subject;
    public final Object detail;
    /**
     * Holds an Android Context in variant 0 but the SimpleDateFormat in variant 1. Likewise, extra
     * is a String in variant 0 and the due-status pair in variant 1, so each cast in g must match
     * the variant.
     */
    public final Object context;
    public final Serializable extra;

    public FuelLogRenderer(MaintItem maintItem, N.d0_2 state, V2.h_2 dueStatus, SimpleDateFormat dateFormat) {
        this.variant = 1;
        this.subject = maintItem;
        this.detail = state;
        this.extra = dueStatus;
        this.context = dateFormat;
    }

    public FuelLogRenderer(String subject, String detail, Context context, String extra) {
        this.variant = 0;
        this.subject = subject;
        this.detail = detail;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                N.q_2 composer = (N.q_2) composerArg;
                // Skips the body when the changed bits equal 2 under mask 3 and the composer
                // allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    String target = (String) this.detail;
                    // Only a non-empty detail adds an on-clause: detail Y gives the suffix " on
                    // Y", and an empty detail gives "". j then builds the title from the prefix,
                    // the subject and this suffix.
                    String suffix = target.length() > 0 ? " on ".concat(target) : "";
                    StringBuilder builder = new StringBuilder("Videos: fix ");
                    String subjectText = (String) this.subject;
                    String title = b2.q_2.j(builder, subjectText, suffix);
                    composer.W(462869603);
                    Context context = (Context) this.context;
                    // The checks are joined with | rather than ||, so every check runs on each
                    // pass, even after an earlier one has reported a change.
                    boolean contextChanged = composer.i(context) | composer.g(target) | composer.g(subjectText);
                    String extraText = (String) this.extra;
                    boolean changed = contextChanged | composer.g(extraText);
                    Object object2 = composer.L();
                    N.X_2 empty = N.m_2.a;
                    // The primary action is rebuilt when context, target, subject or extra has
                    // changed, or when nothing is stored yet; otherwise the stored ActionTask2 is
                    // reused.
                    if (changed || object2 == empty) {
                        ActionTask2 actionTask = new ActionTask2(target, subjectText, extraText, context, 1);
                        composer.g0(actionTask);
                        object2 = actionTask;
                    }
                    Function0 primaryAction = (i3.a_2) object2;
                    composer.q(false);
                    composer.W(462871091);
                    boolean changed2 = composer.i(context) | composer.g(target) | composer.g(subjectText);
                    Object object3 = composer.L();
                    // The share action takes no extra and does not check it, so a change to extra
                    // alone keeps the old ShareAction.
                    if (changed2 || object3 == empty) {
                        object3 = new ShareAction(target, subjectText, context, 0);
                        composer.g0(object3);
                    }
                    Function0 secondaryAction = (i3.a_2) object3;
                    composer.q(false);
                    AppUiHelpers.actionRow(title, primaryAction, secondaryAction, composer, 0);
                }
                return V2.o_2.a;
            default:
                N.q_2 composer2 = (N.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    Z.l_2 companion = Z.l_2.a;
                    Z.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    composer2.W(1556770772);
                    MaintItem maintItem = (MaintItem) this.subject;
                    boolean changed3 = composer2.g(maintItem);
                    Object object5 = composer2.L();
                    // The click action is keyed only on maintItem, so a new state holder passed
                    // with the same item keeps the old SensorListAction.
                    if (changed3 || object5 == N.m_2.a) {
                        object5 = new SensorListAction(maintItem, (N.d0_2) this.detail, 0);
                        composer2.g0(object5);
                    }
                    i3.a_2 onClick = (i3.a_2) object5;
                    composer2.q(false);
                    Z.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(fullWidth, false, null, onClick, 7), 16, 12);
                    u.v_2 columnPolicy = u.t_2.a(u.l_2.g(6), Z.b_2.p, composer2, 6);
                    int columnKeyHash = composer2.P;
                    N.o0_2 columnLocals = composer2.n();
                    Z.o_2 columnModifier = Z.a_2.d(composer2, paddedModifier);
                    x0.j_2.c.getClass();
                    x0.n_2 nodeFactory = x0.i_2.b;
                    // Emits the column node. a0 begins it; while O_3 reports inserting, m creates
                    // the node with nodeFactory, otherwise j0 reuses the existing one. Then the
                    // policy, locals, key hash and modifier are applied. The row below repeats
                    // these steps.
                    composer2.a0();
                    if (composer2.O_3) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    N.e_2.T(composer2, x0.i_2.e, columnPolicy);
                    N.e_2.T(composer2, x0.i_2.d, columnLocals);
                    x0.h_2 composeUpdater = x0.i_2.f;
                    if (composer2.O_3 || !j3.j_2.a(composer2.L(), Integer.valueOf(columnKeyHash))) {
                        b2.q_2.l(columnKeyHash, composer2, columnKeyHash, composeUpdater);
                    }
                    x0.h_2 composeUpdater2 = x0.i_2.c;
                    N.e_2.T(composer2, composeUpdater2, columnModifier);
                    Z.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    u.P_2 rowPolicy = u.O_2.a(u.l_2.a, Z.b_2.m, composer2, 0);
                    int rowKeyHash = composer2.P;
                    N.o0_2 rowLocals = composer2.n();
                    Z.o_2 rowMaterialized = Z.a_2.d(composer2, rowModifier);
                    composer2.a0();
                    if (composer2.O_3) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    N.e_2.T(composer2, x0.i_2.e, rowPolicy);
                    N.e_2.T(composer2, x0.i_2.d, rowLocals);
                    if (composer2.O_3 || !j3.j_2.a(composer2.L(), Integer.valueOf(rowKeyHash))) {
                        b2.q_2.l(rowKeyHash, composer2, rowKeyHash, composeUpdater);
                    }
                    N.e_2.T(composer2, composeUpdater2, rowMaterialized);
                    u.Q_2 rowScope = u.Q_2.a;
                    String itemName = maintItem.name;
                    N.W0_2 typographyLocal = K.Q1_2.a;
                    G0.M_2 nameStyle = ((K.P1_2) composer2.l(typographyLocal)).k;
                    K.K1_2.b(itemName, rowScope.a(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer2, 0, 0, 65532);
                    V2.h_2 dueStatus = (V2.h_2) this.extra;
                    String statusText = (String) dueStatus.e;
                    Number progress = (Number) dueStatus.d;
                    // The status colour steps with progress: 1.0 or more is error, 0.85 up to 1.0
                    // is warning, and anything lower is success. For example, 0.9 gives warning
                    // and 0.5 gives success.
                    long statusColor = progress.doubleValue() >= 1.0d ? AppTheme.currentColors().error : progress.doubleValue() >= 0.85d ? AppTheme.currentColors().warning : AppTheme.currentColors().success;
                    G0.M_2 statusStyle = ((K.P1_2) composer2.l(typographyLocal)).l;
                    K.K1_2.b(statusText, rowScope.a(1.0f, false), statusColor, 0L, null, null, null, 0L, null, new R0.i_2(6), 0L, 2, false, 2, 0, null, statusStyle, composer2, 0, 3120, 54776);
                    composer2.q(true);
                    // Uses the same thresholds as the status text, but below 0.85 the bar uses
                    // primary instead of success, so 0.5 gives a primary bar beside
                    // success-coloured text.
                    ListItems.renderProgressBar((float) progress.doubleValue(), progress.doubleValue() >= 1.0d ? AppTheme.currentColors().error : progress.doubleValue() >= 0.85d ? AppTheme.currentColors().warning : AppTheme.currentColors().primary, 4, composer2, 384);
                    int intervalKm = maintItem.intervalKm;
                    // Each interval part is null when its value is 0 or less; k0 then joins what
                    // u0 builds from the two parts, with " or " between them.
                    String kmText = intervalKm > 0 ? b2.q_2.f("every ", AppUiHelpers.formatNumber(intervalKm, 0), " km") : null;
                    int intervalDays = maintItem.intervalDays;
                    String intervalText = W2.m_2.k0(W2.l_2.u0(new String[]{kmText, intervalDays > 0 ? B.j0_2.l(intervalDays, "every ", " days") : null}), " or ", null, null, null, 62);
                    // lastDate goes to Date as milliseconds since the epoch and is formatted with
                    // the SimpleDateFormat stored in context.
                    String lastDateText = ((SimpleDateFormat) this.context).format(new Date(maintItem.lastDate));
                    K.K1_2.b(B.j0_2.n(intervalText, " \u00b7 last ", lastDateText), null, AppTheme.currentColors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.P1_2) composer2.l(typographyLocal)).o, composer2, 0, 0, 65530);
                    // Closes the column opened at the top of this branch; the row was already
                    // closed before the progress bar.
                    composer2.q(true);
                }
                return V2.o_2.a;
        }
    }
}
