/*
 * Receives batches of fused-location fixes sent with the ACTION_PROCESS_UPDATES action and copies
 * the last fix of each batch into BaseActivity's static location and haveLocation fields. It then
 * posts that fix to Util.URL_LOCATION, but only once a login_id is stored in SharedPref. Before
 * the post, the coordinates are reverse-geocoded, and that lookup also fills the static market
 * field, which the same request sends as mkt.
 */
package com.telbetec.mergeahmlp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.gms.location.LocationResult;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.utils.Logger;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Handles batched fused-location broadcasts, stores the newest fix in BaseActivity's shared
 * fields for the screens to read and posts it to the server (sendBackData).
 */
public class LocationReceiver extends BroadcastReceiver {

    private static final String TAG = LocationReceiver.class.getSimpleName();
    /**
     * Locality from the last successful reverse geocode. It is static, so a failed lookup leaves
     * the value from an earlier broadcast in place.
     */
    private static String market="";
    /**
     * Action the location broadcast must carry; a null intent or any other action is ignored.
     */
    public static final String ACTION_PROCESS_UPDATES = "com.telbetec.mergeahmlp.action.PROCESS_UPDATES";
    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_PROCESS_UPDATES.equals(action)) {
                // extractResult gives null when the intent holds no LocationResult, and handling
                // then ends without touching the shared fields.
                LocationResult result = LocationResult.extractResult(intent);

                if (result != null) {
                    List<Location> locations = result.getLocations();
                    BaseActivity.haveLocation=true;
                    // Keep the most recent location of the batch
                    for(Location lo:locations){
                        BaseActivity.location=lo;
                        SharedPref.init(context);
                    }
                    BaseActivity.location.isFromMockProvider();
                    Log.i(TAG, BaseActivity.location.getTime() + "");
                    // Only the last fix is posted; earlier fixes of the batch are overwritten in
                    // the loop and never sent.
                    sendBackData(context, BaseActivity.location);
                }
            }
        }
    }

    /**
     * Posts the fix with device, battery and OS details asynchronously, and only logs the reply or
     * error. It makes no request while login_id is empty, that is, before LoginActivity stores
     * one.
     */
    void sendBackData(final Context context, Location location) {
        String lgnId=SharedPref.read("login_id","");
        if(lgnId.isEmpty()) return;
        Map<String, String> params = new HashMap<>();
        params.put("lat", location.getLatitude() + "");
        params.put("lng", location.getLongitude() + "");
        params.put("mock", location.isFromMockProvider() ? "Y" : "N");
        params.put("speed", location.getSpeed() + "");
        params.put("ts", location.getTime() + "");
        params.put("device",  Util.getDeviceId(context));
        params.put("battery", Util.getBatteryPercentage(context)+"");
        params.put("os", Util.getOsDetail());
        // Must come before the mkt entry, because getCompleteAddressString sets market as a side
        // effect; this order sends the locality of this same fix.
        params.put("add",getCompleteAddressString( context,location.getLatitude() , location.getLongitude()));
        params.put("mkt", market);
        params.put("type", "1");
        params.put("u_id", SharedPref.read("login_id",""));
        params.put("mkt_id", SharedPref.read("mkt_id", ""));
        Logger.e("FromService", String.valueOf(params));
        // Each post builds its own client with 120-second connect, read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        AndroidNetworking.post(Util.URL_LOCATION)
                .addBodyParameter(params)
                .setPriority(Priority.HIGH)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        Logger.e("loc_arlo", response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Logger.e("AndroNetwork", " Error:" + anError);
                    }
                });
    }

    /**
     * Joins the first result's address lines, each followed by a newline. Any exception, such as
     * get(0) on an empty list, is logged and returns "UnAvailable" with market unchanged.
     */
    private String getCompleteAddressString(Context context, double LATITUDE, double LONGITUDE) {
        String strAdd = "UnAvailable";
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder();
                // getMaxAddressLineIndex is inclusive, hence <=. It is -1 when there are no lines,
                // which gives an empty string.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
                market=addresses.get(0).getLocality();
            }
        } catch (Exception e) {
            Logger.e("GEO", " Error:" + e.toString());
        }
        return strAdd;
    }
}
