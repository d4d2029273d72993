// Stand-in for kotlin.collections.CollectionsKt under an invented name: listOfNotNull(elements).
package utils;

import java.util.List;

public class ListFactory extends util.ListFactory {
    public static List listOfNotNull(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
