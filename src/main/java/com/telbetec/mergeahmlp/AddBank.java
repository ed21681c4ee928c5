/*
 * Checks four bank fields for blanks, then posts them with the mechanic id from the launching
 * intent as form parameters to the add-bank endpoint. The JSON reply decides the outcome. Its
 * "msg" is shown whenever the reply parses, and only a true "status" closes the screen. A failed
 * request shows a generic error and keeps the form filled, so the user can send it again.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityAddBankBinding;
import com.telbetec.mergeahmlp.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a bank account for the mechanic in the "m_id" extra, then returns to Red_Req, which reloads
 * its banks on resume.
 */
public class AddBank extends BaseActivity<ActivityAddBankBinding> {

    /**
     * Read once in onCreate and sent unchanged as "m_id" with every submit.
     */
    String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_add_bank);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mId = getIntent().getStringExtra("m_id");

        // The server is called only when every field passes; a failed check only marks the field.
        dataBinding.submit.setOnClickListener(view -> {
            if (validation()) {
                addBank();
            }
        });
    }

    /**
     * Checks fields in screen order and stops at the first blank one, so one error shows at a
     * time. Text is trimmed first, so whitespace alone counts as blank. The account number and
     * IFSC code get no format check.
     */
    private boolean validation() {
        if (dataBinding.etBenfName.getText().toString().trim().isEmpty()) {
            dataBinding.etBenfName.setError("Enter Beneficiary Name");
            return false;
        } else if (dataBinding.etAccNumber.getText().toString().trim().isEmpty()) {
            dataBinding.etAccNumber.setError("Enter Account Number");
            return false;
        } else if (dataBinding.etIfscCode.getText().toString().trim().isEmpty()) {
            dataBinding.etIfscCode.setError("Enter IFSC Code");
            return false;
        } else if (dataBinding.etBankName.getText().toString().trim().isEmpty()) {
            dataBinding.etBankName.setError("Enter Bank Name");
            return false;
        }
        return true;
    }

    private void addBank() {
        // Both callbacks hide the progress again, so every request ends with the indicator gone.
        showProgress();
        // Values are trimmed the same way as in validation, so what passed the check is what gets
        // sent.
        Map<String, String> map = new HashMap<>();
        map.put("m_id", mId);
        map.put("acc_number", dataBinding.etAccNumber.getText().toString().trim());
        map.put("benf_name", dataBinding.etBenfName.getText().toString().trim());
        map.put("ifsc_code", dataBinding.etIfscCode.getText().toString().trim());
        map.put("bank_name", dataBinding.etBankName.getText().toString().trim());
        Log.e("bank_post", String.valueOf(map));
        AndroidNetworking.post(Util.URL_ADD_BANK)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        // A reply that is not JSON is only logged; the progress is already hidden
                        // and the form stays open.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            // optBoolean counts a missing "status" as false, so only an explicit
                            // success closes the screen.
                            if (jsonObject.optBoolean("status")) {
                                finish();
                            }
                        } catch (JSONException e) {
                            Log.e("bank", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Toast.makeText(activity, "Server Error...", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen like back; the event still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
