// Stand-in for kotlin.collections.CollectionsKt under an invented name; see util.CollectionSizes.
package util;

public class CollectionUtils extends CollectionSizes {
}
