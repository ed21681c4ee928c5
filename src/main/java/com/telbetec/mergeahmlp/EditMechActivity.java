/*
 * Shows an edit form prefilled from a mechanic record passed in the launching Intent and posts the
 * edited fields to the update endpoint after the user confirms. onCreate fills every view from the
 * record and selects the matching state in the spinner. The update button opens a confirmation
 * dialog whose "Yes" runs validation() and then updateMech(). When the server reply carries a true
 * "status", it opens MechDetailsActivity for the same mechanic id and closes itself. The record
 * sits in a static field that updateMech and its response handler read for the mechanic id.
 */
package com.telbetec.mergeahmlp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityEditMechBinding;
import com.telbetec.mergeahmlp.models.mech_list.Result;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditMechActivity extends BaseActivity<ActivityEditMechBinding> {

    /**
     * Set on each onCreate from the Intent; updateMech reads it for the request's m_id and again
     * to pass the id on to the details screen.
     */
    private static Result mechanicDetail;

    Context mContext = EditMechActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_edit_mech);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching Intent must carry a serializable Result under "mechanic", because the
        // setters below dereference it directly.
        mechanicDetail = (Result) getIntent().getSerializableExtra("mechanic");

        dataBinding.txtShop.setText(mechanicDetail.getWorkshopeName());
        dataBinding.txtName.setText(mechanicDetail.getName());
        dataBinding.txtMobile.setText(mechanicDetail.getPhone());
        dataBinding.edtMarket.setText(mechanicDetail.getMarket());
        dataBinding.txtAddress.setText(mechanicDetail.getAddress());
        dataBinding.txtCity.setText(mechanicDetail.getCity());
        dataBinding.txtPincode.setText(mechanicDetail.getPincode());
        // The spinner's adapter is cast so getPosition can look the stored state up among its
        // entries; a state not in the list gives -1.
        ArrayAdapter<String> states = (ArrayAdapter<String>)dataBinding.spinnerState.getAdapter();
        int spPosition = states.getPosition(mechanicDetail.getState());
        dataBinding.spinnerState.setSelection(spPosition);

        // The dialog cannot be cancelled, so the user must choose; "No" only closes it and nothing
        // is sent.
        dataBinding.btnUpdate.setOnClickListener(view -> new AlertDialog.Builder(activity)
                .setMessage("Are you sure you want to update?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> {
                    if(validation())
                        updateMech();
                })
                .setNegativeButton("No",null)
                .show());
    }

    public void updateMech() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        // The id comes from the original record, not from a form field, so the server updates the
        // same mechanic; by_id is the logged-in id, or an empty string if none is stored.
        map.put("m_id", mechanicDetail.getMId());
        map.put("by_id", SharedPref.read("login_id", ""));
        map.put("shop", dataBinding.txtShop.getText().toString());
        map.put("name", dataBinding.txtName.getText().toString());
        map.put("mobile", dataBinding.txtMobile.getText().toString());
        map.put("mkt", dataBinding.edtMarket.getText().toString());
        map.put("add", dataBinding.txtAddress.getText().toString());
        map.put("city", dataBinding.txtCity.getText().toString());
        map.put("state", dataBinding.spinnerState.getSelectedItem().toString());
        map.put("pin", dataBinding.txtPincode.getText().toString());

        Log.e("Post Data:::",String.valueOf(map));
        AndroidNetworking.post(Util.URL_UPDATE_MECH)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Search Data", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optBoolean gives false when "status" is missing, so e.g. a reply
                            // with status false and msg "X" shows just "X", while status true
                            // shows "Updated Successfully" followed by msg.
                            Toast.makeText(mContext, (jsonObject.optBoolean("status") ? "Updated Successfully" : "") + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            // getBoolean throws JSONException when "status" is absent or not a
                            // boolean; the catch then skips navigation, and the progress is still
                            // hidden below because the catch does not return.
                            if (jsonObject.getBoolean("status")) {

                                // The details screen gets the mechanic id under "usr", and
                                // finish() keeps Back from returning to this form.
                                startActivity(new Intent(mContext, MechDetailsActivity.class).putExtra("usr", mechanicDetail.getMId()));
                                finish();
                            }
                        } catch (JSONException e) {
                            Log.e("err:", e.toString());
                        }
                        hideProgress();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network failure the form stays filled, so the user can confirm
                        // again to retry.
                        hideProgress();
                        Toast.makeText(mContext, "Poor Network Connection", Toast.LENGTH_LONG).show();
                        Log.e("Server: ", anError.getMessage() + "");
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Input is not checked; every update is accepted
    private boolean validation() {
        return true;
    }
}
