// Stand-in for com.google.android.gms.maps.CameraUpdate (the Maps SDK talks to Play services, a
// device service these machines lack): a camera move, made by CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /**
     * The position after this move from current; without a zoom the zoom stays.
     */
    CameraPosition applyTo(CameraPosition current) {
        return CameraPosition.fromLatLngZoom(target, zoom != null ? zoom : current.zoom);
    }
}
