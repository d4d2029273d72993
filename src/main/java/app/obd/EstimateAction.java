/*
 * Shows a message saying the named value is an estimate, with `$unit` as the second argument. For
 * example, a name of "Range" gives "Range is an estimate". Kind 0 calls
 * `android.support.v4.media.session.b_2.W()` first; every other kind shows the message only.
 */
package app.obd;

public final class EstimateAction implements i3.a_2 {
    public final int kind;
    public final String $name;
    public final String $unit;

    public EstimateAction(int i, String str, String str2) {
        this.kind = i;
        this.$name = str;
        this.$unit = str2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                android.support.v4.media.session.b_2.W();
                MessageState.showMessage(this.$name.concat(" is an estimate"), this.$unit, null);
                return V2.o_2.a;
            default:
                MessageState.showMessage(this.$name.concat(" is an estimate"), this.$unit, null);
                return V2.o_2.a;
        }
    }
}
