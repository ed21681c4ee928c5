/*
 * Posts one scanned QR string to the scan-points endpoint and shows the outcome inside a host that
 * must be a ScanActivity. onCreateView captures the context and onViewCreated reads the QR from
 * the arguments, wires the views and starts the animations. startProgress then restarts scanning,
 * shows the loading panel and sends the QR together with user, device and location fields. The
 * response either hands a parsed QrDetail to the activity and shows the end panel, or shows the
 * tappable error text. Tapping that text runs the whole request again.
 */
package com.telbetec.mergeahmlp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.ScanActivity;
import com.telbetec.mergeahmlp.SuccessTickView;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.models.qr.QrDetail;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

// To post the scanned QR from the camera
public class PostQRFragment extends Fragment {

    private Animation myAnimation;
    private ImageView imageLoading;
    private TextView textLoading, textError;
    private LinearLayout progressViewStart, progressPageEnd;
    private SuccessTickView tickView;

    /**
     * Static, so one value is shared by every instance and overwritten each time a view is created
     * here; startProgress sends it as qrc.
     */
    private static String qrString;

    /**
     * Cast to ScanActivity in startProgress and the response callback, so hosting this fragment
     * elsewhere throws ClassCastException.
     */
    Context context;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout
        // Hooks
        context = getContext();
        return inflater.inflate(R.layout.fragment_post_qr, container, false);
    }

    // Main job is done here
    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fetching the QR sent by args
        qrString = getArguments().getString("contents", "error");

        // Hooks
        progressViewStart = view.findViewById(R.id.progressPageStart);
        progressPageEnd = view.findViewById(R.id.progressPageEnd);
        imageLoading = view.findViewById(R.id.mImageLoading);
        textLoading = view.findViewById(R.id.mTextLoading);
        textError = view.findViewById(R.id.mTextError);
        tickView = view.findViewById(R.id.success_tick);

        // Loading animation
        myAnimation = AnimationUtils.loadAnimation(context, R.anim.flip_anim);
        imageLoading.startAnimation(myAnimation);

        // Retry button
        textError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry resends the same qrString and also calls startScan again.
                startProgress();
            }
        });

        // Starting the tick animation
        tickView.startTickAnim();

        //Start
        startProgress();
    }

    private void startProgress() {
        //Start the scanner
        ((ScanActivity) context).startScan();

        // Hide failed
        textError.setVisibility(View.INVISIBLE);
        progressPageEnd.setVisibility(View.INVISIBLE);
        progressViewStart.setVisibility(View.VISIBLE);

        // Attributes to post
        Map<String, String> params = new HashMap<>();
        // ScanActivity.lpUser must already be set, because this line runs outside the try block
        // below.
        params.put("m_id", ScanActivity.lpUser.getMId());
        params.put("k_dwara", SharedPref.read("login_id",""));
        params.put("qrc", qrString);
        params.put("frm", "By TraderScan app");

        // If any call here throws, for example because BaseActivity.location is null, the
        // remaining keys are skipped. The request is still sent with only the keys put so far.
        try {
            params.put("device", Util.getDeviceId(context));
            params.put("battery", "" + Util.getBatteryPercentage(context));
            params.put("os", Util.getOsDetail());
            params.put("lat", "" + BaseActivity.location.getLatitude());
            params.put("lng", "" + BaseActivity.location.getLongitude());
            params.put("add", Util.getAdd(context, BaseActivity.location.getLatitude(), BaseActivity.location.getLongitude()));
            // Sent as "Y" or "N" depending on whether the location came from a mock provider.
            params.put("mock", "" + (BaseActivity.location.isFromMockProvider()? "Y": "N"));
            params.put("speed", "" + BaseActivity.location.getSpeed());
            params.put("ts", "" + BaseActivity.location.getTime());
        } catch (Exception e) {
            Log.e("qr_post", e.toString());
        }

        Log.e("qr_post", String.valueOf(params));


        // Start network operation
        AndroidNetworking.post(Util.URL_SCAN_POINTS)
                .addBodyParameter(params)
                .setPriority(Priority.MEDIUM)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("qrc", "" + response);
                try {
                    // A true status parses "details" into QrDetail and passes it to the activity
                    // before switching to the end panel. A missing "status" key throws and lands
                    // in the catch below.
                    if (response.getBoolean("status")) {
                        ((ScanActivity)context).qrScanned(new Gson().fromJson(response.getJSONObject("details").toString(), QrDetail.class));
                        stopProgress();
                    } else {
                        // The activity receives the server's "msg", or an empty string if it is
                        // absent, after the error text is shown.
                        stopProgressAndFailed();
                        ((ScanActivity)context).qrFailed(response.optString("msg"));
                    }
                } catch (Exception e) {
                    // On a parse failure only the retry text is shown; qrFailed is not called on
                    // this path.
                    stopProgressAndFailed();
                    Log.e("qrSendError", "" + e);
                }
            }

            @Override
            public void onError(ANError error) {
                Log.e("qrSendError", "" + error);
                stopProgressAndFailed();
            }
        });
    }



    /**
     * Success state: only the end panel is visible.
     */
    private void stopProgress() {
        progressPageEnd.setVisibility(View.VISIBLE);
        progressViewStart.setVisibility(View.INVISIBLE);
        textError.setVisibility(View.INVISIBLE);
    }

    /**
     * Failure state: both panels are hidden and the error text is shown, which also acts as the
     * retry button.
     */
    private void stopProgressAndFailed() {
        progressPageEnd.setVisibility(View.INVISIBLE);
        progressViewStart.setVisibility(View.INVISIBLE);
        textError.setVisibility(View.VISIBLE);
    }
}
