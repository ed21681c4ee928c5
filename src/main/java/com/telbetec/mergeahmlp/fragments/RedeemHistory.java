/*
 * Lists the current user's redemption history in a RecyclerView. onCreateView inflates the shared
 * history layout through the base class and records the activity. onViewCreated then creates an
 * empty list and gives that same list instance to the adapter before requesting data. getHistory
 * posts the static HistoryActivity.mid and parses the reply into RedeemHistoryPojo. On a true
 * status it refills the shared list in place and notifies the adapter. showProgress and
 * hideProgress bracket the request, and any error or unparsable reply ends in a toast.
 */
package com.telbetec.mergeahmlp.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.HistoryActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.adapters.RedeemHistoryAdptr;
import com.telbetec.mergeahmlp.base.BaseFragment;
import com.telbetec.mergeahmlp.databinding.FragmentHistoryBinding;
import com.telbetec.mergeahmlp.models.redeem_history.Detail;
import com.telbetec.mergeahmlp.models.redeem_history.RedeemHistoryPojo;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Used for showing the redemption history
public class RedeemHistory extends BaseFragment<FragmentHistoryBinding> {

    /**
     * Captured in onCreateView and used as the context for the adapter, the layout manager and
     * every toast.
     */
    Activity activity;

    /**
     * The adapter keeps this same list, so changes made in the response callback show up once
     * notifyDataSetChanged is called.
     */
    List<Detail> detailList;
    RedeemHistoryAdptr adapter;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout
        activity = getActivity();

        // dataBinding is read on the next line, so bindView must have set it.
        bindView(inflater, container, R.layout.fragment_history);

        //Return view
        return dataBinding.getRoot();
    }

    // Hooks
    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialising list
        detailList = new ArrayList<>();

        // Adapting to adapter
        adapter = new RedeemHistoryAdptr(activity, detailList);

        // Setting the recycler view
        dataBinding.history.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.history.setAdapter(adapter);

        // Loading through network request
        getHistory();
    }

    // Main network request
    private void getHistory() {
        // Every path through the callbacks below calls hideProgress, so this indicator is always
        // dismissed after a reply or an error.
        showProgress();

        // Adding to params
        Map<String, String> params = new HashMap<>();
        // HistoryActivity.mid is a static value that must be set before this fragment loads.
        params.put("m_id", HistoryActivity.mid);

        Log.e("redeem_post", String.valueOf(params));

        AndroidNetworking.post(Util.URL_REDEEM_HISTORY)
                .addBodyParameter(params)
                .build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                // Parsing response
                try {
                    // Gson throws on malformed JSON, and the catch below turns that into a "Server
                    // error" toast.
                    RedeemHistoryPojo mData = new Gson().fromJson(response, RedeemHistoryPojo.class);

                    // On successful response
                    if (mData.getStatus()) {
                        // Clearing first makes a reload replace the rows instead of appending
                        // duplicates.
                        detailList.clear();
                        detailList.addAll(mData.getDetails());
                        adapter.notifyDataSetChanged();
                    } else {
                        // On a false status, details is turned into text by string concatenation
                        // and shown, so a null details shows as "null".
                        Toast.makeText(activity, mData.getDetails() + "", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("Exce", e.toString());
                    Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();
                }
                // Placed after the try block so the indicator is hidden after both a good reply
                // and a parse failure.
                hideProgress();
            }

            @Override
            public void onError(ANError error) {
                hideProgress();
                Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
