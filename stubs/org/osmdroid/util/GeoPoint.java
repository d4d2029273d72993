// Stand-in for org.osmdroid.util.GeoPoint (osmdroid; its AAR is served but its classes need the
// library's R class and resources, which a Maven build does not make): a latitude and longitude.
package org.osmdroid.util;

public class GeoPoint {
    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
