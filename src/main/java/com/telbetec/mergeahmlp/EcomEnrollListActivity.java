/*
 * Lists enrollment entries for the logged-in user and reloads them from the enroll-list endpoint
 * on every onResume. resultList holds the full response and data holds the rows the search box
 * lets through by name or mobile; the adapter is bound to data. The add button opens
 * EnrollmentActivity, and coming back triggers onResume and a fresh load. The home button does not
 * navigate. It asks for logout confirmation, and on "Yes" dataEntry posts the current location,
 * then clears stored preferences and restarts at LoginActivity.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.EcomEnrollListAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityEcomEnrollListBinding;
import com.telbetec.mergeahmlp.models.ecom_enroll.Datum;
import com.telbetec.mergeahmlp.models.ecom_enroll.EnrollListPojo;
import com.telbetec.mergeahmlp.models.fleet.Result;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EcomEnrollListActivity extends BaseActivity<ActivityEcomEnrollListBinding> {

    EcomEnrollListAdapter enrollListAdapter;
    EditText search;
    /**
     * Full list from the last successful load, and the source that each search pass filters from.
     */
    ArrayList<Datum> resultList;
    /**
     * The same instance is passed to the adapter, so filtering and loading always change it in
     * place.
     */
    ArrayList<Datum> data;
    public static ArrayList<Result> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_ecom_enroll_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resultList = new ArrayList<>();
        data = new ArrayList<>();

        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        enrollListAdapter = new EcomEnrollListAdapter(data);
        dataBinding.recycler.setAdapter(enrollListAdapter);

        dataBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds data from resultList on each change. It keeps entries whose name or
                // mobile contains the typed text, ignoring case, so typing "98" keeps every entry
                // whose mobile contains "98".
                data.clear();
                if (s.length() > 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        if (resultList.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()) ||
                                resultList.get(i).getMobile().toLowerCase().contains(s.toString().toLowerCase())) {
                            data.add(resultList.get(i));
                        }
                    }
                } else {
                    // An empty box shows every entry again.
                    data.addAll(resultList);
                }
                enrollListAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // No result is read back. The list refreshes because returning here runs onResume.
        dataBinding.addFleet.setOnClickListener(v ->
                startActivity(new Intent(activity, EnrollmentActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start too, right after onCreate, so the list is always loaded here and
        // never in onCreate.
        getList();
    }


    //    ============================    Other Method  ================================

    private void getList() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        // The login id is sent under the key "lgn_id".
        params.put("lgn_id", SharedPref.read("login_id", ""));
        Log.e("Post Data", String.valueOf(params));

        AndroidNetworking.post(Util.URL_ECOM_ENROLL_LIST).addBodyParameter(params).build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        Log.e("Cart", response);
                        try {
                            EnrollListPojo pojo = new Gson().fromJson(response, EnrollListPojo.class);
                            // Both lists are replaced only when status is true. Afterwards data
                            // holds every entry whatever the search box shows, and a false status
                            // leaves the old lists and shows a toast.
                            if (pojo.getStatus()) {
                                resultList.clear();
                                data.clear();
                                resultList.addAll(pojo.getData());
                                data.addAll(resultList);
                                enrollListAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged, and both lists keep their previous
                            // contents.
                            Log.e("Exce", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(activity, "Server Error...", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home opens a confirmation dialog. "No" only closes it, and super is still called
        // whichever button is pressed.
        if (item.getItemId() == android.R.id.home)
            new AlertDialog.Builder(EcomEnrollListActivity.this)
                    .setMessage("Are you sure you want to logout?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, which) -> dataEntry())
                    .setNegativeButton("No", null)
                    .show();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the current location as the logout record: coordinates and the address from
     * Util.getAdd, with market "NA", type "2", the login id and the stored mkt_id. It reads
     * location, which this class never sets.
     */
    public void dataEntry() {
        Map<String, String> params = new HashMap<>();
        params.put("lat", "" + location.getLatitude());
        params.put("lng", "" + location.getLongitude());
        params.put("add", Util.getAdd(activity, location.getLatitude(), location.getLongitude()));
        params.put("mkt", "NA");
        params.put("type", "2");
        params.put("u_id", SharedPref.read("login_id", ""));
        params.put("mkt_id", SharedPref.read("mkt_id", ""));

        Log.e("Post Data", String.valueOf(params));

        AndroidNetworking.post(Util.URL_LOCATION).addBodyParameter(params).build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("locData", response);
                        // Runs for any successful response without reading its body. It wipes all
                        // stored preferences and starts LoginActivity with NEW_TASK and CLEAR_TOP
                        // before finishing. On error only a log line is written, so the user stays
                        // signed in.
                        SharedPref.clear();
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Volly Error", "Volly Error");
                    }
                });
    }
}
