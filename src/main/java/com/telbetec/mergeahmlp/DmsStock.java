/*
 * Shows the stock held by a dealer that the user picks from a searchable list. On creation it
 * posts the login id with type "D" to the RMD endpoint and keeps the returned details in data.
 * Tapping or focusing the distributor field opens a dialog whose live filter fills f_data from
 * data. Picking a row arrives in onSearchClick, which closes the dialog, writes the name into the
 * field and fetches stock for that id into stockList, the list StockAdapter draws. searchDialog
 * and searchAdapter exist only after searchInList has run, and both onSearchClick and the text
 * watcher depend on them.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.RemarkSearchAdapter;
import com.telbetec.mergeahmlp.adapters.StockAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityDmsStockBinding;
import com.telbetec.mergeahmlp.interfaces.EventCallback;
import com.telbetec.mergeahmlp.models.client_list.ClientList;
import com.telbetec.mergeahmlp.models.client_list.Detail;
import com.telbetec.mergeahmlp.models.market.Market;
import com.telbetec.mergeahmlp.models.stock.Datum;
import com.telbetec.mergeahmlp.models.stock.StockPOJO;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DmsStock extends BaseActivity<ActivityDmsStockBinding> implements EventCallback {

    /**
     * Full list from the latest successful myList response, and the source for every filter pass;
     * it is cleared when each response arrives.
     */
    List<Detail> data = new ArrayList<>();
    /**
     * Filtered rows shown in the search dialog. The same instance is handed to the adapter, so it
     * is always refilled in place and never reassigned.
     */
    List<Detail> f_data = new ArrayList<>();
    /**
     * The same instance is given to StockAdapter in onCreate, so getStock clears and refills it
     * and then notifies the adapter.
     */
    List<Datum> stockList = new ArrayList<>();
    StockAdapter stockAdapter;
    /**
     * A new dialog is built on every searchInList call, and onSearchClick dismisses the most
     * recent one.
     */
    Dialog searchDialog;
    RemarkSearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_dms_stock);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // TYPE_NULL stops the keyboard from editing the field, so it acts as a picker. Both the
        // click and the focus listener open the dialog, so the first tap also opens it even when
        // that tap only moves focus to the field.
        dataBinding.distList.setInputType(InputType.TYPE_NULL);
        dataBinding.distList.setOnClickListener(v -> searchInList());
        dataBinding.distList.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) searchInList();
        });

        // The request is asynchronous and writes only to data, so setting up the stock adapter
        // after this call is still in time.
        myList("D");
        dataBinding.stockList.setLayoutManager(new LinearLayoutManager(this));
        stockAdapter = new StockAdapter(this, stockList);
        dataBinding.stockList.setAdapter(stockAdapter);
    }

    private void myList(String type) {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("u_id", SharedPref.read("login_id", ""));
        params.put("type", type);
        Log.e("rmd_post", String.valueOf(params));

        AndroidNetworking.post(Util.URL_RMD).addBodyParameter(params)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        // data is emptied before parsing, so a body that fails to parse leaves it
                        // empty. Nothing is notified here because searchInList copies data each
                        // time the dialog opens.
                        data.clear();
                        Log.e("Data", response.toString());
                        try {
                            ClientList data_list = new Gson().fromJson(response.toString(), ClientList.class);
                            data.addAll(data_list.getDetails());
                        } catch (Exception e) {
                            Log.e("adapter Error", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error data keeps whatever the previous response left.
                        Log.e("Volly Error", "Volly Error");
                        hideProgress();
                    }
                });
    }


    private void searchInList() {
        // Each opening starts unfiltered, as a fresh copy of all of data.
        f_data.clear();
        f_data.addAll(data);
        searchDialog = new Dialog(activity);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.search_layout);

        EditText textView = searchDialog.findViewById(R.id.search_name);
        RecyclerView recyclerView = searchDialog.findViewById(R.id.rcv_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new RemarkSearchAdapter(f_data, this, this);
        recyclerView.setAdapter(searchAdapter);

        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercased so the match is case-insensitive against the lowercased name part
                // below.
                String userInput = s.toString().toLowerCase();
                f_data.clear();

                // Empty input brings back the whole list, for example after the user deletes every
                // character.
                if (userInput.length() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // match only the part of the name before any "{"
                        String el = data.get(i).getName().split("\\{")[0].toLowerCase();
                        // Example: the name "Alpha Traders{42}" becomes "alpha traders", so "trad"
                        // matches but "42" does not. A name with no "{" is compared whole, and a
                        // name that starts with "{" gives an empty part, which matches nothing.
                        if (el.contains(userInput)) {
                            f_data.add(data.get(i));
                        }
                    }
                } else {
                    f_data.addAll(data);
                }
                // The whole list is rebound on every keystroke.
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchDialog.show();
    }

    @Override
    public void onSearchClick(Detail detail) {
        // Dismisses the dialog from the latest searchInList call before the field and stock are
        // updated.
        searchDialog.dismiss();
        dataBinding.distList.setText(detail.getName());
        // The field shows the full name, including any "{...}" part, while the stock request uses
        // only the id.
        getStock(detail.getId());
    }

    @Override
    public void onMarketClick(Market data) {

    }

    private void getStock(String dealerId) {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("u_id", SharedPref.read("login_id", ""));
        params.put("d_id", dealerId);
        Log.e("stk_post", String.valueOf(params));

        AndroidNetworking.post(Util.URL_STOCK).addBodyParameter(params)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        // Cleared before parsing, and the catch block still notifies the adapter,
                        // so a bad body shows an empty list and not the previous dealer's rows.
                        stockList.clear();
                        Log.e("Data", response.toString());
                        try {
                            StockPOJO data_list = new Gson().fromJson(response.toString(), StockPOJO.class);
                            stockList.addAll(data_list.getData());
                            stockAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            stockAdapter.notifyDataSetChanged();
                            Log.e("adapter Error", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error stockList is not cleared, so the rows from the last
                        // dealer stay on screen.
                        Log.e("Volly Error", "Volly Error");
                        hideProgress();
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen. The call still falls through to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
