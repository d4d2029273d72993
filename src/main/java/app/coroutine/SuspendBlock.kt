/*
 * Adapts a plain two-argument function, taking a receiver and a continuation, into a suspend
 * lambda over CoroutineScope. invoke builds a fresh copy through create and runs its state machine
 * at once; the file-level suppression lets it extend the library-internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendBlock(@JvmField val block: Function2<Any?, Continuation<Any?>, Any?>, @JvmField val receiver: Any?, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @JvmField
    var label = 0

    // Label 0 starts the block; label 1 means it resumed after suspending.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any?
        val suspended: Any = COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                // Rethrows any failure delivered before the block starts.
                result.getOrThrow()
                // Set before calling block, so a resume after suspension takes the label 1 branch
                // and returns the resumed value.
                this.label = 1
                value = block.invoke(this.receiver, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> value = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return value
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope argument is dropped; the new copy's block always receives the stored receiver
        // instead.
        return SuspendBlock(block, receiver, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (this.create(p1, p2) as SuspendBlock).invokeSuspend(Result.success(Unit))
    }
}
