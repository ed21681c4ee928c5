/*
 * Lists the mechanics under a distributor the user picks, narrowed by a live text search and a
 * two-way radio toggle. Each resume reloads the distributor choices through myDist and, once a
 * distributor is picked, the mechanics through mList. The picker is a dialog built by searchInList
 * over the data list. A pick arrives in onSearchClick, which stores the id in selectedDist and
 * calls mList. resultData holds the last response and filteredData, shared with the adapter, holds
 * what the search leaves visible. checkListData picks the empty-state text from selectedDist and
 * filteredData.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.MechListAdptr;
import com.telbetec.mergeahmlp.adapters.RemarkSearchAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityMechRetBinding;
import com.telbetec.mergeahmlp.interfaces.EventCallback;
import com.telbetec.mergeahmlp.models.client_list.ClientList;
import com.telbetec.mergeahmlp.models.client_list.Detail;
import com.telbetec.mergeahmlp.models.market.Market;
import com.telbetec.mergeahmlp.models.mech_list.MechListPojo;
import com.telbetec.mergeahmlp.models.mech_list.Result;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MechListActivity extends BaseActivity<ActivityMechRetBinding> implements EventCallback {

    Dialog searchDialog;
    /**
     * Id of the picked distributor; empty means none, which stops mList before any request.
     * Because it is static it is shared across instances, and each onCreate resets it to empty.
     */
    private static String selectedDist;
    /**
     * Value sent as ct: "India" while the act_mechanic radio is checked, "NA" otherwise. It is
     * also reset in onCreate.
     */
    private static String toggle;
    /**
     * Distributors from the last myDist response; the picker filters from this list.
     */
    List<Detail> data = new ArrayList<>();
    /**
     * Rows shown in the picker dialog, rebuilt from data when the dialog opens and on every query
     * change.
     */
    List<Detail> f_data = new ArrayList<>();
    RemarkSearchAdapter searchAdapter;
    MechListAdptr mechListAdptr;

    /**
     * Mechanics from the last mList response; cleared at the start of every response and every
     * error.
     */
    ArrayList<Result> resultData;
    /**
     * Visible mechanics; the adapter keeps this reference, so the code only changes it in place.
     */
    ArrayList<Result> filteredData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_mech_ret);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resultData = new ArrayList<>();
        filteredData = new ArrayList<>();
        selectedDist = "";
        toggle = "India";

        //        Click Listeners
        dataBinding.distList.setInputType(InputType.TYPE_NULL);
        dataBinding.distList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInList();
            }
        });
        dataBinding.distList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    searchInList();
                }
            }
        });

        dataBinding.addMech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, AddMechActivity.class));
            }
        });

        // Both add buttons open the same screen; when it closes, onResume reloads both lists.
        dataBinding.addMechanic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, AddMechActivity.class));
            }
        });

        mechListAdptr = new MechListAdptr(activity, filteredData);
        dataBinding.mechListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.mechListRecyclerView.setAdapter(mechListAdptr);

        dataBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                filteredData.clear();

                // Blank or whitespace-only text restores the full list, but a non-blank query is
                // matched untrimmed, so a trailing space must match too.
                if (editable.toString().trim().length() > 0) {

//                    Data Searching
                    for (int i = 0; i < resultData.size(); i++) {

                        // A match in name, phone or passbook number is enough; the query "98"
                        // keeps a mechanic whose phone contains 98 even when the name does not.
                        if (resultData.get(i).getName().toLowerCase().contains(editable.toString().toLowerCase()) ||
                                resultData.get(i).getPhone().toLowerCase().contains(editable.toString().toLowerCase()) ||
                                resultData.get(i).getPassbookNo().toLowerCase().contains(editable.toString().toLowerCase())) {
                            filteredData.add(resultData.get(i));
                        }

                    }

                } else {
                    filteredData.addAll(resultData);
                }

                mechListAdptr.notifyDataSetChanged();
            }
        });


        dataBinding.toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Any checked id other than act_mechanic, including -1 when the group has nothing
                // checked, sends "NA".
                if (radioGroup.getCheckedRadioButtonId() == R.id.act_mechanic) {
                    toggle = "India";
                } else {
                    toggle = "NA";
                }

                // A toggle change reloads at once, or only shows the "Select Distributor" toast
                // when no distributor is picked.
                mList();
            }
        });

    }

    private void mList() {

        // With no distributor nothing is sent; on the first resume this is the path taken.
        if (selectedDist.isEmpty()) {
            Toast.makeText(activity, "Select Distributor", Toast.LENGTH_SHORT).show();
            return;
        }

        // Clearing the search fires its watcher, which refills filteredData from the previous
        // results until the response replaces them.
        dataBinding.search.getText().clear();

        showProgress();
        Map<String, String> map = new HashMap<>();
        // u_id is the stored login id, d_id the picked distributor and ct the toggle value.
        map.put("u_id", SharedPref.read("login_id", ""));
        map.put("d_id", selectedDist);
        map.put("ct", toggle);
        Log.e("mData", String.valueOf(map));

        AndroidNetworking.post(Util.URL_MECHANIC_LIST_BEAT)
                .doNotCacheResponse()
                .addBodyParameter(map)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();

                        filteredData.clear();
                        resultData.clear();

                        Log.e("mList", "" + response);
                        try {

                            // The JSON is turned back into text and parsed by Gson; any exception
                            // is only logged and leaves both lists empty.
                            MechListPojo mechListPojo = new Gson().fromJson(response.toString(), MechListPojo.class);
                            if (mechListPojo.ismStatus()) {

                                resultData.addAll(mechListPojo.getResult());
                                filteredData.addAll(resultData);

                            } else {
                                // A false status shows the server's msg and leaves the list empty.
                                Toast.makeText(activity, mechListPojo.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            Log.e("Exce", e.toString());
                        }

                        // With a distributor picked, an empty result now shows "No Data".
                        checkListData();
                        mechListAdptr.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(activity, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        Log.e("Err", "" + anError);
                        hideProgress();
                        // The list no longer belongs to the distributor shown.
                        filteredData.clear();
                        resultData.clear();
                        checkListData();
                        mechListAdptr.notifyDataSetChanged();
                    }
                });

    }

    private void myDist() {

        // The chosen distributor's name stays, as its mechanics are reloaded.
        if (selectedDist.isEmpty())
            dataBinding.distList.getText().clear();

        showProgress();

        Map<String, String> map = new HashMap<>();
        map.put("u_id", SharedPref.read("login_id", ""));
        // type is fixed to D for this request, alongside the user's login id.
        map.put("type", "D");
        Log.e("rmd_post", String.valueOf(map));

        AndroidNetworking.post(Util.URL_RMD)
                .addBodyParameter(map)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        // data is emptied on every response, so a failed parse leaves the picker
                        // empty rather than stale.
                        data.clear();
                        Log.e("Data", response);

                        try {
                            ClientList clientList = new Gson().fromJson(response, ClientList.class);
                            // A body without details throws here and leaves data empty.
                            data.addAll(clientList.getDetails());

                        } catch (Exception e) {
                            Log.e("adapter Error", e.toString());
                            Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error data keeps its previous contents.
                        Log.e("v_er", anError.toString());
                        hideProgress();
                    }
                });
    }

    /**
     * A new dialog and adapter are built each time the picker opens. f_data starts as a copy of
     * data at that moment, so distributors that arrive later appear once the query changes.
     */
    private void searchInList() {
        f_data.clear();
        f_data.addAll(data);
        searchDialog = new Dialog(activity);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.search_layout);

        EditText userinput = searchDialog.findViewById(R.id.search_name);
        RecyclerView recyclerView = searchDialog.findViewById(R.id.rcv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new RemarkSearchAdapter(f_data, this, MechListActivity.this);
        recyclerView.setAdapter(searchAdapter);

        userinput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String query = s.toString().toLowerCase();
                f_data.clear();
                if (query.length() > 0) {
                    for (int j = 0; j < data.size(); j++) {

                        // Only the part of the name before the first "{" is searched. For example,
                        // "Alpha Traders{D7}" is matched as "alpha traders", so the query "d7"
                        // does not find it. The query is lowercased but not trimmed.
                        if (data.get(j).getName().split("\\{")[0].toLowerCase().contains(query)) {
                            Detail detail = data.get(j);
                            f_data.add(detail);
                        }
                    }

                } else {
                    // An empty query shows every distributor again.
                    f_data.addAll(data);
                }

                checkListData();
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchDialog.show();

    }

    @Override
    public void onMarketClick(Market market) {

    }

    @Override
    public void onSearchClick(Detail detail) {
        // The dialog closes first. The field then shows the full name, including any part after
        // "{" that the search ignored, and the id becomes selectedDist before mList loads.
        searchDialog.dismiss();
        dataBinding.distList.setText(detail.getName());
        selectedDist = detail.getId();
        mList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mList depends only on selectedDist, not on data, so the two requests need no set order.
        myDist();
        checkListData();
        mList();
    }

    private void checkListData() {
        // No distributor gives the select prompt; a picked distributor with no visible mechanics
        // gives "No Data"; otherwise the text is hidden.
        if (selectedDist.isEmpty()) {
            dataBinding.noData.setVisibility(View.VISIBLE);
            dataBinding.noData.setText("Select Distributor to View Mechanic");
        } else if (filteredData.size() < 1) {
            dataBinding.noData.setVisibility(View.VISIBLE);
            dataBinding.noData.setText("No Data");
        } else {
            dataBinding.noData.setVisibility(View.GONE);
        }
    }
}
