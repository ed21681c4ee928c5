/*
 * Verifies a one-time code and then submits a redemption request, opening the history screen when
 * the server accepts it. The submit button calls verify_otp, and once the code is confirmed the
 * "flag" extra picks the cash or the gift redemption. Both redemption methods post to the same
 * URL_REDEEM with intent extras plus the saved login id. They differ only in that the cash path
 * also sends "bank", and the gift path manages its own ProgressDialog. Extras are read from the
 * launching intent at the moment each request is built, not copied on creation.
 */
package com.telbetec.mergeahmlp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.goodiebag.pinview.Pinview;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityVeryfyOtpBinding;
import com.telbetec.mergeahmlp.models.otp_redeem.RespoPojo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirms an OTP for extra "m_id", then redeems either cash or a gift depending on extra "flag".
 * It reads the extras "mob", "m_id", "flag", "scan_pts", "L_part_num", "redeem_gift", "remark" and "bank".
 */
public class VerifyOtpActivity extends BaseActivity<ActivityVeryfyOtpBinding> {
    /**
     * Found by id in onCreate rather than through dataBinding; verify_otp reads the entered code
     * from it.
     */
    Pinview otp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_veryfy__otp_);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        otp  = findViewById(R.id.otp);
        // The mobile number is shown for reference only; the verification request sends "mid", not
        // the phone number.
        dataBinding.mobile.setText(getIntent().getStringExtra("mob"));
        dataBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks repeat taps for three seconds; the button comes back on that timer even
                // if the request is still pending.
                dataBinding.submit.setEnabled(false);
                verify_otp();
                dataBinding.submit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataBinding.submit.setEnabled(true);
                    }
                },3000);
            }
        });

    }

    /**
     * Posts mid and the entered OTP, and Gson parses the reply into RespoPojo. Any exception in
     * parsing or in the branching is caught, logged and toasted.
     */
    private void verify_otp() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        // This request uses the key "mid", while both redemption requests send the same extra
        // under "m_id".
        map.put("mid", getIntent().getStringExtra("m_id"));
        map.put("otp", otp.getValue());
        Log.e("Post Data", String.valueOf(map));

        AndroidNetworking.post(Util.URL_MATCH_OTP)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Data",response);
                        hideProgress();
                        try {
                            RespoPojo respoPojo = new Gson().fromJson(response, RespoPojo.class);
                            if (respoPojo.getStatus()){
                                // A flag other than "cash" or "gift" leaves the screen open with
                                // no message, and a missing flag throws here and lands in the
                                // catch below.
                                if (getIntent().getStringExtra("flag").equals("cash")){
                                    _redeemQRPoints();
                                }else if (getIntent().getStringExtra("flag").equals("gift")){
                                    _redeemGift();
                                }
                            }else {
                                // Concatenating with "" means a null details value is shown as the
                                // text "null".
                                Toast.makeText(activity, ""+respoPojo.getDetails(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "Technical issue...", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Failures here only hide the progress indicator, so the user sees no
                        // message and can retry.
                        hideProgress();
                    }
                });
    }
    /**
     * Builds the cash redemption body from the extras and the saved login id, posts it, and treats
     * only an integer status of 1 as success.
     */
    public void _redeemQRPoints() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("m_id", getIntent().getStringExtra("m_id"));
        // When no "login_id" has been saved, "0" is sent as the user id.
        map.put("u_id", SharedPref.read("login_id", "0"));
        map.put("scan_pts", getIntent().getStringExtra("scan_pts"));
        map.put("L_part_num", getIntent().getStringExtra("L_part_num"));
        map.put("redeem_gift", getIntent().getStringExtra("redeem_gift"));
        map.put("bank", getIntent().getStringExtra("bank"));
        map.put("remark", getIntent().getStringExtra("remark"));
        Log.e("Cash", String.valueOf(map));
        AndroidNetworking.post(Util.URL_REDEEM)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .setTag("As")
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        Log.e("Redeem", response.toString());
                        try {
                            // getInt throws JSONException when "status" is absent or not numeric.
                            // That is logged and toasted like any other failed status.
                            if (response.getInt("status") == 1) {
                                Util.gotoActivity(activity, new Intent(activity, HistoryActivity.class).putExtra("m_id", getIntent().getStringExtra("m_id")));
                                // Closing this screen after the history screen is requested keeps
                                // back navigation from returning to the code entry.
                                finish();
                            } else {
                                Toast.makeText(activity, "Technical issue...", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "Technical issue...", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        hideProgress();
                        Toast.makeText(activity, "some technical issue...\n try after sometime", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Sends the same body as the cash path without "bank", showing a ProgressDialog that cannot be
     * dismissed by the user and is cancelled in both the response and the error callback.
     */
    public void _redeemGift() {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("m_id", getIntent().getStringExtra("m_id"));
        map.put("u_id", SharedPref.read("login_id", "0"));
        map.put("scan_pts", getIntent().getStringExtra("scan_pts"));
        map.put("L_part_num", getIntent().getStringExtra("L_part_num"));
        map.put("redeem_gift", getIntent().getStringExtra("redeem_gift"));
        map.put("remark", getIntent().getStringExtra("remark"));
        Log.e("gifto", String.valueOf(map));
        // Sets up the networking library with this activity just before posting; this is the only
        // request in the file preceded by such a call.
        AndroidNetworking.initialize(activity);
        AndroidNetworking.post(Util.URL_REDEEM)
                .addBodyParameter(map)
                .setPriority(Priority.MEDIUM)
                .setTag("As")
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Gift", response.toString());
                        progressDialog.cancel();
                        try {
                            // As in the cash path, a missing or non-numeric status makes getInt
                            // throw, which is caught and toasted below.
                            if (response.getInt("status") == 1) {
                                Util.gotoActivity(activity, new Intent(activity, HistoryActivity.class).putExtra("m_id",getIntent().getStringExtra("m_id")));
                                finish();
                            } else {
                                Toast.makeText(activity, "Technical issue...", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "Technical issue...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.cancel();
                        Toast.makeText(activity, "some technical issue...\n try after sometime", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up navigation closes the screen directly without setting a result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
