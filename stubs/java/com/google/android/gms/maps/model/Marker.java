// Stand-in for com.google.android.gms.maps.model.Marker (the Maps SDK talks to Play services, a
// device service these machines lack): a marker shown on the map.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
