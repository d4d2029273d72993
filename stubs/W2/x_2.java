// Stand-in for kotlin.collections.EmptySet under its obfuscated name; d is the instance.
package W2;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class x_2 extends AbstractSet<Object> {
    public static final x_2 d = new x_2();

    private x_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
