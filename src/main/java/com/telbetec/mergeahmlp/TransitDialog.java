/*
 * Starts or ends a transit period by posting the current location with a flag to the location
 * endpoint. The stored "isTRANSIT" value picks the visible button: "1" shows end, and anything
 * else shows start. The click handlers record the new state in preferences before transit_in_out
 * posts the request. Every answer or error closes the dialog, and an answer also refreshes the
 * EmpSectionActivity host.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransitDialog extends Dialog {
    TextView txtTittle;
    Context context;
    String r_type = "TRANSIT";

    public TransitDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.setContentView(R.layout.transit_layout);
        this.context = context;

        // Only one of start and end is visible, so the user can only move to the opposite state.
        if (SharedPref.read("isTRANSIT", "").equals("1")) {
            findViewById(R.id.start).setVisibility(View.GONE);
            findViewById(R.id.end).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.end).setVisibility(View.GONE);
            findViewById(R.id.start).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.close).setOnClickListener(view -> dismiss());
        findViewById(R.id.start).setOnClickListener(view -> {
            if (Util.isConnectingToInternet(context)) {
                // The stored state flips before the request is sent. A failed request flips it
                // back, and any answer refreshes it from the server.
                SharedPref.write("isTRANSIT", "1");
                transit_in_out("1");
            } else {
                Toast.makeText(context, "No internet", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.end).setOnClickListener(view -> {
            if (Util.isConnectingToInternet(context)) {
                // Ending clears the stored value to empty, which the constructor treats as not in
                // transit.
                SharedPref.write("isTRANSIT", "");
                transit_in_out("0");
            } else {
                Toast.makeText(context, "No internet", Toast.LENGTH_SHORT).show();
            }
        });
        // The dialog is not cancelable, so only the close view or a request callback dismisses it.
        this.setCancelable(false);
    }

    private void transit_in_out(String flag) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("emp_id", SharedPref.read("login_id", ""));
        // Unlike the report dialogs, the flag is sent as given: "1" for start, "0" for end.
        params.put("flag", flag);
        params.put("s_lat", "" + BaseActivity.location.getLatitude());
        params.put("s_long", "" + BaseActivity.location.getLongitude());
        // Coordinates and address come from BaseActivity's shared location at the moment of
        // sending.
        params.put("l_add", Util.getAdd(context, BaseActivity.location));

        Log.e("Post Data", String.valueOf(params));
        AndroidNetworking.post(Util.URL_GET_LOCATION).addBodyParameter(params).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.e("Data", response);
                progressDialog.dismiss();
                // The next line casts the context, so the dialog must be opened from an
                // EmpSectionActivity.
                dismiss();
                ((EmpSectionActivity) context).onRefresh();
                try {
                    JSONObject object = new JSONObject(response);
                    // A false status only shows a toast; the state written before the request is
                    // not rolled back here.
                    if (!object.getBoolean("status")) {
                        Log.e("Error", "Error");
                        Toast.makeText(context, "GPS is not Enabled", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e1) {
                    // An unparsable body is only logged; the dialog is already closed and the
                    // written state stays.
                    e1.printStackTrace();
                }


            }

            @Override
            public void onError(ANError error) {
                Log.e("Volly Error", "Volly Error");
                progressDialog.dismiss();
                dismiss();
                // For example, a failed start (flag "1") writes "" back and a failed end (flag
                // "0") writes "1", so the next dialog offers the same button again.
                SharedPref.write("isTRANSIT", flag.equals("1") ? "" : "1");
                Toast.makeText(context, "Server error...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Pass-through overrides of Dialog.
     */
    @Override
    public void show() {
        super.show();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
