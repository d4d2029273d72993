// Stand-in for org.osmdroid.tileprovider.tilesource.TileSourceFactory (osmdroid; see GeoPoint).
package org.osmdroid.tileprovider.tilesource;

public class TileSourceFactory {
    public static final ITileSource MAPNIK = () -> "Mapnik";
}
