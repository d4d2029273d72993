// Stand-ins for small Glance pieces under their obfuscated names in B1: u_2 makes an EmittableIgnoreResult
// (a factory lambda; R8's arity and kind arguments are kept only); I0_2.a tells whether Glance tracing is on;
// J0_2.a begins an async trace section; L0_2.a maps a dimension to its layout-proto type
// (WidgetLayoutImpl31.toDimensionType); A_2 is goAsync's body (launchWithPendingResult in the code): it runs
// the block in the scope, then ends the scope and finishes the broadcast.
package B1

import android.content.BroadcastReceiver
import android.os.Trace
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class u_2(arity: Int, kind: Int) : () -> B_2 {
    override fun invoke() = B_2()
}

object I0_2 {
    @JvmField val a = AtomicBoolean(false)
}

object J0_2 {
    @JvmStatic fun a(name: String, cookie: Int) = Trace.beginAsyncSection(name, cookie)
}

class L0_2 private constructor() {
    fun a(dimension: K1.g_2): D1.b_2 = when (dimension) {
        is K1.c_2 -> D1.b_2.EXACT
        is K1.f_2 -> D1.b_2.WRAP
        is K1.e_2 -> D1.b_2.FILL
        is K1.d_2 -> D1.b_2.EXPAND
        else -> error("After resolution, no other type should be present")
    }

    companion object {
        @JvmField val a = L0_2()
    }
}

class A_2(
    private val block: i3.e_2,
    private val scope: CoroutineScope,
    private val pending: BroadcastReceiver.PendingResult?,
    completion: Continuation<*>?,
) : i3.e_2 {
    private val body: suspend (Any?) -> Unit = {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { block.g(scope, it) }
        } catch (e: Throwable) {
            if (e !is CancellationException) Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", e)
        } finally {
            scope.cancel()
            pending?.finish()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>)(p1, p2)
}
