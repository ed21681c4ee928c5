/*
 * Loads the user's distributors at start into distList. The read-only distributor field opens a
 * dialog that filters them by name. Picking one dismisses the dialog, writes the name into the
 * field and posts for that distributor's red-counter mechanics into detailList. Each search
 * keystroke, and each finished load, copies the matching rows of detailList into shownList, the
 * list the RedMAdptr shows, and refreshes it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.DistSearchAdapter;
import com.telbetec.mergeahmlp.adapters.RedMAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityRedCounterBinding;
import com.telbetec.mergeahmlp.interfaces.DistEventCallback;
import com.telbetec.mergeahmlp.models.dms_dist.Datum;
import com.telbetec.mergeahmlp.models.dms_dist.DistListPojo;
import com.telbetec.mergeahmlp.models.red_m.Detail;
import com.telbetec.mergeahmlp.models.red_m.RedMPOJO;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists red-counter mechanics for one distributor, picked in a search dialog, the mechanic twin of
 * RedCounterRActivity. A row opens RedRemark for that mechanic.
 */
public class RedCounterMActivity extends BaseActivity<ActivityRedCounterBinding> implements DistEventCallback {

    /**
     * This is the activity itself, used as the context for the layout manager and the toasts.
     */
    Context mContext = this;

    /**
     * detailList holds the distributor's mechanics; shownList is what the adapter shows, refilled
     * in place from detailList by the search text.
     */
    ArrayList<Detail> detailList;
    /**
     * RedMAdptr is built on this same list object, so filter must change it in place for the
     * adapter to see the change.
     */
    ArrayList<Detail> shownList;
    RedMAdptr mechAdptr;
    /**
     * distList is the full distributor list, filled once by getDistributor. f_distList is the list
     * the search dialog's adapter holds, cleared and refilled on each keystroke in that dialog.
     */
    List<Datum> distList;
    List<Datum> f_distList;
    DistSearchAdapter searchAdapter;
    /**
     * A new dialog is built on every open. This field holds the latest one, so onSearchClick
     * dismisses the one showing.
     */
    Dialog searchDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_red_counter);
        dataBinding.toolbar.setTitle("Mechanic Red Counters");
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        detailList = new ArrayList<>();
        shownList = new ArrayList<>();
        distList = new ArrayList<>();
        f_distList = new ArrayList<>();
        dataBinding.retailerRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mechAdptr = new RedMAdptr(this, shownList);
        dataBinding.retailerRecycler.setAdapter(mechAdptr);

        dataBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke. Until a distributor is picked, detailList is
                // empty and so is the list.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // TYPE_NULL keeps the keyboard from opening, so the field works as a picker. A click and
        // gaining focus both open the dialog, so a tap opens it whether that tap gives focus or
        // clicks.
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
                if (hasFocus) {
                    searchInList();
                }
            }
        });
        // The dialog reads distList, so opening it before this reply arrives shows an empty list.
        getDistributor();
    }

    /**
     * Matches name (ignoring case), phone and passbook number against the text.
     */
    void filter(String text) {
        // Empty text matches every row, because contains("") is true. With text "ab", the name
        // "Abdul" matches after lowercasing, but phone and passbook numbers are compared exactly
        // as typed.
        shownList.clear();
        for (Detail detail : detailList) {
            if (detail.getName().toLowerCase().contains(text.toLowerCase()) || detail.getPhone().contains(text)
                    || detail.getPassbookNo().contains(text)) {
                shownList.add(detail);
            }
        }
        mechAdptr.notifyDataSetChanged();
    }

    private void searchInList() {
        // Each open starts from the full distributor list, whatever was typed in an earlier
        // dialog.
        f_distList.clear();
        f_distList.addAll(distList);
        searchDialog = new Dialog(activity);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.search_layout);
        EditText searchName = searchDialog.findViewById(R.id.search_name);
        RecyclerView recyclerView = searchDialog.findViewById(R.id.rcv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The activity is passed twice, as context and as the DistEventCallback, so a tapped row
        // comes back to onSearchClick.
        searchAdapter = new DistSearchAdapter(f_distList, RedCounterMActivity.this, RedCounterMActivity.this);
        recyclerView.setAdapter(searchAdapter);
        searchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = s.toString().toLowerCase();
                f_distList.clear();
                for (int i = 0; i < distList.size(); i++) {
                    // Only the part of the name before the first "{" is matched. For "Ravi
                    // Traders{D12}" the match runs against "ravi traders", so typing "d12" finds
                    // nothing; a name with no "{" is matched whole.
                    if (distList.get(i).getName().split("\\{")[0].toLowerCase().contains(search)) {
                        f_distList.add(distList.get(i));
                    }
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
        searchDialog.dismiss();
        // The field shows the full name, including any part after "{".
        dataBinding.distList.setText(item.getName());
        getMechanicList(item.getLgnId());
    }

    private void getMechanicList(String userId) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        // u_id is the signed-in user and did is the picked distributor's login id.
        map.put("u_id", SharedPref.read("login_id", ""));
        map.put("did", userId);
        Log.e("Post Data", String.valueOf(map));
        AndroidNetworking.post(Util.URL_RED_COUNTER)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                hideProgress();
                Log.e("redm", response);
                // The old list is cleared before parsing, so a false status or a parse failure
                // leaves no rows from the distributor picked before.
                detailList.clear();
                try {
                    RedMPOJO redMPOJO = new Gson().fromJson(response, RedMPOJO.class);
                    if (redMPOJO.getStatus()) {
                        detailList.addAll(redMPOJO.getDetails());
                    } else {
                        Toast.makeText(mContext, "No red counter found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception error) {
                    Log.e("redms", error.toString());
                }
                // The current search text is applied again, so the new rows are shown already
                // filtered.
                filter(dataBinding.search.getText().toString());
            }

            @Override
            public void onError(ANError anError) {
                // This path does not clear detailList, so the rows shown before stay on screen.
                Toast.makeText(mContext, "Server error..", Toast.LENGTH_SHORT).show();
                hideProgress();
            }
        });
    }

    /**
     * This request uses the key "uid", while the mechanic request uses "u_id".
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
                            // distList is replaced only on a true status; otherwise the server's
                            // msg is shown and the old list stays.
                            if (root.getStatus()) {
                                distList.clear();
                                distList.addAll(root.getData());
                            } else {
                                Toast.makeText(activity, root.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("dist", e.toString());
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen; super still handles the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
