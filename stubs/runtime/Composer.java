// Stand-in for androidx.compose.runtime.Composer under the invented name runtime.Composer, with the
// real-looking member names the decompiled Java uses (fields inserting and compoundKeyHash and their
// other spellings). One link of the chain of composer names; the implementation is
// androidx.compose.runtime.ComposerImpl, which keeps these fields current through publishState.
package runtime;

public abstract class Composer extends N.q_2 {
    public boolean inserting;
    public int compoundKeyHash;
    public int keyHash;
    public int compoundHash;
    public int currentCompoundKeyHash;

    protected final void publishState(boolean inserting, int hash) {
        this.O_3 = inserting;
        this.inserting = inserting;
        this.P = hash;
        this.compoundKeyHash = hash;
        this.keyHash = hash;
        this.compoundHash = hash;
        this.currentCompoundKeyHash = hash;
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final void end(boolean isNode) {
        q(isNode);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void endGroup(boolean isNode) {
        q(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        q(isNode);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final N.o0_2 currentLocals() {
        return n();
    }

    public final N.o0_2 currentScope() {
        return n();
    }

    public final N.o0_2 currentCompositionLocalScope() {
        return n();
    }

    public final N.o0_2 currentCompositionLocalMap() {
        return n();
    }
}
