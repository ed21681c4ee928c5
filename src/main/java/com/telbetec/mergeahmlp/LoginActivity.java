/*
 * Login screen that allows sign-in only when GPS is on and a device location is known, then posts
 * the employee ID, password and current fix to Util.URL_LOGIN. Each onResume refreshes the GPS
 * icon and, when GPS is on, calls fetchLocation, which fills the shared location field from the
 * fused provider's last known fix and starts periodic updates. Validate must pass before login
 * runs, since login reads that field without its own null check. A successful reply stores the
 * user's details and market list in SharedPref and routes by the returned login ID;
 * LocationReceiver later reads the stored login_id to decide whether to post fixes.
 */
package com.telbetec.mergeahmlp;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityLoginBinding;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_login);

        // Sliding the product control opens CrossRefActivity without logging in; onResume resets
        // the slider so it can be slid again after returning.
        dataBinding.product.setOnSlideCompleteListener(view -> startActivity(new Intent(activity, CrossRefActivity.class)));

        dataBinding.login.setOnClickListener(view -> { if (Validate()) login(); });

    }

    @Override
    protected void onResume() {
        super.onResume();
        dataBinding.product.resetSlider();
        // GPS is checked on every resume, so turning it on in settings and coming back triggers a
        // fresh fetchLocation.
        if(isGPSEnabled()){
            dataBinding.isGps.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gps_on,0,0,0);
            fetchLocation();
        }else{
            dataBinding.isGps.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gps_off,0,0,0);
        }
    }

    /**
     * Checks run in order and stop at the first failure (GPS, location, employee ID, password), so
     * each tap shows only one message. Values are not trimmed here, so input of only spaces passes
     * and is then sent trimmed to nothing.
     */
    private boolean Validate() {
        if(!isGPSEnabled()){
            Toast.makeText(activity, "Please On GPS...", Toast.LENGTH_SHORT).show();
            return false;
        }
        // getLastLocation can yield null, and login sends the coordinates of the fix.
        if (location == null) {
            Toast.makeText(activity, "Unknown location", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (dataBinding.mobile.getText().toString().isEmpty()) {
            dataBinding.mobile.setError("Enter Employee ID");
            return false;
        }
        if (dataBinding.pass.getText().toString().isEmpty()) {
            dataBinding.pass.setError("Enter Password");
            return false;
        }
        return true;
    }

    /**
     * Shows the progress indicator and posts the form. Every response path and the error path call
     * hideProgress, and a network error shows no message.
     */
    private void login() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("emp_id", dataBinding.mobile.getText().toString().trim());
        params.put("pass", dataBinding.pass.getText().toString().trim());
        // Reads the shared location filled by fetchLocation or LocationReceiver; Validate has
        // checked that it is non-null.
        params.put("lat", "" + location.getLatitude());
        params.put("lng", "" + location.getLongitude());
        params.put("add", Util.getAdd(activity, location.getLatitude(), location.getLongitude()));
        params.put("mock", location.isFromMockProvider() ? "Y" : "N");
        params.put("speed", "" + location.getSpeed());
        params.put("ts", "" + location.getTime());
        params.put("device", Util.getDeviceId(activity));
        params.put("battery", String.valueOf(Util.getBatteryPercentage(activity)));
        params.put("os", Util.getOsDetail());
        params.put("type", "1");
        // Login always sends mkt_id as "NA"; LocationReceiver later sends the stored mkt_id
        // instead.
        params.put("mkt_id", "NA");
        // Log the request without the password
        Map<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("pass");
        Log.e("login_data",String.valueOf(loggedParams));

        AndroidNetworking.post(Util.URL_LOGIN)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(params)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("Data", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A false status shows the server's msg. A reply without status,
                            // markets or details throws JSONException, which is only printed and
                            // leaves the user here; mkt_list may already be written if details
                            // alone is missing.
                            if (jsonObject.getBoolean("status")) {
                                SharedPref.write("mkt_list", jsonObject.getJSONArray("markets").toString());
                                JSONObject job = jsonObject.getJSONObject("details");


                                Log.e("LOGIN_ID", job.optString("lgn_id", "Null"));
                                // Once this is non-empty, LocationReceiver posts received fixes
                                // instead of returning early.
                                SharedPref.write("login_id", job.optString("lgn_id"));
                                SharedPref.write("u_tp", job.optString("tp"));
                                SharedPref.write("name", job.optString("name"));
                                SharedPref.write("mobile", job.optString("mobile"));
                                SharedPref.write("email", job.optString("email"));
                                SharedPref.write("by_id", job.optString("id"));
                                SharedPref.write("logedin", "1");
                                SharedPref.write("beat_active", job.optString("sim"));
                                SharedPref.write("ems_active", job.optString("ems"));
                                Calendar calendar = Calendar.getInstance();
                                // Day, month and year as two, two and four digits separated by
                                // spaces.
                                String dat = new SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(calendar.getTime());
                                SharedPref.write("last_login", "" + dat);
                                // When is_rst is "T", the reset screen opens with the login ID and
                                // this activity is not finished, so pressing back returns here.
                                if (job.optString("is_rst").equals("T")) {
                                    Toast.makeText(activity, "Reset password", Toast.LENGTH_SHORT).show();
                                    SharedPref.write("is_reset", "T");
                                    startActivity(new Intent(activity, ResetPasswordActivity.class)
                                            .putExtra("lgn", job.optString("lgn_id")));
                                } else {
                                    // Routing checks substrings of the login ID in order. An ID
                                    // containing "SE" goes to EcomEnrollListActivity even if it
                                    // also contains "RE", and IDs with neither go to MainActivity.
                                    // Each target gets the extra one="1", and this activity
                                    // finishes.
                                    if (job.optString("lgn_id").contains("SE")) {
                                        Intent intent = new Intent(activity, EcomEnrollListActivity.class)
                                                .putExtra("one", "1");
                                        startActivity(intent);
                                        finish();
                                    } else if (job.optString("lgn_id").contains("RE")) {
                                        Intent intent = new Intent(activity, EnrollListActivity.class)
                                                .putExtra("one", "1");
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent(activity, MainActivity.class)
                                                .putExtra("one", "1");
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            } else
                                Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after both the success path and the JSONException path, so the
                        // progress indicator is hidden whether or not the reply parsed.
                        hideProgress();
                    }

                    @Override
                    public void onError(ANError anError) {

                        hideProgress();
                    }
                });
    }

    /**
     * When Google Play services is unavailable it only shows a toast. Otherwise it shows a
     * blocking dialog, asks for the last known fix and also starts periodic updates with the
     * request built below.
     */
    void fetchLocation() {
        int avail = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (avail == ConnectionResult.SUCCESS) {
            // The dialog cannot be cancelled and is dismissed when getLastLocation completes, or at
            // once when no location permission is granted.
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("fetching your location....");
            progressDialog.show();
            // Updates every 30000 ms, no faster than 10000 ms, at balanced power accuracy. The
            // 60000 ms max wait lets the provider hold fixes and deliver them in batches.
            final LocationRequest request = new LocationRequest()
                    .setInterval(30000).setFastestInterval(TimeUnit.SECONDS.toMillis(10))
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setMaxWaitTime(TimeUnit.MINUTES.toMillis(1));
            // With both permissions missing, the dialog is closed and no location call is made;
            // this method never asks for permission.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                progressDialog.dismiss();
                return;
            }
            LocationServices.getFusedLocationProviderClient(AppController.getInstance())
                    .getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull final Task<Location> task) {
                    // The result is applied on the UI thread, where Validate and login read
                    // location. haveLocation is set even when the fix is null, so in that case
                    // only Validate's null check blocks login.
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            haveLocation =true;
                            location = task.getResult();
                            progressDialog.dismiss();
                        }
                    });
                }
            });
            LocationServices.getFusedLocationProviderClient(AppController.getInstance())
                    .requestLocationUpdates(request, null);
        } else {
            Toast.makeText(this, "Google Play services are not available on this device...",
                    Toast.LENGTH_SHORT).show();
        }
    }


}
