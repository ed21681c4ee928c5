// Stand-in for com.google.android.gms.common.ConnectionResult (Play services are a device
// service these machines lack; see GoogleApiAvailability).
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
