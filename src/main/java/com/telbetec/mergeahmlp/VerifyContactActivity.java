/*
 * Confirms a one-time code sent to the mobile number in the passed map and, once the server
 * accepts it, posts the whole map to a URL supplied by the caller to complete enrollment. onCreate
 * reads the URL and map from the launching intent, then starts a 30-second countdown that keeps
 * the resend link inactive. When the countdown ends the link calls resendOtp, and a successful
 * resend restarts the countdown. The submit button calls verify_otp, which chains into enroll only
 * when the reply's "status" is true, and enroll closes the screen with a result code on success.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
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
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityVeryfyContactBinding;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyContactActivity extends BaseActivity<ActivityVeryfyContactBinding> {
    /**
     * Replaced in onCreate by the "map" extra, so this initial empty map is never used; enroll
     * posts every entry as a body parameter, and its "mobile" entry is also sent by verify_otp and
     * resendOtp.
     */
    HashMap<String, String> enrollMap = new HashMap<>();
    /**
     * Static, so all instances share it and it holds the url from whichever instance ran onCreate
     * last; enroll posts to it.
     */
    private static String ENROLL_URL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_veryfy_contact);

        ENROLL_URL = getIntent().getStringExtra("url");
        enrollMap = (HashMap<String, String>) getIntent().getSerializableExtra("map");


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts the first countdown here, so resend cannot be used during the first 30 seconds
        // after the screen opens.
        disable();
        // Html.fromHtml turns the markup inside the string resource into styled text instead of
        // showing the tags literally.
        dataBinding.notice.setText(Html.fromHtml(getResources().getString(R.string.otp_notice)));
        dataBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling and re-enabling after 3000 ms allows at most one tap every three
                // seconds; the re-enable fires on that timer whether or not the request has
                // returned.
                dataBinding.submit.setEnabled(false);
                verify_otp();
                dataBinding.submit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataBinding.submit.setEnabled(true);
                    }
                }, 3000);
            }
        });

    }

    /**
     * Attaches the resend handler; it is called only from the countdown's onFinish, so resend
     * works only after a full 30-second wait.
     */
    private void enable() {
        dataBinding.txtResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOtp();
            }
        });
    }

    /**
     * Clears the click listener first so taps during the wait do nothing, then counts 30000 ms in
     * 1000 ms ticks showing whole seconds left; integer division means 29500 ms remaining shows
     * "29 sec".
     */
    private void disable() {
        dataBinding.txtResend.setOnClickListener(null);
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                dataBinding.txtResend.setText("Please Wait : " + millisUntilFinished / 1000 + " sec");
            }

            public void onFinish() {
                dataBinding.txtResend.setText("Resend OTP");
                enable();
            }
        }.start();

    }


    /**
     * Posts the stored mobile and the entered code, parses the text reply into a JSONObject, and
     * moves on to enroll only when "status" reads as true.
     */
    private void verify_otp() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", enrollMap.get("mobile"));
        map.put("otp", dataBinding.otp.getValue());
        Log.e("Post Data", String.valueOf(map));

        AndroidNetworking.post(Util.URL_MATCH_OTP_ENROLL)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optBoolean gives false when "status" is missing or not boolean-like,
                            // so any such reply falls to the message toast instead of enrolling.
                            if (jsonObject.optBoolean("status")) {
                                enroll();
                            } else {
                                Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only printed; no toast appears and
                            // the screen stays as it is.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends only the mobile number to request a new code; on a true status it shows the server
     * message and calls disable to restart the 30-second wait.
     */
    private void resendOtp() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", enrollMap.get("mobile"));
        Log.e("Post Data", String.valueOf(map));
        AndroidNetworking.post(Util.URL_VERIFY_ENROLL_SMS)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optBoolean("status")) {
                                Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                                disable();
                            } else {
                                // On a false status the resend listener set by enable stays
                                // attached, so the user can tap resend again at once.
                                Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network or HTTP failures only hide the progress indicator and show no
                        // message.
                        hideProgress();
                    }
                });
    }

    /**
     * Posts every entry of enrollMap to ENROLL_URL and accepts success in two forms, a boolean
     * true or the integer 1, because optBoolean returns false for a numeric 1.
     */
    public void enroll() {
        showProgress();
        Log.e("Cash", String.valueOf(enrollMap));
        AndroidNetworking.post(ENROLL_URL)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(enrollMap)
                .setTag("As")
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        Log.e("Enroll", response.toString());
                        try {
                            if (response.optBoolean("status")) {
                                Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                                // The resource id of R.string.intent_close is used as the result
                                // code number the caller receives.
                                setResult(R.string.intent_close);
                                finish();
                            } else if (response.optInt("status") == 1) {
                                Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                                setResult(R.string.intent_close);
                                finish();
                            } else {
                                Toast.makeText(activity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        hideProgress();
                        Toast.makeText(activity, "some technical issue...\n try after sometime", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The toolbar's up arrow behaves the same as the system back action.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
