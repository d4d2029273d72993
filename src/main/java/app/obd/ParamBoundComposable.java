/*
 * Restart lambda for a menu item. It stores every argument of ListItems.renderMenuItem and, when
 * invoked with a Composer, calls it again with the same label, hint, style, colours and content.
 */
package app.obd;

import base.Unit;
import functions.ComposableLambda0;
import functions.ComposableLambda2;
import runtime.Composer;
import runtime.RecomposeUtils;
import vector.TextStyleSpec;

public final class ParamBoundComposable implements ComposableLambda2 {
    public final String label;
    public final String hint;
    public final m0.e_2 textStyle;
    public final long primaryColor;
    public final long secondaryColor;
    public final i3.a_2 content;
    public final int changedFlags;
    public final int extra;

    public ParamBoundComposable(String str, String str2, m0.e_2 textStyleSpec, long j, long j2, i3.a_2 composableLambda0, int i, int i2) {
        this.label = str;
        this.hint = str2;
        this.textStyle = textStyleSpec;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.content = composableLambda0;
        this.changedFlags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest changed bit before updateChangedFlags. extra passes through unchanged,
        // and the Integer argument is only null-checked.
        ListItems.renderMenuItem(this.label, this.hint, this.textStyle, this.primaryColor, this.secondaryColor, this.content, composer, RecomposeUtils.updateChangedFlags(this.changedFlags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
