/*
 * Lists the user's orders in one RecyclerView that switches between two histories: retailer orders
 * from URL_ORDER_HISTORY and DMS orders from URL_DMS_ORDER_HISTORY. Each button runs its own
 * request; the reply refills that history's list and installs a fresh adapter on the shared
 * RecyclerView, replacing whichever history was shown. The DMS history loads first because
 * onCreate simulates a tap on its button. Both requests show a non-cancellable progress dialog
 * that the success or error callback dismisses.
 */
package com.telbetec.mergeahmlp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.DmsOrderDetailsAdptr;
import com.telbetec.mergeahmlp.adapters.OrderDetailsAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityMyOrderBinding;
import com.telbetec.mergeahmlp.models.dms_order.Datum;
import com.telbetec.mergeahmlp.models.dms_order.DmsOrderPojo;
import com.telbetec.mergeahmlp.models.my_order.Detail;
import com.telbetec.mergeahmlp.models.my_order.MyOrderPojo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding> {

    /**
     * Backing list for the retailer history. It is cleared and refilled on each successful
     * getHistory reply.
     */
    List<Detail> detailList;
    /**
     * Backing list for the DMS history. It is kept apart from detailList so switching histories
     * never mixes the two.
     */
    List<Datum> dmsList;
    Context mContext = this;
    RecyclerView mRecyclerView;
    OrderDetailsAdptr orderDetailsAdptr;
    DmsOrderDetailsAdptr dmsOrderAdptr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_my_order);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        detailList = new ArrayList<>();
        dmsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.order_list_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // These adapters are built but not attached, so the RecyclerView stays empty until the
        // first successful reply sets one.
        orderDetailsAdptr = new OrderDetailsAdptr(mContext, detailList);
        dmsOrderAdptr = new DmsOrderDetailsAdptr(mContext, dmsList);

        findViewById(R.id.retailer).setOnClickListener(v -> getHistory());

        dataBinding.dms.setOnClickListener(v -> getDmsHistory());

        // Fires the DMS listener right away, so the DMS history is what the user sees on opening
        // the screen.
        dataBinding.dms.performClick();
    }

    private void getHistory() {
        // A non-cancellable dialog blocks more taps until a callback dismisses it, which stops
        // overlapping requests from this screen.
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        Map<String, String> mMap = new HashMap<>();
        // The retailer endpoint takes the login id as "u_id", while the DMS request below uses
        // "uid".
        mMap.put("u_id", SharedPref.read("login_id", ""));

        Log.e("Post Data", String.valueOf(mMap));
        AndroidNetworking.post(Util.URL_ORDER_HISTORY)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(mMap)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        progressDialog.dismiss();
                        Log.e("Api Response", response);

                        try {
                            MyOrderPojo res = new Gson().fromJson(response, MyOrderPojo.class);

                            if (res.getStatus()) {

                                // Clearing before addAll means repeated taps replace the list
                                // rather than append duplicates.
                                detailList.clear();
                                detailList.addAll(res.getDetails());

                                // A new adapter is set on every success because the RecyclerView
                                // may currently hold the DMS adapter.
                                orderDetailsAdptr = new OrderDetailsAdptr(mContext, detailList);
                                mRecyclerView.setAdapter(orderDetailsAdptr);

                            } else {
                                Toast.makeText(mContext, "" + res.getDetails(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception ex) {
                            // Gson or null-list failures are only logged, and the dialog has
                            // already been dismissed above.
                            Log.e("Exce", ex.toString());
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Any request failure gets the same message and closes the dialog, so the
                        // screen stays usable.
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });

    }

    private void getDmsHistory() {
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        Map<String, String> mMap = new HashMap<>();
        // Without a "select" extra only "uid" is sent, so the request is not narrowed to one
        // distributor.
        mMap.put("uid", SharedPref.read("login_id", ""));
        // A distributor's "history" (DistAdptr) passes it as "select"; its orders alone are asked for.
        if (getIntent().hasExtra("select")) mMap.put("did", ((com.telbetec.mergeahmlp.models.dms_dist.Datum) getIntent().getSerializableExtra("select")).getDId());

        Log.e("Post Data", String.valueOf(mMap));
        AndroidNetworking.post(Util.URL_DMS_ORDER_HISTORY)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(mMap)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        progressDialog.dismiss();
                        Log.e("Api Response", response);

                        try {
                            DmsOrderPojo res = new Gson().fromJson(response, DmsOrderPojo.class);

                            if (res.getStatus()) {

                                // Same replace-not-append rule as the retailer list.
                                dmsList.clear();
                                dmsList.addAll(res.getData());

                                dmsOrderAdptr = new DmsOrderDetailsAdptr(mContext, dmsList);
                                // Swapping the adapter is what switches the shared RecyclerView
                                // from retailer rows to DMS rows.
                                mRecyclerView.setAdapter(dmsOrderAdptr);

                            } else {
                                // On a false status the server's "msg" is toasted, and the list
                                // and adapter stay as they were.
                                Toast.makeText(mContext, "" + res.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception ex) {
                            Log.e("Exce", ex.toString());
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
