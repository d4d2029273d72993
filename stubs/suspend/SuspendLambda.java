// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name, joined to
// coroutines.SuspendLambda.
package suspend;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
