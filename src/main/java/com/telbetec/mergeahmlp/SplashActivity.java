/*
 * Startup screen that, on every resume, asks for a fixed set of runtime permissions through Dexter
 * and then, whether or not all were granted, asks the update endpoint for the current version. If
 * the reported version is 72 or lower the user is routed by stored preferences to login, password
 * reset or one of three home screens; a higher version shows a blocking update dialog instead. The
 * logs text view records progress from Step1 to Step5, so the last step shown tells how far
 * startup got.
 */
package com.telbetec.mergeahmlp;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivitySplashBinding;
import com.telbetec.mergeahmlp.utils.Logger;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    Context mContext;
    TextView ver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindView(R.layout.activity_splash);
        mContext = SplashActivity.this;
        ver = findViewById(R.id.version);
        // The version label is a fixed string, separate from the number 72 that checkVersion
        // compares against.
        ver.setText(String.format("V : %s", "72.0"));
        dataBinding.logs.setText("Step1");
    }

    void permissionCheck() {
        Dexter.withContext(SplashActivity.this)
                .withPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        for (PermissionDeniedResponse denied : report.getDeniedPermissionResponses()) {
                            Log.e("pro", "" + denied.getPermissionName());
                        }
                        if (report.areAllPermissionsGranted()) {
                            try {
                                // checkVersion only queues an asynchronous request, so "Step3"
                                // overwrites its "Step4" at once and stays until the reply sets
                                // Step5; the catch covers only exceptions thrown while queuing.
                                checkVersion();
                                dataBinding.logs.setText("Step3");
                            } catch (Exception e) {
                                dataBinding.logs.setText(e.getMessage());
                            }
                        } else {
                            dataBinding.logs.setText("Step3Error");
                            // Shows the name of the first denied permission; the version check
                            // still runs, so denied permissions do not block startup.
                            Toast.makeText(SplashActivity.this, report.getDeniedPermissionResponses().get(0).getPermissionName() + "", Toast.LENGTH_SHORT).show();
                            checkVersion();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // After an earlier denial the request goes on, so the checked callback runs.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    @Override
    protected void onResume() {
        Logger.e("AppStart:", System.currentTimeMillis() + "");
        super.onResume();
        dataBinding.logs.setText("Step2");
        // Runs on every resume, so returning to this screen repeats both the permission check and
        // the version request.
        permissionCheck();
    }

    private void checkVersion() {
        dataBinding.logs.setText("Step4");
        AndroidNetworking.post(Util.URL_UPDATE)
                .build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // optInt yields 0 when "ver" is missing or not a number, which passes the
                    // check below and continues startup.
                    int newVersion = json.optInt("ver");
                    if (newVersion <= 72) {
                        dataBinding.logs.setText(String.format("Step5: %s", response));
                        // The checks run in order and the first match wins: a true check4Out
                        // clears all preferences and goes to login before any stored value is
                        // read.
                        if (Util.check4Out()) {
                            SharedPref.clear();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (SharedPref.read("is_reset", "").equals("T")) {
                            Toast.makeText(mContext, "Reset password", Toast.LENGTH_SHORT).show();
                            // The reset screen opens without finishing splash, and the flag is
                            // written back as "T" unchanged.
                            SharedPref.write("is_reset", "T");
                            startActivity(new Intent(mContext, ResetPasswordActivity.class).putExtra("lgn", SharedPref.read("login_id", "")));

                        } else if (!SharedPref.read("login_id", "").equals("") && SharedPref.read("mkt_id", "").equals("")) {
                            // A stored login id with an empty market id picks a home screen by
                            // substring, with "SE" tested before "RE", so an id containing both
                            // goes to EcomEnrollListActivity.
                            if (SharedPref.read("login_id", "").contains("SE")) {
                                Intent intent = new Intent(mContext, EcomEnrollListActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (SharedPref.read("login_id", "").contains("RE")) {
                                Intent intent = new Intent(mContext, EnrollListActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // Any other state, such as an empty login id or a stored market id,
                            // goes to login.
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        showVersion();
                    }
                    // Runs after every parsed reply, including the update-dialog branch, but is
                    // skipped when parsing throws.
                    AppController.requestLocationUpdates(AppController.getFusedProvider());
                } catch (JSONException e) {
                    // A body that is not a JSON object shows the parse error and leaves the user
                    // on this screen.
                    Toast.makeText(mContext, "Error:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                // A network failure is only logged; splash keeps showing its last step until the
                // next resume retries.
                Logger.e("Splash", anError.toString());
            }
        });
    }

    private void showVersion() {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.update_dailog);
        // Not cancelable, so back does not dismiss it; the button is the only way out of the
        // dialog.
        dialog.setCancelable(false);
        TextView ok = dialog.findViewById(R.id.btn_submit);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                try {
                    // Tries the store app's market scheme first and falls back to the web store
                    // page when no activity can handle it; the dialog is dismissed either way.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
