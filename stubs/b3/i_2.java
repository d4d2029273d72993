// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: j is create
// (completion first), l is invokeSuspend. A receiver that is a coroutine scope reaches the lambda as u3.B_2.
// coroutines.SuspendLambda and suspend.SuspendLambda are its invented names.
package b3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Z2.d_2 {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Z2.d_2 j(Z2.d_2 completion, Object value);

    public abstract Object l(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(Z2.d_2.of(completion), u3.B_2.of(value));
    }

    @Override
    public final Continuation create(Continuation completion) {
        return j(Z2.d_2.of(completion), null);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
