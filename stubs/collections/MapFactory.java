// Stand-in for kotlin.collections.MapsKt under an invented name; see util.MapFactory.
package collections;

public class MapFactory extends util.MapFactory {
}
