// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name, joined to b3.i_2:
// create takes the completion first, as j does.
package coroutines;

import continuations.Continuation;

public abstract class SuspendLambda extends b3.i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Z2.d_2 j(Z2.d_2 completion, Object value) {
        return Z2.d_2.of(create(completion, value));
    }

    @Override
    public final Object l(Object result) {
        return invokeSuspend(result);
    }
}
