/*
 * Shows one mechanic record passed in by the launching screen, loads that mechanic's KYC details
 * from the server, and lets a user of type "AH" approve or reject a mechanic whose country field
 * is "NA". The record arrives as the "usr" intent extra and is kept in `mechanic`, which
 * `kycDetails` and `submitAPi` both read for its id. The KYC request runs from `onResume`, so it
 * repeats every time the screen comes back to the front. Approve and Reject each open a
 * confirmation dialog and then post the same request with status "A" or "R"; a successful reply
 * closes the screen.
 */
package com.telbetec.mergeahmlp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityMechanicViewBinding;
import com.telbetec.mergeahmlp.models.mech_kyc.KycPojo;
import com.telbetec.mergeahmlp.models.mech_list.Result;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MechViewActivity extends BaseActivity<ActivityMechanicViewBinding> {
    /**
     * Mechanic shown on this screen; set once in onCreate and later read for its id by both server
     * requests.
     */
    Result mechanic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_mechanic_view);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching intent must carry a Result under "usr", because the lines below
        // dereference it with no null check.
        mechanic = (Result) getIntent().getSerializableExtra("usr");

        dataBinding.txtShop.setText(mechanic.getWorkshopeName());
        dataBinding.txtName.setText(mechanic.getName());
        dataBinding.txtMobile.setText(mechanic.getPhone());
        dataBinding.txtDist.setText(mechanic.getdName());
        dataBinding.txtAddress.setText(mechanic.getAddress());
        dataBinding.txtCity.setText(mechanic.getCity());
        dataBinding.txtState.setText(mechanic.getState());
        dataBinding.txtPincode.setText(mechanic.getPincode());

        // The approve panel shows only when both conditions hold: country is exactly "NA" and the
        // stored "u_tp" is "AH". Every other combination hides it, so other user types never see
        // the buttons.
        if (mechanic.getCountry().equals("NA")){
            if (SharedPref.read("u_tp","").equals("AH")) {
                dataBinding.approve.setVisibility(View.VISIBLE);
            }
            else {
                dataBinding.approve.setVisibility(View.GONE);
            }
        }
        else {
            dataBinding.approve.setVisibility(View.GONE);
        }

        dataBinding.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be cancelled, so the user must press Yes or No. Only Yes sends
                // the "A" status, and "No" simply closes the dialog.
                new AlertDialog.Builder(activity)
                        .setMessage("Are you sure you want to approve?")
                        .setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (validation()) {
                            //approved
                            submitAPi("A");
                        }
                    }
                }).setNegativeButton("No", null).show();
            }
        });

        // Mirrors the approve flow but sends "R". Both flows call the same submitAPi, so they
        // differ only in that value.
        dataBinding.btnReject.setOnClickListener(v->
                new AlertDialog.Builder(activity)
                        .setMessage("Are you sure you want to reject?")
                        .setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (validation()) {
                            //rejected
                            submitAPi("R");
                        }
                    }
                }).setNegativeButton("No", null).show());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Putting the fetch here instead of in onCreate refreshes the KYC fields each time the
        // user returns to this screen, and it also runs once right after the first onCreate.
        kycDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the login id and mechanic id. On a true status it fills the id number and loads up to
     * three KYC images. Any exception while parsing or binding, such as a null image field, is
     * caught and only logged, so the fields filled before the failure stay as they are.
     */
    private void kycDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("LME_Id", SharedPref.read("login_id", ""));
        params.put("m_id", mechanic.getMId());

        AndroidNetworking.post(Util.URL_M_KYC_DETAILS).setPriority(Priority.MEDIUM).addBodyParameter(params).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.e("kyc", response);
                try {
                    KycPojo res = new Gson().fromJson(response, KycPojo.class);
                    if (res.getStatus()) {
                        dataBinding.idNumber.setText(res.getKyc().getIdNum());

                        // An empty URL skips its image, which leaves whatever that ImageView
                        // already holds from the layout.
                        if (!res.getKyc().getImg1().isEmpty()) {
                            Glide.with(activity).load(res.getKyc().getImg1()).into(dataBinding.imageView1);
                        }
                        if (!res.getKyc().getImg2().isEmpty()) {
                            Glide.with(activity).load(res.getKyc().getImg2()).into(dataBinding.imageView2);
                        }
                        if (!res.getKyc().getImg3().isEmpty()) {
                            Glide.with(activity).load(res.getKyc().getImg3()).into(dataBinding.imageView3);
                        }
                    }
                } catch (Exception ex) {
                    Log.e("city", ex.toString());
                }
            }

            @Override
            public void onError(ANError anError) {

                // Network failures are only logged, so the user sees no message and the KYC fields
                // stay blank.
                Log.e("server", "Error");

            }
        });
    }

    /**
     * Sends the approval decision. The val parameter is "A" or "R" from the dialogs, and the
     * record is identified by the mechanic id plus type "M".
     */
    private void submitAPi(String val) {
        showProgress();

        Map<String, String> params = new HashMap<>();
        params.put("u_id", SharedPref.read("login_id", ""));
        params.put("id", mechanic.getMId());
        params.put("type", "M");
        params.put("sts", val);
        params.put("sub_type", "");

        Log.e("rmd_post", String.valueOf(params));

        AndroidNetworking.post(Util.URL_R_M_APPROVE)
                .addBodyParameter(params)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // The progress indicator is hidden before parsing, so it clears even when
                        // the reply is not valid JSON.
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optBoolean yields false when "status" is missing. In that case the
                            // screen stays open, but the server's "msg" is still toasted below,
                            // because the toast runs on both paths.
                            if (jsonObject.optBoolean("status")){
                                dataBinding.approve.setVisibility(View.GONE);
                                finish();
                            }
                            Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error the progress indicator is hidden, but the user gets
                        // no toast.
                        Log.e("v_er", anError.toString());
                        hideProgress();
                    }
                });
    }

    private boolean validation() {
        return true;
    }

}
