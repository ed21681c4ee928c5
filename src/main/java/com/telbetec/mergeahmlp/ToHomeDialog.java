/*
 * Shows a full-screen dialog for a to-home report and posts it to the report endpoint. The stored
 * "toHOME" value picks the panel the constructor shows: the remark panel when it is "1", the
 * to_home button otherwise. Both buttons check connectivity, then call submitRemark. That method
 * builds the form, posts it and, on a true status, stores the submitted value, so the next dialog
 * opens on the other panel. Every answer or network error closes the dialog, and an answer also
 * asks the EmpSectionActivity host to refresh.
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

public class ToHomeDialog extends Dialog {
    TextView txtTittle, ok;
    Context context;
    EditText remarks;
    /**
     * Sent unchanged as report_type on every request from this dialog.
     */
    String r_type = "TO_HOME";

    public ToHomeDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.setContentView(R.layout.to_home_layout);
        this.context = context;
        ok = findViewById(R.id.submit);
        remarks = findViewById(R.id.remark);
        // The panel is chosen once, when the dialog is built; after a submit the dialog is
        // dismissed, so a new instance is needed to see the other panel.
        if (SharedPref.read("toHOME", "").equals("1")) {
            findViewById(R.id.to_home).setVisibility(View.GONE);
            findViewById(R.id.sub_part).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.sub_part).setVisibility(View.GONE);
            findViewById(R.id.to_home).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.to_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Value "1" skips the remark check, so the to-home press is sent even with an
                // empty remark.
                if (Util.isConnectingToInternet(context))
                    submitRemark("1");
                else
                    Toast.makeText(context, "No internet", Toast.LENGTH_SHORT).show();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isConnectingToInternet(context))
                    submitRemark("0");
                else
                    Toast.makeText(context, "No internet", Toast.LENGTH_SHORT).show();
            }
        });
        // Back presses and outside taps cannot close it; only the menu view, a server answer or a
        // network error dismiss it.
        this.setCancelable(false);
    }

    private void submitRemark(String value) {
        // Only the submit path ("0") requires a remark; the error shows on the field and nothing
        // is sent.
        if (value.equals("0") && remarks.getText().toString().isEmpty()) {
            remarks.setError("Enter Remarks");
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.show();

            Map<String, String> params = new HashMap<>();
            params.put("emp_id", SharedPref.read("login_id", ""));
            params.put("dist", "");
            // The flag is the inverse of value: the to-home press ("1") posts flag "0", and the
            // remark submit ("0") posts flag "1".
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
            // Address and coordinates come from the shared location held by BaseActivity, read at
            // the moment of sending.
            params.put("add", Util.getAdd(context, BaseActivity.location));
            params.put("lat", "" + BaseActivity.location.getLatitude());
            params.put("lng", "" + BaseActivity.location.getLongitude());
            params.put("sec_value", "");

            Log.e("Post Data", String.valueOf(params));
            // The request runs asynchronously; the progress dialog stays up and cannot be
            // cancelled until one of the callbacks below dismisses it.
            AndroidNetworking.post(Util.URL_SUBMIT_REPORT).addBodyParameter(params).build().getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    Log.e("Data", response);
                    progressDialog.dismiss();
                    // The next line casts the context to EmpSectionActivity, so this dialog must
                    // be built with that activity; the refresh runs before the stored value below
                    // is written.
                    dismiss();
                    ((EmpSectionActivity) context).onRefresh();

                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getBoolean("status")) {
                            // Storing the submitted value flips the panel for the next dialog: "1"
                            // opens on the remark panel, "0" on the to-home button.
                            SharedPref.write("toHOME", value);
                            Toast.makeText(context, "Successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, object.optString("info"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e1) {
                        // A body that is not JSON or lacks a boolean status leaves the stored
                        // value unchanged and shows no toast.
                        e1.printStackTrace();
                    }

                }

                @Override
                public void onError(ANError error) {
                    Log.e("Volly Error", "Volly Error");
                    progressDialog.dismiss();
                    // Nothing is stored and no message is shown, so the next dialog opens on the
                    // same panel again.
                    dismiss();
                }
            });
        }
    }

    /**
     * These overrides only pass through and add no behaviour to Dialog's own.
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
