// Stand-in for kotlin.collections.EmptyList under its obfuscated name; d is the instance, also under the
// invented names util.EmptyLists and collections.EmptyList. A raw list, so it fits a list of any element type,
// as Kotlin's List<Nothing> does.
package W2;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class v_2 extends AbstractList implements RandomAccess, util.EmptyLists {
    public static final v_2 d = new v_2();

    private v_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
