// Stand-in for com.google.android.gms.location.LocationResult (Play services are a device service
// these machines lack): the locations in an update broadcast. The fused provider stand-in has
// LocationManager send its updates, which carry the location in the extra
// LocationManager.KEY_LOCATION_CHANGED.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * The result an update intent carries, or null when it carries none.
     */
    @Nullable
    @SuppressWarnings("deprecation")
    public static LocationResult extractResult(@NonNull Intent intent) {
        Object extra = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        if (!(extra instanceof Location)) {
            return null;
        }
        return new LocationResult(Collections.singletonList((Location) extra));
    }

    /**
     * The locations, oldest first.
     */
    @NonNull
    public List<Location> getLocations() {
        return locations;
    }
}
