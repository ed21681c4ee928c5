// Stand-in for com.google.android.gms.location.LocationServices (Play services are a device
// service these machines lack; the fused provider here hands on to LocationManager).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
