// Stand-in for kotlin.collections.ArraysKt under its obfuscated name: k0 asList, l0 contains, s0 fill(null, from, to),
// t0 fill with Compose's empty scatter-map group (AllEmpty), u0 filterNotNull, z0 toList.
package W2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static List k0(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static boolean l0(char[] array, char c) {
        for (char item : array) {
            if (item == c) {
                return true;
            }
        }
        return false;
    }

    public static void s0(Object[] array, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, null);
    }

    public static void t0(long[] array) {
        Arrays.fill(array, 0x8080808080808080L);
    }

    public static ArrayList u0(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static List z0(Object[] elements) {
        return o_2.P(elements.clone());
    }
}
