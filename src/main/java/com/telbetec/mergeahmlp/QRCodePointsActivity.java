/*
 * Reads the scanned code and the mechanic from the intent, then sends them with the signed-in
 * login id in one form POST as soon as the screen is created. While the request runs, the progress
 * dialog blocks the screen. The JSON reply then fills the message, part and points views, or only
 * the message when status is false. A network error only shows a toast and leaves the views as the
 * layout defines them.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityQrcodePointsBinding;
import com.telbetec.mergeahmlp.models.mech_list.Result;
import com.telbetec.mergeahmlp.models.qr.QrDetail;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the code scanned by ScanQRCodeActivity ("qr") for the mechanic in "mechanic" and shows the
 * part and the points it earned, or the server's message. Done returns.
 */
public class QRCodePointsActivity extends BaseActivity<ActivityQrcodePointsBinding> {

    /**
     * Both values come from the intent in onCreate, and postQr reads them, so they must be set
     * before it runs.
     */
    Result mechanicDetail;
    String qr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_qrcode_points);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        qr = getIntent().getStringExtra("qr");
        mechanicDetail = (Result) getIntent().getSerializableExtra("mechanic");

        dataBinding.done.setOnClickListener(view -> finish());
        // Runs directly from onCreate, so the request is sent each time onCreate runs.
        postQr();
    }

    /**
     * The body carries m_id (the mechanic's id), k_dwara (the signed-in login id, "" if none is
     * stored) and qrc (the scanned text).
     */
    private void postQr() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("m_id", mechanicDetail.getMId());
        params.put("k_dwara", SharedPref.read("login_id", ""));
        params.put("qrc", qr);
        Log.e("qr_post", String.valueOf(params));
        AndroidNetworking.post(Util.URL_POST_QR)
                .addBodyParameter(params)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        // optBoolean gives false when "status" is missing or not a boolean, so
                        // such a reply goes to the else branch. There, optString shows "msg", or
                        // an empty string if it is absent.
                        if (response.optBoolean("status")) {
                            // Only on success is the "details" object mapped by Gson onto QrDetail
                            // for the part number and points.
                            QrDetail qrDetail = new Gson().fromJson(response.optJSONObject("details").toString(), QrDetail.class);
                            dataBinding.txtMsg.setText("POINT ADDED");
                            dataBinding.txtPart.setText(qrDetail.getPartNum());
                            dataBinding.txtPoints.setText(qrDetail.getPoint());
                        } else {
                            dataBinding.txtMsg.setText(response.optString("msg"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The progress dialog is hidden first, because it is not cancelable and
                        // would otherwise keep blocking the screen.
                        hideProgress();
                        Toast.makeText(activity, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
