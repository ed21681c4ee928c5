// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (the Maps SDK talks to Play
// services, a device service these machines lack).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
