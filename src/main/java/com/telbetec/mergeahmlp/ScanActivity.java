/*
 * Runs QR scanning for one mechanic: ScanFragment is placed in the container at start and again on
 * each Scan press, and reports back through the OnQRScanned callbacks, which show or hide the
 * result panel. The Done button posts the mechanic's id to the balance SMS endpoint and, once it
 * replies, returns to MechDetailsActivity.
 */
package com.telbetec.mergeahmlp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityScanBinding;
import com.telbetec.mergeahmlp.fragments.ScanFragment;
import com.telbetec.mergeahmlp.interfaces.OnQRScanned;
import com.telbetec.mergeahmlp.models.mech_list.Result;
import com.telbetec.mergeahmlp.models.qr.QrDetail;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.Map;

public class ScanActivity extends BaseActivity<ActivityScanBinding> implements OnQRScanned {

    /**
     * Static, so it is reachable without an instance of this activity; it is set from the
     * "mechanic" extra in onCreate, and smsUpdate reads its id, so the extra must be present
     * before Done is pressed.
     */
    public static Result lpUser;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_scan);
        context = this;
        lpUser = (Result) getIntent().getSerializableExtra("mechanic");
        addFragment(new ScanFragment(), getSupportFragmentManager(), R.id.container);
        // Each press adds a fresh fragment to the same container, starting a new scan.
        dataBinding.scan.setOnClickListener(view -> addFragment(new ScanFragment(), getSupportFragmentManager(), R.id.container));
        dataBinding.done.setOnClickListener(view -> smsUpdate());
    }

    @Override
    public void qrScanned(QrDetail qr) {
        dataBinding.qrDetail.setVisibility(View.VISIBLE);
        dataBinding.txtPart.setText(qr.getPartNum());
        dataBinding.txtPoints.setText(qr.getPoint());
        dataBinding.txtMsg.setText("POINT ADDED");
    }

    @Override
    public void qrFailed(String msg) {
        dataBinding.qrDetail.setVisibility(View.VISIBLE);
        dataBinding.txtMsg.setText(msg);
    }

    @Override
    public void startScan() {
        dataBinding.qrDetail.setVisibility(View.INVISIBLE);
    }

    void smsUpdate() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("m_id", lpUser.getMId());
        AndroidNetworking.post(Util.URL_BAL_SMS)
                .setPriority(Priority.HIGH)
                .addBodyParameter(params)
                .build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                // The response body is not read: any successful reply opens mechanic details with
                // the id under "usr", clearing activities above an existing instance, and finishes
                // this screen.
                hideProgress();
                Intent intent = new Intent(activity, MechDetailsActivity.class);
                intent.putExtra("usr", lpUser.getMId());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(ANError anError) {
                // On failure only the progress indicator is hidden, so the user stays here and can
                // press Done again.
                hideProgress();

            }
        });
    }
}
