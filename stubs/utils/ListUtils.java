// Stand-in for kotlin.collections.CollectionsKt under an invented name; see util.ListUtils.
package utils;

public class ListUtils extends util.ListUtils {
}
