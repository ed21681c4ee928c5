/*
 * Shows one mechanic's details and routes the action cards to the screens that work on that
 * mechanic. The id comes from the "usr" intent extra, and on each resume refreshPoints posts it,
 * builds mechanicDetail from the reply and fills the views through setView. Both click paths check
 * mechanicDetail first, so nothing opens until a load has succeeded. History and KYC receive only
 * the mechanic's m_id, while the other screens receive the whole Result as the "mechanic" extra.
 */
package com.telbetec.mergeahmlp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityMechDetailsBinding;
import com.telbetec.mergeahmlp.models.mech_list.Result;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MechDetailsActivity extends BaseActivity<ActivityMechDetailsBinding> implements View.OnClickListener {

    /**
     * Id read from the "usr" extra and sent as m_id; it is not changed after onCreate.
     */
    String mechanicId;

    /**
     * The mechanic last loaded by refreshPoints for this screen; null until the first load
     * succeeds.
     */
    private Result mechanicDetail;
    Toolbar toolbar;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_mech_details);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = this;
        mechanicId = getIntent().getStringExtra("usr");
        Log.e("mech_id", mechanicId);

//        Click Listener
        dataBinding.historyCard.setOnClickListener(this);
        dataBinding.manualPts.setOnClickListener(this);
        dataBinding.scanCoupon.setOnClickListener(this);
        dataBinding.giftReq.setOnClickListener(this);
        dataBinding.editMechanic.setOnClickListener(this);
        dataBinding.updateKyc.setOnClickListener(this);
        // The single QR card scans a single code full screen.
        findViewById(R.id.scan_single).setOnClickListener(v -> {
            // This lambda is not routed through onClick, so it repeats the null check itself.
            if (mechanicDetail != null)
                startActivity(new Intent(activity, ScanQRCodeActivity.class).putExtra("mechanic", mechanicDetail));
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume picks up points or details changed by the screens opened from
        // here.
        refreshPoints();
    }

    @Override
    public void onClick(View v) {

        // Until the mechanic has loaded, no action has a record to work on.
        if (mechanicDetail == null) {
            return;
        }
        switch (v.getId()) {

            case R.id.history_card:
                startActivity(new Intent(activity, HistoryActivity.class)
                        .putExtra("m_id", mechanicDetail.getMId()));
                break;
            case R.id.edit_mechanic:
                // These putExtra calls pass Result itself, which the Intent overloads only accept
                // if Result is Serializable or Parcelable.
                startActivity(new Intent(activity, EditMechActivity.class)
                        .putExtra("mechanic", mechanicDetail));
                break;
            case R.id.manual_pts:
                startActivity(new Intent(activity, AddManualPoint.class)
                        .putExtra("mechanic", mechanicDetail));
                break;
            case R.id.scan_coupon:
                startActivity(new Intent(activity, ScanActivity.class)
                        .putExtra("mechanic", mechanicDetail));
                break;
            case R.id.gift_req:
            case R.id.update_kyc:
                // The gift and KYC cards follow one rule: while kyc is "NO", both open
                // KYCActivity; otherwise both open Red_Req with the mechanic.
                if (mechanicDetail.getKyc().equals("NO")) {
                    dataBinding.updateKyc.setVisibility(View.VISIBLE);
                    startActivity(new Intent(activity, KYCActivity.class)
                            .putExtra("m_id", mechanicDetail.getMId()));
                    // finish() closes this screen, so it is not resumed when the KYC screen is
                    // closed.
                    finish();
                } else {
                    startActivity(new Intent(activity, Red_Req.class)
                            .putExtra("mechanic", mechanicDetail));
                }
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs mechanicDetail to be set; refreshPoints calls it only after assigning it. The KYC
     * button shows only while kyc equals "NO", and any other value hides it.
     */
    void setView() {

        toolbar.setTitle(mechanicDetail.getName());
        dataBinding.txtShop.setText(mechanicDetail.getWorkshopeName());
        dataBinding.txtContact.setText(mechanicDetail.getPhone());
        dataBinding.txtPassbook.setText(mechanicDetail.getPassbookNo());
        dataBinding.txtAddress.setText(mechanicDetail.getAddress());
        dataBinding.txtPoints.setText(mechanicDetail.getTotalPts());

        if (mechanicDetail.getKyc().equals("NO")) {
            dataBinding.updateKyc.setVisibility(View.VISIBLE);
        } else {
            dataBinding.updateKyc.setVisibility(View.GONE);
        }

    }

    void refreshPoints() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("m_id", mechanicId);
        // Posts m_id at high priority; the reply is read for status, info (whose text is parsed
        // into Result), pts and, on failure, msg.
        AndroidNetworking.post(Util.URL_FINAL_POINT)
                .setPriority(Priority.HIGH)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("mech_Data", response);
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            if (jsonObject.optBoolean("status")) {

                                mechanicDetail = new Gson().fromJson(jsonObject.optString("info"), Result.class);
                                // Points come from the top-level pts field and replace whatever
                                // total the info object held.
                                mechanicDetail.setTotalPts(jsonObject.optString("pts"));
                                dataBinding.txtPoints.setText(mechanicDetail.getTotalPts());
                                setView();

                            } else {
                                Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                                // A false status shows the server's msg and closes the screen,
                                // since there is no mechanic to show.
                                finish();
                            }

                        } catch (JSONException e) {
                            // A body that is not JSON is only logged; progress is already hidden
                            // and the views keep their old values.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error the last loaded mechanic stays shown; if none has
                        // loaded, the cards stay inert.
                        hideProgress();
                    }
                });
    }
}
