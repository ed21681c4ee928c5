/*
 * Shows retailer red-counter rows for a distributor the user picks from a searchable dialog.
 * onCreate starts getDistributor, which fills distList. Tapping or focusing the distributor field
 * opens searchInList over distList, and a pick reaches onSearchClick, which calls getRetailerList
 * to refill detailList for that distributor. Every fetch outcome and every keystroke in the search
 * box goes through filter, which rebuilds `data` and rebinds a new adapter. If the dialog is
 * opened before the distributor reply arrives, it lists nothing.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.DistSearchAdapter;
import com.telbetec.mergeahmlp.adapters.RedRAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityRedCounterBinding;
import com.telbetec.mergeahmlp.interfaces.DistEventCallback;
import com.telbetec.mergeahmlp.models.dms_dist.Datum;
import com.telbetec.mergeahmlp.models.dms_dist.DistListPojo;
import com.telbetec.mergeahmlp.models.red_r.Detail;
import com.telbetec.mergeahmlp.models.red_r.RedRPOJO;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedCounterRActivity extends BaseActivity<ActivityRedCounterBinding> implements DistEventCallback {

    /**
     * The activity itself, used as the context for adapters and for toasts raised inside network
     * callbacks.
     */
    Context mContext=this;

    LinearLayoutManager layoutManager;
    EditText search;
    RecyclerView mRecyclerView;
    ArrayList<Detail> detailList;
    /**
     * Filtered subset of detailList shown on screen; filter clears and refills this same instance
     * on every call.
     */
    ArrayList<Detail> data; 

    RedRAdptr retailerAdptr;
    /**
     * distList holds every distributor from the last successful getDistributor reply; f_distList
     * is what the dialog adapter shows and is refilled on each keystroke.
     */
    List<Datum> distList;
    List<Datum> f_distList;
    DistSearchAdapter searchAdapter;
    Dialog searchDialog;

    public static ArrayList<Detail> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_red_counter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Retailer Red Counters");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        detailList = new ArrayList<>();
        data = new ArrayList<>();
        distList = new ArrayList<>();
        f_distList = new ArrayList<>();
        search = findViewById(R.id.search);
        mRecyclerView = findViewById(R.id.retailer_recycler);
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The first adapter is bound to detailList; getRetailerList re-applies the search to the
        // fetched rows.
        retailerAdptr = new RedRAdptr(this, detailList);
        mRecyclerView.setAdapter(retailerAdptr);


        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                filter(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        
        // TYPE_NULL keeps the keyboard from editing the field, so it acts as a picker. The first
        // tap on an unfocused field only gives it focus without a click, so the focus listener
        // covers that tap and the click listener covers later taps.
        dataBinding.distList.setInputType(InputType.TYPE_NULL);
        dataBinding.distList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInList();
            }
        });
        dataBinding.distList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    searchInList();
                }
            }
        });
        getDistributor();
    }

    void filter(String text) {
        // Each call rebuilds the result from the full detailList, not from the previous result,
        // so deleting characters widens the match again.
        data.clear();

        for (int i = 0; i < detailList.size(); i++) {
            // Names match case-insensitively, e.g. "Ra" lowers to "ra" and matches "Ram Stores".
            // The phone is lowered but compared against the raw text. An empty text matches every
            // row, since contains("") is true. Every Detail needs a non-null name and phone here.
            if (detailList.get(i).getName().toLowerCase().contains(text.toLowerCase()) || detailList.get(i).getPhone().toLowerCase().contains(text)) {
                data.add(detailList.get(i));
            }
        }
        filterBc(data);
    }

    /**
     * Builds a new adapter over the given list and makes it retailerAdptr. The list passed in is
     * the reused `data`, which the next keystroke or fetch clears and refills.
     */
    void filterBc(ArrayList<Detail> filteredList) {
        retailerAdptr = new RedRAdptr(mContext, filteredList);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(retailerAdptr);
    }



    /**
     * Each call starts from the full distList and builds a fresh dialog and adapter. The activity
     * is passed as both the context and the callback, so a pick comes back through onSearchClick.
     */
    private void searchInList() {
        f_distList.clear();
        f_distList.addAll(distList);
        searchDialog = new Dialog(activity);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.search_layout);
        EditText searchName = searchDialog.findViewById(R.id.search_name);
        RecyclerView recyclerView = searchDialog.findViewById(R.id.rcv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new DistSearchAdapter(f_distList, RedCounterRActivity.this, RedCounterRActivity.this);
        recyclerView.setAdapter(searchAdapter);
        searchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = s.toString().toLowerCase();
                f_distList.clear();
                if (search.length() > 0) {
                    for (int i = 0; i < distList.size(); i++) {
                        // Only the part of the name before the first "{" is searched, e.g.
                        // "Alpha{xyz" is matched as "alpha", so typing "xyz" finds nothing.
                        if (distList.get(i).getName().split("\\{")[0].toLowerCase().contains(search)) {
                            f_distList.add(distList.get(i));
                        }
                    }
                } else {
                    f_distList.addAll(distList);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchDialog.show();
    }

    @Override
    public void onSearchClick(Datum item) {
        // Relies on searchInList having created searchDialog before any pick can arrive.
        searchDialog.dismiss();
        dataBinding.distList.setText(item.getName());
        getRetailerList(item.getLgnId());
    }

    private void getRetailerList(String userId) {
        showProgress();
        // Rows from the previously chosen distributor are dropped before the request. The list on
        // screen changes when the response or the failure re-applies the search.
        detailList.clear();
        Map<String, String> map = new HashMap<>();
        // The logged-in id comes from SharedPref, falling back to an empty string, and the chosen
        // distributor's login id is sent as "did".
        map.put("u_id", SharedPref.read("login_id", ""));
        map.put("did", userId);
        Log.e("Post Data", String.valueOf(map));
        AndroidNetworking.post(Util.URL_RED_COUNTER_R)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                hideProgress();
                Log.e("redr",response);
                try {
                    RedRPOJO redRPOJO = new Gson().fromJson(response, RedRPOJO.class);
                    // A false status leaves detailList empty and shows the details object's string
                    // form as the message.
                    if (redRPOJO.getStatus()) {
                        detailList.addAll(redRPOJO.getDetails());
                        filter(search.getText().toString());
                    } else {
                        Toast.makeText(mContext, redRPOJO.getDetails() + "", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception error) {
                    Log.e("redrs", error.toString());
                    // If addAll or filter throws after rows were added, for example on a null
                    // details list, this clear keeps the screen empty rather than partly filled.
                    detailList.clear();
                    filter(search.getText().toString());
                    Toast.makeText(mContext, "Server error..", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError anError) {
                Toast.makeText(mContext, "Server error..", Toast.LENGTH_SHORT).show();
                hideProgress();
                // Drops the previous distributor's rows from the screen.
                filter(search.getText().toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called once from onCreate. distList changes only on a true status. Otherwise it keeps its
     * old contents, which is empty on first load, and the dialog then lists nothing.
     */
    private void getDistributor() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.read("login_id", ""));
        AndroidNetworking.post(Util.URL_DIST_LIST)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("dist", response);
                        hideProgress();
                        try {
                            DistListPojo root = new Gson().fromJson(response, DistListPojo.class);
                            if (root.getStatus()) {
                                // Clearing before adding prevents duplicate distributors if this
                                // request is ever repeated.
                                distList.clear();
                                distList.addAll(root.getData());

                            } else {
                                Toast.makeText(activity, root.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception error) {
                            Log.e("dists", error.toString());
                            Toast.makeText(activity, "Server error..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Toast.makeText(activity, "Server error..", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
