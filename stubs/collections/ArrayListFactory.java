// Stand-in for kotlin.collections.CollectionsKt under an invented name; see util.ArrayListFactory.
package collections;

public class ArrayListFactory extends util.ArrayListFactory {
}
