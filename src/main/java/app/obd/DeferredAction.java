/*
 * A zero-argument action chosen by kind. Kind 0 calls b_2.W and then passes value, boxed, to the
 * stored one-argument callback. Every other kind pushes a new Graph built from value onto the
 * stored CardListState.
 */
package app.obd;

public final class DeferredAction implements i3.a_2 {
    public final int kind;
    /**
     * This must be an i3.c_2 for kind 0 and a CardListState for every other kind.
     */
    public final Object target;
    public final int value;

    public DeferredAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                android.support.v4.media.session.b_2.W();
                Integer valueOf = Integer.valueOf(this.value);
                ((i3.c_2) this.target).i(valueOf);
                return V2.o_2.a;
            default:
                ((CardListState) this.target).push(new Graph(this.value));
                return V2.o_2.a;
        }
    }
}
