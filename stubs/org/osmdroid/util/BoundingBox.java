// Stand-in for org.osmdroid.util.BoundingBox (osmdroid; see GeoPoint): north, east, south and west
// edges in degrees.
package org.osmdroid.util;

import java.util.List;

public class BoundingBox {
    private final double north;
    private final double east;
    private final double south;
    private final double west;

    public BoundingBox(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public static BoundingBox fromGeoPoints(List<? extends GeoPoint> points) {
        double north = -90, east = -180, south = 90, west = 180;
        for (GeoPoint point : points) {
            north = Math.max(north, point.getLatitude());
            south = Math.min(south, point.getLatitude());
            east = Math.max(east, point.getLongitude());
            west = Math.min(west, point.getLongitude());
        }
        return new BoundingBox(north, east, south, west);
    }

    /** The same centre, each side scaled by the factor. */
    public BoundingBox increaseByScale(float scale) {
        // Edges are not clamped here, unlike osmdroid, which cleans them to valid ranges: scale 2
        // on north 80, south 40 gives north 100.
        double halfHeight = (north - south) * scale / 2, halfWidth = (east - west) * scale / 2;
        double centreLat = (north + south) / 2, centreLon = (east + west) / 2;
        return new BoundingBox(centreLat + halfHeight, centreLon + halfWidth, centreLat - halfHeight, centreLon - halfWidth);
    }

    public double getActualNorth() {
        return north;
    }

    public double getActualEast() {
        return east;
    }

    public double getActualSouth() {
        return south;
    }

    public double getActualWest() {
        return west;
    }
}
