/*
 * A screen for setting a new password with an OTP, for the login id passed in the "lgn" extra. On
 * open, and again after each resend, a 30-second countdown keeps the "Resend OTP" link inactive;
 * enable reattaches the listener when it ends. Submit validates the fields locally, then posts the
 * new password, OTP, device id and OS details. On success the stored preferences are cleared and
 * the login screen opens.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityResetPasswordBinding;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding> {

    /**
     * Set in onCreate and read by both resendOtp and hitApi.
     */
    private static String loginId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_reset_password);


        loginId = getIntent().getStringExtra("lgn");

        // Starting the countdown at launch means a resend is impossible during the first 30
        // seconds.
        disable();

        dataBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Validate()) {
                    hitApi();
                }
            }
        });
    }

    /**
     * Checks run in order and only the first failure is flagged: a password of at least 6
     * characters, e.g. "abc12" fails; a matching confirmation; then a non-empty OTP.
     */
    private boolean Validate() {
        if (dataBinding.edtPass1.getText().toString().isEmpty() || dataBinding.edtPass1.getText().toString().length() < 6) {
            dataBinding.edtPass1.setError("Enter Valid Password");
            return false;
        } else if (!dataBinding.edtPass2.getText().toString().equals(dataBinding.edtPass1.getText().toString())) {
            dataBinding.edtPass2.setError("Entered Password not matched...");
            return false;
        } else if (dataBinding.myOtp.getText().toString().isEmpty()) {

            dataBinding.myOtp.setError("Enter valid OTP");
            return false;

        } else {
            return true;
        }
    }


    /**
     * Attaches the only resend listener; disable removes it, so taps do nothing until the
     * countdown finishes.
     */
    private void enable() {
        dataBinding.txtResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendOtp();
            }
        });
    }

    // Blocks "Resend OTP" for 30 seconds, showing the remaining time.
    private void disable() {
        dataBinding.txtResend.setOnClickListener(null);
        // 30000 ms total, ticking each 1000 ms; integer division shows 29500 ms as "29 sec".
        CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                dataBinding.txtResend.setText("Please Wait : " + millisUntilFinished / 1000 + " sec");
            }

            @Override
            public void onFinish() {
                dataBinding.txtResend.setText("Resend OTP");
                enable();
            }
        };
        countDownTimer.start();
    }

    /**
     * Whatever the response body says, a reply restarts the countdown; on error the link stays
     * active so the user can tap again at once.
     */
    private void resendOtp() {
        showProgress();
        HashMap<String, String> mPostDataParams = new HashMap<>();
        mPostDataParams.put("lgn_id", loginId);
        AndroidNetworking.post(Util.URL_SENT_SMS)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(mPostDataParams)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("o_res",response);
                        disable();
                        hideProgress();
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                    }
                });
    }

    private void hitApi() {
        showProgress();
        HashMap<String, String> postData = new HashMap<>();
        postData.put("lgn_id", loginId);
        // Password and OTP are trimmed before sending.
        postData.put("pass", dataBinding.edtPass1.getText().toString().trim());
        postData.put("otp", dataBinding.myOtp.getText().toString().trim());
        postData.put("dev_id", Util.getDeviceId(activity));
        postData.put("device", Util.getOsDetail());

        AndroidNetworking.post(Util.URL_INSERT_DEV)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(postData)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        try {
                            // A changed password clears the stored prefs and returns to login;
                            // finishing removes this screen from the back stack. Otherwise the
                            // server's msg is shown and the screen stays for another try.
                            JSONObject json = new JSONObject(response);
                            if (json.optBoolean("status")) {
                                SharedPref.clear();
                                startActivity(new Intent(activity, LoginActivity.class));
                                finish();
                            } else {
                                Toast.makeText(activity, json.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The screen stays open with its fields intact, so submit can be tried again.
                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Toast.makeText(activity, "Server error...", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
