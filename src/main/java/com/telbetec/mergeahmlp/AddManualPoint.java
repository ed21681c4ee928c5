/*
 * Redeems a code for a mechanic passed in the launching intent. It posts the code, the logged-in
 * user and the current location to the manual redeem endpoint and shows the server's message on
 * the screen. The add button validates the code and then calls hitRedeem, while the finish button
 * and the toolbar home arrow both go back. The screen stays open after each reply, so several
 * codes can be entered one after another.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityAddManualPointBinding;
import com.telbetec.mergeahmlp.models.mech_list.Result;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddManualPoint extends BaseActivity<ActivityAddManualPointBinding> {
    /**
     * Read from the "mechanic" serializable extra in onCreate. hitRedeem calls getMId on it, so
     * the launching intent must supply this extra.
     */
    Result mechanicDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_add_manual_point);

        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mechanicDetail = (Result) getIntent().getSerializableExtra("mechanic");

        dataBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()){
                    hitRedeem();
                }
            }
        });
        dataBinding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private boolean validation() {
        // Only checks that the code is not blank after trimming; the code's format is left for the
        // server to judge.
        if (dataBinding.txtCode.getText().toString().trim().isEmpty()){
            Toast.makeText(activity, "Fill valid Code", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The code is sent untrimmed, and coordinates are turned into text by concatenation. The
     * reply's msg replaces txtDetail, and optString gives "" when it is absent, which clears the
     * text. Malformed JSON is only printed, so the previous message stays on screen.
     */
    private void hitRedeem() {
        showProgress();
        Map<String, String> param = new HashMap<>();
        param.put("k_dwara", SharedPref.read("login_id", ""));
        param.put("m_id",    mechanicDetail.getMId());
        param.put("code",    dataBinding.txtCode.getText().toString());
        param.put("lat",     ""+location.getLatitude());
        param.put("lang",    ""+location.getLongitude());
        param.put("addo",    Util.getAdd(activity,location.getLatitude(),location.getLongitude()));
        Log.e("BANK Data", String.valueOf(param));
        AndroidNetworking.post(Util.URL_MANUAL_REDEEM)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(param)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        try {
                            JSONObject object = new JSONObject(response);
                            dataBinding.txtDetail.setText(object.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Every request failure is reported as a connection problem, whatever its
                        // actual cause.
                        Toast.makeText(activity , "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow acts as back. super is still called afterwards, and its return value is
        // returned.
        if (id == android.R.id.home) {
            onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }
}
