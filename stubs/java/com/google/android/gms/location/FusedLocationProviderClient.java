// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services are a
// device service these machines lack): hands on to android.location.LocationManager, which the
// host feeds. Updates come from the GPS provider when it is enabled, else the network provider
// when enabled, else the passive one.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {

    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known location of all providers; null when there is none. Fails with the
     * SecurityException when location access is denied.
     */
    @NonNull
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            Location best = null;
            for (String provider : manager.getAllProviders()) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            source.setResult(best);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /**
     * Has each update sent to pendingIntent, no more often than the request's fastest interval.
     * A null pendingIntent registers nothing and the task fails. Throws SecurityException when
     * location access is denied.
     */
    @NonNull
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request,
            PendingIntent pendingIntent) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (pendingIntent == null) {
            source.setException(new IllegalArgumentException("pendingIntent must not be null"));
            return source.getTask();
        }
        String provider;
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            provider = LocationManager.PASSIVE_PROVIDER;
        }
        manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, pendingIntent);
        source.setResult(null);
        return source.getTask();
    }

    @NonNull
    public Task<Void> removeLocationUpdates(@NonNull PendingIntent pendingIntent) {
        manager.removeUpdates(pendingIntent);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
