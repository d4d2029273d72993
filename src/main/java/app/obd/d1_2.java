package app.obd;

/**
 * Tap on a stat row whose text was cut off: shows the whole label, value and detail in the
 * message dialog, with the tag as the detail when the row has no detail of its own.
 */
public final class d1_2 implements i3.a_2 {
    public final String label;
    public final String value;
    public final String detail;
    public final String tag;

    public d1_2(String label, String value, String detail, String tag, int kind) {
        this.label = label;
        this.value = value;
        this.detail = detail;
        this.tag = tag;
    }

    @Override
    public final Object a() {
        String detail = this.detail == null || this.detail.isEmpty() ? this.tag : this.detail;
        MessageState.showMessage(this.label, this.value, detail);
        return V2.o_2.a;
    }
}
