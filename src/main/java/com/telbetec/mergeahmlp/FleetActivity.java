/*
 * Checks name, firm and a mobile number of at least ten characters. It then posts these with
 * address, GST number and the stored login id as "lme_id" to the fleet registration endpoint. A
 * true "status" in the JSON reply opens FleetListActivity through Util.gotoActivity and closes
 * this form. Any other reply, or a network failure, leaves the form filled so it can be sent
 * again.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityFleetBinding;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers a fleet owner for the logged-in id. On success the fleet list opens again (CLEAR_TOP),
 * so it reloads with the new entry.
 */
public class FleetActivity extends BaseActivity<ActivityFleetBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_fleet);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataBinding.submit.setOnClickListener(view -> {
            if (validation()) {
                submitFleet();
            }
        });
    }

    /**
     * Stops at the first failing field. Name and firm get an inline error, the mobile only a
     * toast. Address and GST are optional and sent even when blank.
     */
    private boolean validation() {
        if (dataBinding.etName.getText().toString().trim().isEmpty()) {
            dataBinding.etName.setError("Enter Name");
            return false;
        } else if (dataBinding.etFirm.getText().toString().trim().isEmpty()) {
            dataBinding.etFirm.setError("Enter Firm Name");
            return false;
        } else if (dataBinding.etMobile.getText().toString().trim().length() < 10) {
            Toast.makeText(activity, "Fill valid mobile no.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void submitFleet() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        // The registering user comes from SharedPref, not from the intent.
        map.put("lme_id", SharedPref.read("login_id", ""));
        map.put("name", dataBinding.etName.getText().toString().trim());
        map.put("firm_name", dataBinding.etFirm.getText().toString().trim());
        map.put("contact", dataBinding.etMobile.getText().toString().trim());
        map.put("address", dataBinding.etAddress.getText().toString().trim());
        map.put("gst", dataBinding.etGst.getText().toString().trim());
        Log.e("fleet_post", String.valueOf(map));
        AndroidNetworking.post(Util.URL_FLEET_REG)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            if (jsonObject.optBoolean("status")) {
                                // The list is started before finish, so it is on screen when this
                                // form goes away.
                                Util.gotoActivity(activity, new Intent(activity, FleetListActivity.class));
                                finish();
                            }
                        } catch (JSONException e) {
                            Log.e("fleet", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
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
