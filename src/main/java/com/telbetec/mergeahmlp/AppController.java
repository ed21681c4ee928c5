package com.telbetec.mergeahmlp;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.telbetec.mergeahmlp.utils.SharedPref;

/**
 * Stores a static {@link Context} so that it can be used for other static method calls.
 */
public class AppController extends Application {
    /**
     * Debug output tag
     */
    private static final String TAG= "AppController";
    /**
     * Set first in onCreate. getPendingIntent and getFusedProvider read it, and getInstance
     * returns null until then.
     */
    public static AppController controller;

    @Override
    public void onCreate() {
        controller = this;
        MultiDex.install(this);
        // A VmPolicy built with no options has no detections or penalties. It replaces any VM
        // policy set earlier.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The networking library and SharedPref are set up here before any screen makes requests
        // or reads preferences.
        AndroidNetworking.initialize(this);
        SharedPref.init(this);
        // Location tracking starts at app launch. Updates arrive as broadcasts, not callbacks, so
        // they do not depend on any activity.
        requestLocationUpdates(getFusedProvider());
    }

    /**
     * Creates and returns the {@link PendingIntent} which will be broadcast to
     * {@link LocationReceiver} when the device position changes.
     *
     * @return The pending intent to request location updates.
     */
    private static PendingIntent getPendingIntent() {
        // Explicit intent so that only LocationReceiver gets the updates.
        Intent intent = new Intent(controller, LocationReceiver.class);

        // Sets the identifying action for this intent.
        intent.setAction("com.telbetec.mergeahmlp.action.PROCESS_UPDATES");

        // Return the PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 upward the intent is marked mutable, so the provider can fill in the
            // locations. Request code 0 and the fixed action make each call return a matching
            // PendingIntent, which lets removeLocationUpdates find the registration.
            return PendingIntent.getBroadcast(
                    controller,
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE);
        } else {
            return PendingIntent.getBroadcast(controller,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

    }


    private static LocationRequest mLocationRequest;

    /**
     * Requests location updates from the FusedLocationProviderClient.
     */
    public static void requestLocationUpdates(FusedLocationProviderClient client) {


        // Updates come about every 10 seconds, never more often than every 7, and are delivered in
        // batches no later than 10 seconds.
        mLocationRequest = LocationRequest.create()
                .setInterval(10000)
                .setFastestInterval(7000)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setMaxWaitTime(10000);   // 10 seconds

        try {
            Log.e(TAG, "Starting location updates");
            client.requestLocationUpdates(mLocationRequest, getPendingIntent());
        } catch (SecurityException e) {
            Toast.makeText(controller, e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Removes location updates from the FusedLocationProviderClient.
     */
    public void removeLocationUpdates(FusedLocationProviderClient client) {
        Log.i(TAG, "Removing location updates");
        client.removeLocationUpdates(getPendingIntent());

    }

    public static FusedLocationProviderClient getFusedProvider() {
        return LocationServices
                .getFusedLocationProviderClient(controller);
    }

    /**
     * Android calls onTerminate only in emulated process environments, so this removal does not
     * run on a normal device.
     */
    @Override
    public void onTerminate() {
        removeLocationUpdates(getFusedProvider());
        super.onTerminate();
    }


    public synchronized static AppController getInstance() {
        return controller;
    }

}
