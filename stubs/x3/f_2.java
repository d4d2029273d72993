// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name: b is emit.
package x3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector<Object> {
    Object b(Object value, Z2.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return b(value, Z2.d_2.of(continuation));
    }
}
