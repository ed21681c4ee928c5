/*
 * Shows the markets tied to the logged-in user and lets the user narrow them with a live search or
 * open AddMarket to add one. Each resume calls getMarket, which posts the stored login id and, on
 * a true status, refills both lists. marketList keeps the full response, and f_marketList is the
 * subset the adapter draws. The search watcher rebuilds that subset from marketList on every
 * keystroke.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.MarketAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityMarketListBinding;
import com.telbetec.mergeahmlp.models.market.Market;
import com.telbetec.mergeahmlp.models.market.MarketPOJO;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketListActivity extends BaseActivity<ActivityMarketListBinding> {

    /**
     * Full market list from the last successful response; the search filter reads it but never
     * changes it.
     */
    List<Market> marketList;
    /**
     * Visible subset drawn by the adapter; rebuilt from marketList on each keystroke and on each
     * successful load.
     */
    List<Market> f_marketList;
    MarketAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_market_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, where it closes this
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        marketList = new ArrayList<>();
        f_marketList = new ArrayList<>();
        // The adapter keeps this list reference, so f_marketList must only be changed in place with
        // clear/addAll, never reassigned.
        adapter = new MarketAdapter(this, f_marketList);
        dataBinding.marketList.setAdapter(adapter);

        EditText editText = findViewById(R.id.search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The filter is rebuilt from marketList on every keystroke and is case-insensitive.
                // Empty text matches every name, because contains("") is true, so clearing the
                // search restores the full list.
                f_marketList.clear();
                for (int j = 0; j < marketList.size(); j++) {
                    // Both sides are lowercased before the test, so the text "Nor" becomes "nor"
                    // and keeps "North Gate" and "Old Norton" but drops "Nagar".
                    if (marketList.get(j).getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        f_marketList.add(marketList.get(j));
                    }
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dataBinding.addMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When AddMarket closes, this screen resumes and getMarket reloads the list, so a
                // new market appears without extra code.
                startActivity(new Intent(activity, AddMarket.class));

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume is what brings markets added elsewhere into view.
        getMarket();
    }

    private void getMarket() {

        showProgress();
        Map<String, String> map = new HashMap<>();
        // by_id carries the stored login id; with nothing stored, the empty default is sent.
        map.put("by_id", SharedPref.read("login_id", ""));
        AndroidNetworking.post(Util.URL_MARKET_LIST)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("dist", response);
                        hideProgress();
                        MarketPOJO marketPOJO = new Gson().fromJson(response, MarketPOJO.class);
                        if (marketPOJO.getStatus()) {

                            marketList.clear();
                            f_marketList.clear();

                            marketList.addAll(marketPOJO.getMarket());
                            // Both lists get the full response, so text still in the search box is
                            // not applied again until the next keystroke changes it.
                            f_marketList.addAll(marketPOJO.getMarket());

                        } else {
                            // On a false status both lists keep their previous contents.
                            Toast.makeText(MarketListActivity.this, "Error...", Toast.LENGTH_SHORT).show();
                        }

                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request only hides the progress indicator; the previous list
                        // stays on screen.
                        hideProgress();
                    }
                });
    }
}
