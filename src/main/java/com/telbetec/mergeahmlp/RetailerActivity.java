/*
 * Shows the retailers of a distributor the user picks. Each resume resets the screen and posts to
 * the RMD endpoint to load the user's distributors into data. Tapping or focusing the read-only
 * distributor field opens a searchable dialog over that list, and picking an entry sets
 * selectedDist and calls rList. rList posts the distributor id and the old/fresh toggle to the
 * retailer endpoint, filling allData (the full result) and detailList (the rows the adapter
 * shows). The search box filters allData into detailList, and checkListData chooses between the
 * list and a message.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbetec.mergeahmlp.adapters.RemarkSearchAdapter;
import com.telbetec.mergeahmlp.adapters.RetailerAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityRetailerBinding;
import com.telbetec.mergeahmlp.interfaces.EventCallback;
import com.telbetec.mergeahmlp.models.client_list.ClientList;
import com.telbetec.mergeahmlp.models.client_list.Detail;
import com.telbetec.mergeahmlp.models.market.Market;
import com.telbetec.mergeahmlp.models.retailer.Datum;
import com.telbetec.mergeahmlp.models.retailer.RetailerPojo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetailerActivity extends BaseActivity<ActivityRetailerBinding> implements EventCallback {

    Type listType;
    /**
     * detailList is the list the adapter was built with, so it is only cleared and refilled in
     * place and then notified. allData keeps the last full server result that the search box
     * filters from.
     */
    ArrayList<Datum> detailList, allData;
    RetailerAdptr retailerAdptr;
    /**
     * These fields are static, so the old/fresh choice carries over to later instances of this
     * screen in the same process, while selectedDist is reset on every resume anyway.
     */
    private static String selectedDist = "", toggle = "0";
    Dialog searchDialog;
    RemarkSearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_retailer);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        detailList = new ArrayList<>();
        allData = new ArrayList<>();
        // Used in rList to parse the retailer response into a RetailerPojo.
        listType = new TypeToken<RetailerPojo>() {
        }.getType();

        retailerAdptr = new RetailerAdptr(this, detailList);
        dataBinding.retailerRecycler.setAdapter(retailerAdptr);
        // With TYPE_NULL no keyboard opens, so the field behaves like a button that opens the
        // distributor picker.
        dataBinding.distList.setInputType(InputType.TYPE_NULL);
        dataBinding.distList.setOnClickListener(v -> {
            searchInList();
        });
        // A first tap on an unfocused field can go to gaining focus instead of to the click
        // listener, so gaining focus also opens the picker.
        dataBinding.distList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchInList();
                }
            }
        });
        dataBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A row stays if its name, shop, contact, city, state or district contains the
                // text, ignoring case; for example "ram" keeps a shop named "Ramesh Stores".
                // Whitespace-only text counts as empty and restores every row, but other text is
                // matched untrimmed, so " ram" needs the leading space.
                detailList.clear();

                if (s.toString().trim().length() > 0) {
                    for (int i = 0; i < allData.size(); i++) {
                        if (allData.get(i).getName().toLowerCase().contains(s.toString().toLowerCase())
                                || allData.get(i).getShop().toLowerCase().contains(s.toString().toLowerCase())
                                || allData.get(i).getContact().toLowerCase().contains(s.toString().toLowerCase())
                                || allData.get(i).getCity().toLowerCase().contains(s.toString().toLowerCase())
                                || allData.get(i).getState().toLowerCase().contains(s.toString().toLowerCase())
                                || allData.get(i).getDist().toLowerCase().contains(s.toString().toLowerCase())
                        ) {
                            detailList.add(allData.get(i));

                        }
                    }
                } else {
                    detailList.addAll(allData);
                }
                // When no row matches, checkListData switches to the "No Data" message.
                checkListData();
                retailerAdptr.notifyDataSetChanged();
            }
        });
        dataBinding.addRetailer.setOnClickListener(v -> {
            startActivity(new Intent(activity, RetailerRegActivity.class));

        });
        // The buttons start at the layout's default, so the carried-over choice is shown first.
        dataBinding.toggle.check(toggle.equals("0") ? R.id.retailer_old : R.id.retailer_fresh);
        // Switching between old and fresh refetches at once; with no distributor chosen, rList
        // only shows a toast.
        dataBinding.toggle.setOnCheckedChangeListener((radioGroup, i) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.retailer_old) {
                toggle = "0";
            } else {
                toggle = "1";
            }
            rList();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming, including after returning from RetailerRegActivity, drops the chosen
        // distributor and all rows. The user must pick again once myDist has reloaded the picker,
        // and checkListData shows the prompt meanwhile.
        selectedDist = "";
        detailList.clear();
        allData.clear();
        myDist();
        checkListData();
    }

    /**
     * Chooses one of three states: no distributor gives the prompt, a distributor with no rows
     * gives "No Data", and otherwise the list is shown. INVISIBLE keeps the list's layout space
     * while it is hidden.
     */
    private void checkListData() {
        if (selectedDist.isEmpty()) {
            dataBinding.noData.setText("Select Distributor to view Retailer");
            dataBinding.retailerRecycler.setVisibility(View.INVISIBLE);
            dataBinding.noData.setVisibility(View.VISIBLE);
        } else if (detailList.size() < 1) {
            dataBinding.noData.setText("No Data");
            dataBinding.retailerRecycler.setVisibility(View.INVISIBLE);
            dataBinding.noData.setVisibility(View.VISIBLE);
        } else {
            dataBinding.retailerRecycler.setVisibility(View.VISIBLE);
            dataBinding.noData.setVisibility(View.GONE);
        }
    }

    /**
     * Required by EventCallback; this screen does nothing with it.
     */
    @Override
    public void onMarketClick(Market model) {

    }



    /**
     * data holds every distributor from myDist, and f_data is the filtered copy the picker dialog
     * shows. myDist, searchInList and the dialog's watcher share both lists.
     */
    List<Detail> data = new ArrayList<>();
    List<Detail> f_data = new ArrayList<>();

    private void myDist() {

        // Clears the shown distributor name to match the cleared selectedDist.
        dataBinding.distList.getText().clear();

        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("u_id", SharedPref.read("login_id", ""));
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
                        // data is cleared first and then refilled from the parsed list. If parsing
                        // throws, the picker is left empty.
                        data.clear();
                        Log.e("Data", response);
                        try {
                            Gson gson = new Gson();
                            ClientList clientList = gson.fromJson(response, ClientList.class);
                            data.addAll(clientList.getDetails());

                        } catch (Exception e) {
                            Log.e("adapter Error", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error data is not touched, so the picker keeps whatever distributors
                        // it held before.
                        Log.e("v_er", anError.toString());
                        hideProgress();
                    }
                });
    }

    /**
     * Builds a new dialog on every call, with f_data starting as a full copy of data. If myDist
     * has not answered yet, the dialog opens empty.
     */
    private void searchInList() {
        f_data.clear();
        f_data.addAll(data);

        searchDialog = new Dialog(activity);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.search_layout);

        EditText search = searchDialog.findViewById(R.id.search_name);
        RecyclerView rv_fields = searchDialog.findViewById(R.id.rcv_list);


        rv_fields.setLayoutManager(new LinearLayoutManager(activity));
        // Passing this as the callback makes a tap on a row call onSearchClick.
        searchAdapter = new RemarkSearchAdapter(f_data, this, this);
        rv_fields.setAdapter(searchAdapter);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The key is lowercased but not trimmed, and an empty key restores the full list.
                String key = s.toString().toLowerCase();
                f_data.clear();

                if (key.length() > 0) {
                    for (int j = 0; j < data.size(); j++) {
                        // match only the part of the name before any '{'
                        if (data.get(j).getName().split("\\{")[0].toLowerCase().contains(key)) {
                            f_data.add(data.get(j));
                        }
                    }
                } else {
                    f_data.addAll(data);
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
    public void onSearchClick(Detail clientPojo) {
        // searchDialog is the dialog built by the latest searchInList call, which is the one that
        // delivered this click.
        searchDialog.dismiss();

        dataBinding.distList.setText(clientPojo.getName());
        // The id, not the shown name, is what rList sends as d_id.
        selectedDist = clientPojo.getId();
        rList();
    }

    /**
     * Needs a chosen distributor. It clears both lists and notifies before the request, so old
     * retailers disappear while the new ones load.
     */
    private void rList() {
        if (selectedDist.isEmpty()) {
            Toast.makeText(activity, "Select Distributor", Toast.LENGTH_SHORT).show();
            return;
        }
        detailList.clear();
        allData.clear();
        retailerAdptr.notifyDataSetChanged();
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("u_id", SharedPref.read("login_id", ""));
        map.put("d_id", selectedDist);
        // ct carries the toggle: "0" when the old button is checked, otherwise "1".
        map.put("ct", toggle);
        Log.e("rData", String.valueOf(map));

        AndroidNetworking.post(Util.URL_DMS_RETAILER_BEAT)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();

                        Log.e("rData", response);
                        try {
                            Gson gson = new Gson();
                            RetailerPojo rPojo = gson.fromJson(response, listType);
                            // When status is false the server message is toasted and the lists
                            // stay empty, so checkListData shows "No Data"; a parse exception ends
                            // the same way.
                            if (rPojo.getStatus()) {
                                allData.addAll(rPojo.getData());
                                detailList.addAll(rPojo.getData());
                            } else {
                                Toast.makeText(activity, "" + rPojo.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("Exce", e.toString());
                        }
                        // Rows are added unfiltered, so text still in the search box is not
                        // reapplied until it changes.
                        checkListData();
                        retailerAdptr.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(ANError anError) {
                        // Both lists were cleared before the request, so after an error no
                        // retailers remain.
                        Toast.makeText(activity, "Server error..", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen.
        if (id == android.R.id.home) finish();

        return super.onOptionsItemSelected(item);
    }
}
