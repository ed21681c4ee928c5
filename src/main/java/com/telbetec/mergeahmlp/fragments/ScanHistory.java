/*
 * Lists the user's coupon scan history by reusing the same history layout as the redemption
 * screen. The shared list is created in onViewCreated and given to CouponHistoryAdptr before
 * getHistory runs, so the callback can update the adapter by changing that list in place. The
 * request posts HistoryActivity.mid, and the string reply is parsed with Gson into
 * CouponHistoryPojo. A true status replaces the rows; a false status, a network error or a parse
 * error shows a toast. Progress is hidden in each outcome.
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
import com.telbetec.mergeahmlp.adapters.CouponHistoryAdptr;
import com.telbetec.mergeahmlp.base.BaseFragment;
import com.telbetec.mergeahmlp.databinding.FragmentHistoryBinding;
import com.telbetec.mergeahmlp.models.coupon_history.CouponHistoryPojo;
import com.telbetec.mergeahmlp.models.coupon_history.Detail;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanHistory extends BaseFragment<FragmentHistoryBinding> {

    /**
     * Set in onCreateView; it supplies the context for the adapter, the layout manager and the
     * toasts.
     */
    Activity activity;

    /**
     * The same instance is held by the adapter, which is why the response fills it in place rather
     * than assigning a new list.
     */
    List<Detail> detailList;
    CouponHistoryAdptr adapter;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout
        activity = getActivity();

        // dataBinding is read on the next line, so bindView must have set it.
        bindView(inflater, container, R.layout.fragment_history);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialising list
        detailList = new ArrayList<>();

        // Adapting to adapter
        adapter = new CouponHistoryAdptr(activity, detailList);

        // Setting the recycler view
        dataBinding.history.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.history.setAdapter(adapter);

        // Loading through network request
        getHistory();
    }

    private void getHistory() {
        // Paired with hideProgress in both onResponse and onError.
        showProgress();

        // Adding to params
        Map<String, String> params = new HashMap<>();
        // The static HistoryActivity.mid must already hold the user id; this fragment only reads
        // it.
        params.put("m_id", HistoryActivity.mid);

        Log.e("scan_post", String.valueOf(params));

        AndroidNetworking.post(Util.URL_COUPON_HISTORY)
                .addBodyParameter(params)
                .build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                // Parsing json data
                try {
                    // Malformed JSON throws here and is reported as "Server error".
                    CouponHistoryPojo mData = new Gson().fromJson(response, CouponHistoryPojo.class);
                    if(mData.getStatus()) {
                        // Clearing before addAll keeps a repeated load from stacking the same rows
                        // twice.
                        detailList.clear();
                        detailList.addAll(mData.getDetails());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A false status shows the details value as text, which reads "null" when
                        // the server sends none.
                        Toast.makeText(activity, mData.getDetails() + "", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("Exce", e.toString());
                    Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();
                }
                // Runs after the try block, so a parse failure still hides the progress indicator.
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
