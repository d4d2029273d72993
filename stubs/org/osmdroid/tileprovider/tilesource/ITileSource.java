// Stand-in for org.osmdroid.tileprovider.tilesource.ITileSource (osmdroid; see GeoPoint): where map
// tiles come from. No tiles are fetched here.
package org.osmdroid.tileprovider.tilesource;

public interface ITileSource {
    String name();
}
