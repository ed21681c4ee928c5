/*
 * Lists enrollments for the logged-in user and filters them live by name or mobile number.
 * resultList keeps the full server list, and data is the list handed to the adapter, so filtering
 * only rewrites data and then notifies the adapter. getList runs on every resume, which reloads
 * the list after EnrollmentActivity finishes. The toolbar's up button acts as a logout: once
 * confirmed, dataEntry posts the current location with type "2", and only after a successful reply
 * does it clear SharedPref and open LoginActivity.
 */
package com.telbetec.mergeahmlp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.EnrollListAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityEnrollListBinding;
import com.telbetec.mergeahmlp.models.enroll.Datum;
import com.telbetec.mergeahmlp.models.enroll.EnrollListPojo;
import com.telbetec.mergeahmlp.models.fleet.Result;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EnrollListActivity extends BaseActivity<ActivityEnrollListBinding> {
    /**
     * The adapter is built over data, so it shows whatever that list holds at the moment of each
     * notifyDataSetChanged.
     */
    EnrollListAdapter enrollListAdapter;
    /**
     * Full copy of the last successful server response, which the search filter reads from.
     */
    ArrayList<Datum> resultList;
    /**
     * Rows currently shown, either all of resultList or the subset that matches the search text.
     */
    ArrayList<Datum> data;
    EditText search;
    public static ArrayList<Result> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_enroll_list);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resultList = new ArrayList<>();
        data = new ArrayList<>();
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        enrollListAdapter = new EnrollListAdapter(data);
        dataBinding.recycler.setAdapter(enrollListAdapter);

        dataBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing first means each keystroke rebuilds the filter from scratch instead of
                // adding to the earlier result.
                data.clear();
                if (s.length() > 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        // The match ignores case on both sides and accepts a hit in either field;
                        // for example, "av" matches a name "Ravi" and "98" matches a mobile
                        // starting with "98".
                        if (resultList.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()) || resultList.get(i).getMobile().toLowerCase().contains(s.toString().toLowerCase())) {
                            data.add(resultList.get(i));
                        }
                    }
                } else {
                    // Emptying the search box restores the full list.
                    data.addAll(resultList);
                }
                enrollListAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dataBinding.addFleet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, EnrollmentActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    private void getList() {
        // Both callbacks hide the progress indicator, and in onResponse that happens before
        // parsing, so a parse failure cannot leave it showing.
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("lgn_id", SharedPref.read("login_id", ""));
        Log.e("Post Data", String.valueOf(params));
        AndroidNetworking.post(Util.URL_ENROLL_LIST).addBodyParameter(params).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                hideProgress();
                Log.e("Cart", response);
                try {
                    EnrollListPojo mainPOJO = new Gson().fromJson(response, EnrollListPojo.class);
                    if (mainPOJO.getStatus()) {
                        // Both lists are cleared before refilling so that the reload on each
                        // resume does not duplicate rows. Note that this also drops any search
                        // filter, even if the box still holds text.
                        resultList.clear();
                        data.clear();
                        resultList.addAll(mainPOJO.getData());
                        data.addAll(resultList);
                        enrollListAdapter.notifyDataSetChanged();
                    } else {
                        // A false status keeps the rows from the previous load on screen.
                        Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("Exce", e.toString());
                }
            }

            @Override
            public void onError(ANError anError) {
                Toast.makeText(activity, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                hideProgress();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The up arrow does not navigate back here; it asks whether to log out.
            case android.R.id.home:
                new AlertDialog.Builder(this).setMessage("Are you sure you want to logout?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dataEntry();
                            }
                        }).setNegativeButton("No", null).show();

                break;
        }

        // The dialog is shown without consuming the event, and the result comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires the inherited location field to be non-null, because its latitude and longitude are
     * read straight away. Prefixing with "" turns the doubles into strings for the body map.
     */
    public void dataEntry() {

        // track location update
        Map<String, String> params = new HashMap<>();
        params.put("lat", "" + location.getLatitude());
        params.put("lng", "" + location.getLongitude());
        params.put("add", Util.getAdd(activity, location.getLatitude(), location.getLongitude()));
        params.put("mkt", "NA");
        params.put("type", "2");
        params.put("u_id", SharedPref.read("login_id", ""));
        params.put("mkt_id", SharedPref.read("mkt_id", ""));
        Log.e("Post Data", String.valueOf(params));
        AndroidNetworking.post(Util.URL_LOCATION).addBodyParameter(params).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.e("locData", response);
                // Preferences are cleared only after the server replies. CLEAR_TOP with NEW_TASK
                // together with finish() leaves LoginActivity as the screen the user returns to.
                SharedPref.clear();
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(ANError anError) {
                // On failure the preferences are kept and the screen stays open, so the user is
                // still logged in.
                Log.e("Volly Error", "Volly Error");
            }
        });

    }
}
