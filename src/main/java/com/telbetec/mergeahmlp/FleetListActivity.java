/*
 * Shows the fleet entries for the logged-in account in a vertical RecyclerView, with a search box
 * that narrows the list by name and a button that opens FleetActivity. onCreate starts the fleet
 * request, then builds the list and its adapter. When the response arrives, getFleetList posts the
 * stored login id and, on a status of 2, refills resultList in place. Each keystroke copies the
 * matching entries of resultList into data, and filterBc swaps in a new adapter over that copy, so
 * resultList keeps the full list.
 */
package com.telbetec.mergeahmlp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.FleetListAdptr;
import com.telbetec.mergeahmlp.models.fleet.FleetListPojo;
import com.telbetec.mergeahmlp.models.fleet.Result;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FleetListActivity extends AppCompatActivity {
    Context mContext = this;
    /**
     * Full list from the server, wrapped by the first adapter so an in-place refill appears after
     * notifyDataSetChanged.
     */
    ArrayList<Result> resultList;
    FleetListAdptr fleetListAdptr;
    /**
     * Current search matches, cleared and refilled on every keystroke; the adapter built by
     * filterBc wraps this same list.
     */
    ArrayList<Result> data ;
    /**
     * Static, so it outlives this activity instance and is shared by any class that reads it.
     */
    public static ArrayList<Result> mData = new ArrayList<>();
    Button addFleet;
    RecyclerView mRecyclerView;
    LinearLayoutManager layoutManager;
    EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resultList = new ArrayList<>();
         data = new ArrayList<>();
        if (data.size()>0){
            filterBc(mData);
        }else {
            // The request is asynchronous and its callback runs after onCreate returns, by which
            // time fleetListAdptr has been assigned.
            getFleetList();
        }
        addFleet = findViewById(R.id.add_fleet);
        search = findViewById(R.id.search);
        mRecyclerView = findViewById(R.id.recycler);
        // reused by filterBc so the filtered list is still laid out
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter wraps resultList itself, so getFleetList can refill that list in place and
        // call notifyDataSetChanged instead of building a new adapter.
        fleetListAdptr = new FleetListAdptr(mContext, resultList);
        mRecyclerView.setAdapter(fleetListAdptr);
        search.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing first drops matches from the previous query. Matching is a
                // case-insensitive substring test, so "ab" matches a name "Cab 12". An empty query
                // matches every entry, because every string contains the empty string, so deleting
                // the text brings back the full list. Each Result needs a non-null name, since
                // toLowerCase is called on it.
                data.clear();
                for (int i=0;i<resultList.size();i++){
                    if (resultList.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()))
                        data.add(resultList.get(i));
                }
                filterBc(data);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addFleet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,FleetActivity.class));
            }
        });
    }
    /**
     * Sets a new adapter rather than notifying the old one, because the old adapter wraps
     * resultList and the new one must show the given list.
     */
    void filterBc(ArrayList<Result> data){
        fleetListAdptr = new FleetListAdptr(mContext, data);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(fleetListAdptr);
    }


    private void getFleetList() {
        // The dialog cannot be cancelled, so the screen stays blocked until one of the two
        // callbacks dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        Map<String, String> postData = new HashMap<>();
        // Sends the stored login id as lme_id, or an empty string when none has been saved.
        postData.put("lme_id", SharedPref.read("login_id",""));
        Log.e("Post Data", String.valueOf(postData));
        AndroidNetworking.post(Util.URL_FLEET_LIST)
                .addBodyParameter(postData)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.e("Cart", response);
                        try {
                            FleetListPojo fleetListPojo = new Gson().fromJson(response, FleetListPojo.class);
                            // Only a status of 2 counts as a list. Any other status shows "No
                            // Data" and leaves resultList as it was, and a parse failure ends in
                            // the catch with the same message.
                            if (fleetListPojo.getStatus() == 2) {
                                // Clearing before addAll replaces the entries rather than
                                // appending them, so a repeat load does not duplicate them.
                                resultList.clear();
                                resultList.addAll(fleetListPojo.getResult());

                                fleetListAdptr.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, "No Data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("Exce", e.toString());
                            Toast.makeText(mContext, "No Data", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });

    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
