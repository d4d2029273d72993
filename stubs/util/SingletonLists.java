// Stand-in for kotlin.collections.CollectionsKt under an invented name; see collections.SingletonListFactory.
package util;

public class SingletonLists extends collections.SingletonListFactory {
}
