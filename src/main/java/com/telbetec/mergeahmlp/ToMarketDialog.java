/*
 * Presents a full-screen to-market report dialog and posts it to the same report endpoint. The
 * stored "toMARKET" value chooses the panel: "1" shows the remark panel, and anything else shows
 * the to_market button. Each button checks connectivity and calls submitRemark with "1"
 * (to_market) or "0" (remark submit). A true status stores that value, so the next dialog opens on
 * the opposite panel. Any server answer or network error closes the dialog, and an answer also
 * refreshes the EmpSectionActivity host.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

public class ToMarketDialog extends Dialog {
    TextView txtTittle, ok;
    Context context;
    EditText remarks;
    /**
     * Sent as report_type on every request from this dialog.
     */
    String r_type = "TO_MARKET";

    public ToMarketDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.setContentView(R.layout.to_market_layout);
        this.context = context;
        ok = findViewById(R.id.submit);
        remarks = findViewById(R.id.remark);
        if (SharedPref.read("toMARKET", "").equals("1")) {
            findViewById(R.id.to_market).setVisibility(View.GONE);
            findViewById(R.id.sub_part).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.sub_part).setVisibility(View.GONE);
            findViewById(R.id.to_market).setVisibility(View.VISIBLE);
        }
        // Besides the request callbacks, this close view is the only way out, since the dialog is
        // not cancelable.
        findViewById(R.id.menu).setOnClickListener(view -> dismiss());
        // Passing "1" bypasses the remark check, so the move is reported even with an empty remark
        // field.
        findViewById(R.id.to_market).setOnClickListener(view -> {
            if (Util.isConnectingToInternet(context))
                submitRemark("1");
            else
                Toast.makeText(context, "No internet", Toast.LENGTH_SHORT).show();
        });
        ok.setOnClickListener(view -> {
            if (Util.isConnectingToInternet(context))
                submitRemark("0");
            else
                Toast.makeText(context, "No internet", Toast.LENGTH_SHORT).show();
        });
        this.setCancelable(false);
    }

    private void submitRemark(String value) {
        // Only value "0" demands a remark; an empty field gets an inline error and no request is
        // made.
        if (value.equals("0") && remarks.getText().toString().isEmpty()) {
            remarks.setError("Enter Remarks");
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.show();


            Map<String, String> params = new HashMap<>();
            params.put("emp_id", SharedPref.read("login_id", ""));
            params.put("dist", "");
            // The flag is inverted from value: a to_market press posts flag "0", and a remark
            // submit posts flag "1".
            if (value.equals("0"))
                params.put("flag", "1");
            else
                params.put("flag", "0");
            params.put("city", "");
            params.put("state", "");
            params.put("shop", "");
            params.put("mobile", "");
            params.put("remark", remarks.getText().toString());
            params.put("rm", "");
            params.put("report_type", "" + r_type);
            // The location fields use BaseActivity's shared location at send time; city, state,
            // shop and the other blank keys are still sent as empty strings.
            params.put("add", Util.getAdd(context, BaseActivity.location));
            params.put("lat", "" + BaseActivity.location.getLatitude());
            params.put("lng", "" + BaseActivity.location.getLongitude());
            params.put("sec_value", "");

            Log.e("Post Data", String.valueOf(params));
            AndroidNetworking.post(Util.URL_SUBMIT_REPORT).addBodyParameter(params).build().getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    Log.e("Data", response);
                    progressDialog.dismiss();
                    // The next line casts the context to EmpSectionActivity, so the dialog must be
                    // created with that activity; the refresh happens before the stored value
                    // below is written.
                    dismiss();
                    ((EmpSectionActivity) context).onRefresh();

                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getBoolean("status")) {
                            // For example, after a successful to_market press "1" is stored, and
                            // the next dialog opens on the remark panel.
                            SharedPref.write("toMARKET", value);
                            Toast.makeText(context, "Successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, object.optString("info"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e1) {
                        // An unparsable body changes nothing stored and shows no message, although
                        // the dialog is already closed.
                        e1.printStackTrace();
                    }

                }

                @Override
                public void onError(ANError error) {
                    Log.e("Volly Error", "Volly Error");
                    progressDialog.dismiss();
                    // Nothing is written to preferences here, so the same panel appears next time.
                    dismiss();
                }
            });
        }
    }

    /**
     * Plain pass-throughs to Dialog.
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
