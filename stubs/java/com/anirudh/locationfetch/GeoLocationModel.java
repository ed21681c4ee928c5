// Stand-in for com.anirudh.locationfetch.GeoLocationModel (the library is not served to this
// build): the position EasyLocationFetch found. The getter keeps the library's spelling.
package com.anirudh.locationfetch;

public class GeoLocationModel {

    private final double lattitude;
    private final double longitude;

    GeoLocationModel(double lattitude, double longitude) {
        this.lattitude = lattitude;
        this.longitude = longitude;
    }

    public double getLattitude() {
        return lattitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
