// Stand-in for com.google.android.gms.location.LocationRequest (Play services are a device
// service these machines lack): the update rates asked of the fused provider stand-in.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long fastestInterval = 600000L;
    private boolean explicitFastestInterval;

    /**
     * @deprecated use {@link #create()}.
     */
    @Deprecated
    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Without an explicit fastest interval, the fastest is a sixth of this one.
     */
    public LocationRequest setInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
        if (!explicitFastestInterval) {
            fastestInterval = (long) (millis / 6.0);
        }
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
        explicitFastestInterval = true;
        fastestInterval = millis;
        return this;
    }

    /**
     * The stand-in takes the GPS provider first whatever the priority (see
     * FusedLocationProviderClient).
     */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    /**
     * LocationManager delivers each update at once, so there is no batching to wait for.
     */
    public LocationRequest setMaxWaitTime(long millis) {
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
