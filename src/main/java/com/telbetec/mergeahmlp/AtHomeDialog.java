/*
 * Shows a full-screen, non-cancelable dialog that lets an employee start a work-from-home session,
 * or end it with a remark, by posting a report to the server. The stored isHOME preference picks
 * which panel appears: "1" shows the remark panel, and anything else shows the start button. Each
 * action checks connectivity first, then submitRemark builds the report with the shared location.
 * A successful response stores the new state, so the next dialog opens on the other panel. After
 * any response the dialog closes, and after a received response the host EmpSectionActivity
 * refreshes.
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

public class AtHomeDialog extends Dialog {

    Context context;
    TextView ok, txtTittle;
    EditText remarks;

    /**
     * Sent as report_type on every submission from this dialog.
     */
    String r_type="WORK_HOME";
    public AtHomeDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.at_home_layout);

        this.context = context;
        ok = findViewById(R.id.submit);
        remarks = findViewById(R.id.remark);

        // The default "0" means no session is stored, so the first run shows the start button.
        if(SharedPref.read("isHOME","0").equals("1")){

            findViewById(R.id.start_home).setVisibility(View.GONE);
            findViewById(R.id.sub_part).setVisibility(View.VISIBLE);

        }else{
            findViewById(R.id.sub_part).setVisibility(View.GONE);
            findViewById(R.id.start_home).setVisibility(View.VISIBLE);

        }
        // The menu view only closes the dialog, and it is the explicit way out because cancelling
        // is turned off below.
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Starting needs no remark, so flag "1" skips the empty-remark check in submitRemark.
        findViewById(R.id.start_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.isConnectingToInternet(context))
                    submitRemark("1");
                else
                    Toast.makeText(context, "No internet", Toast.LENGTH_SHORT).show();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Util.isConnectingToInternet(context))
                    submitRemark("0");
                else
                    Toast.makeText(context, "No internet", Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel is disabled, so back presses and outside touches cannot close the dialog; it
        // closes through the menu view or after a request returns.
        super.setCancelable(false);
    }


    /**
     * The flag is the value written to isHOME on success, while the server receives its opposite.
     * Start passes "1" and posts flag "0". Submit passes "0", posts flag "1" and needs a non-empty
     * remark. Example: starting with flag "1" and getting a success response stores isHOME "1", so
     * the next dialog opens on the remark panel.
     */
    private void submitRemark(final String flag) {
        if(flag.equals("0")) {
            if (remarks.getText().toString().isEmpty()) {
                remarks.setError("Enter Remarks");
                return;
            }
        }
        // A non-cancelable progress dialog blocks further taps until the request returns.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("emp_id", SharedPref.read("login_id", ""));
        // Fields this report type does not use are sent as empty strings.
        params.put("dist", "");
        if(flag.equals("0")) {
            params.put("flag", "1");
        }else {
            params.put("flag", "0");
        }
        params.put("city", "");
        params.put("state", "");
        params.put("shop", "");
        params.put("mobile", "");
        params.put("remark", remarks.getText().toString());
        params.put("rm", "");
        params.put("report_type", "" + r_type);
        // The address and coordinates come from the static BaseActivity.location, so it must be
        // set before either button is tapped.
        params.put("add", Util.getAdd(context, BaseActivity.location));
        params.put("lat", "" + BaseActivity.location.getLatitude());
        params.put("lng", "" + BaseActivity.location.getLongitude());
        params.put("sec_value","");

        Log.e("Post Data", String.valueOf(params));
        AndroidNetworking.post(Util.URL_SUBMIT_REPORT).addBodyParameter(params).build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Data", response);
                        progressDialog.dismiss();
                        // Both dialogs close and the host refreshes before the body is parsed, so
                        // this happens even when status is false or the JSON is malformed. The
                        // context must be an EmpSectionActivity for the cast.
                        AtHomeDialog.this.dismiss();
                        ((EmpSectionActivity)AtHomeDialog.this.context).onRefresh();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = jsonObject.getBoolean("status");
                            if (status) {
                                // Only a true status updates isHOME; a false one shows the
                                // server's info text and leaves the stored state unchanged.
                                SharedPref.write("isHOME",flag);
                                Toast.makeText(context, "Successfully", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, jsonObject.optString("info"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Volly Error", "Volly Error");
                        progressDialog.dismiss();
                        AtHomeDialog.this.dismiss();
                    }
                });

    }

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
