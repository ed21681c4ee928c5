/*
 * Fetches, once on creation, the distributors for the stored login id from the not-synced endpoint
 * and shows them in a RecyclerView. DistUnSyncAdapter holds the same distList that the reply
 * refills, so results replace the list's contents in place before the adapter is notified. An
 * unsuccessful status shows the server message and leaves the list as it was.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.DistUnSyncAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityDistributorNotSyncBinding;
import com.telbetec.mergeahmlp.models.dms_dist.Datum;
import com.telbetec.mergeahmlp.models.dms_dist.DistListPojo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the user's distributors that have not synced yet, with their login id and password.
 */
public class DistributorNotSyncList extends BaseActivity<ActivityDistributorNotSyncBinding> {

    /**
     * Shared with the adapter by reference; it is never reassigned after onCreate, only cleared
     * and refilled.
     */
    List<Datum> distList;
    DistUnSyncAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_distributor_not_sync);
        dataBinding.toolbar.setTitle("Dist. not Sync");
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        distList = new ArrayList<>();
        dataBinding.retailerRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the still-empty list, so the recycler has a bound adapter
        // before the network reply arrives.
        dataBinding.retailerRecycler.setAdapter(adapter = new DistUnSyncAdapter(this, distList));

        // Called only from onCreate; there is no reload on resume, so the list shows the state
        // from when the screen opened.
        getDistributor();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    private void getDistributor() {
        showProgress();
        Map<String, String> param = new HashMap<>();
        param.put("uid", SharedPref.read("login_id", ""));

        AndroidNetworking.post(Util.URL_DIST_NOT_SYNC)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(param)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("dist_not_sync", response);
                        hideProgress();
                        try {
                            // Gson maps the whole reply onto DistListPojo. Any exception while
                            // parsing or reading the result falls into the broad catch below and
                            // is only logged.
                            DistListPojo data = new Gson().fromJson(response, DistListPojo.class);
                            if (data.getStatus()) {
                                // Clearing before adding keeps a repeated successful load from
                                // duplicating rows.
                                distList.clear();
                                distList.addAll(data.getData());
                            } else {
                                Toast.makeText(activity, data.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("dist_not_sync", e.toString());
                        }
                        // Runs after success, failure and parse errors alike, so the recycler
                        // always matches distList.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
