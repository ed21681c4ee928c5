// Stand-in for com.anirudh.locationfetch.EasyLocationFetch (the library is not served to this
// build): reads the device position from android.location.LocationManager, the newest last
// known fix of its providers. The key is for the library's address lookup, which the app never
// reads, so it is unused here.
package com.anirudh.locationfetch;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class EasyLocationFetch {

    private final Context context;

    public EasyLocationFetch(Context context, String geocodingApiKey) {
        this.context = context;
    }

    /**
     * The newest last known position; 0, 0 when there is none or location access is denied.
     */
    public GeoLocationModel getLocationData() {
        Location best = null;
        LocationManager manager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                } catch (SecurityException e) {
                    // No permission for this provider: it gives no position.
                }
            }
        }
        if (best == null) {
            return new GeoLocationModel(0, 0);
        }
        return new GeoLocationModel(best.getLatitude(), best.getLongitude());
    }
}
