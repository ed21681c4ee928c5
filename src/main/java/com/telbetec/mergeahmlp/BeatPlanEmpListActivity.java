/*
 * Shows a searchable list of employees fetched from the beat-plan endpoint, optionally limited to
 * a date range. getEmpList posts the logged-in id, and both picked dates once each has been set.
 * On success it loads the reply into resultData, and the search watcher then copies the matching
 * rows into filteredData, the list the adapter was built with. The fetch runs on every onResume
 * and on the filter button, so the list is fetched again each time the screen returns. The watcher
 * and the request share resultData, filteredData and dateFlags.
 */
package com.telbetec.mergeahmlp;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.BeatEmpListAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityBeatPlanEmpBinding;
import com.telbetec.mergeahmlp.models.beat_emp.BeatPlanEmpList;
import com.telbetec.mergeahmlp.models.beat_emp.Detail;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BeatPlanEmpListActivity extends BaseActivity<ActivityBeatPlanEmpBinding> {
    BeatEmpListAdapter empAdapter;
    /**
     * Full reply from the last successful fetch; it is never shown directly, only copied into
     * filteredData by the search watcher.
     */
    ArrayList<Detail> resultData;
    /**
     * Handed to the adapter at creation and afterwards only cleared and refilled in place, never
     * reassigned.
     */
    ArrayList<Detail> filteredData;
    SimpleDateFormat formatter;
    Calendar newCalendar;
    /**
     * Index 0 becomes true once a start date is picked and index 1 once an end date is picked.
     * Nothing resets them, so once both are set every later fetch sends the range.
     */
    boolean[] dateFlags = new boolean[]{false,false};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_beat_plan_emp);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resultData = new ArrayList<>();
        filteredData = new ArrayList<>();
        // The date fields are filled with this pattern, so their text can be posted unchanged as
        // dt_from and dt_to.
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        empAdapter = new BeatEmpListAdapter(activity,filteredData);
        dataBinding.empList.setLayoutManager(new LinearLayoutManager(BeatPlanEmpListActivity.this));
        dataBinding.empList.setAdapter(empAdapter);
        dataBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilt from resultData on every edit, so the visible rows depend only on the
                // current text, not on earlier keystrokes.
                filteredData.clear();
                if (s.toString().length()>0){
                    for (int i =0;i<resultData.size();i++){
                        // Case-insensitive substring match on name or mobile: typing "RA" keeps a
                        // row named "Ravi", since both sides are lowercased and "ravi" contains
                        // "ra".
                        if (resultData.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()) ||
                        resultData.get(i).getMobile().toLowerCase().contains(s.toString().toLowerCase())){
                            filteredData.add(resultData.get(i));
                        }
                    }
                }else {
                    // An empty search box shows every fetched row.
                    filteredData.addAll(resultData);
                }
                // On a successful fetch the adapter is refreshed only here, reached through the
                // setText call in getEmpList.
                empAdapter.notifyDataSetChanged();

            }
        });
        dataBinding.date1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalender(1);
            }
        });
        dataBinding.date2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalender(2);
            }
        });
        dataBinding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEmpList();
            }
        });
        dataBinding.marketList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, MarketListActivity.class));
            }
        });
    }
    /**
     * Opens a picker set to today. pos 1 fills the start field and any other value fills the end
     * field. Each pick marks its flag so getEmpList knows the field holds a chosen date.
     */
    void openCalender(final int pos){
        newCalendar = Calendar.getInstance();
        DatePickerDialog datepic = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker reports the month zero-based, which is what Calendar.set expects, so
                // picking March arrives as 2 and the formatter prints 03.
                newDate.set(year, month, dayOfMonth);
                if (pos==1){
                    dataBinding.date1.setText(formatter.format(newDate.getTime()));
                    dateFlags[0] = true;

                }else {
                    dateFlags[1] = true;
                    dataBinding.date2.setText(formatter.format(newDate.getTime()));
                }

            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        datepic.show();

    }


    /**
     * Always sends usr from the stored login_id, or an empty string if none is stored. dt_from and
     * dt_to are sent only when both dates have been picked, so choosing just one date sends no
     * range. Both callbacks hide the progress indicator.
     */
    private void getEmpList() {
        showProgress();
        Map<String, String> json = new HashMap<>();
        json.put("usr", SharedPref.read("login_id",""));
        if (dateFlags[0] && dateFlags[1]){
            json.put("dt_from", dataBinding.date1.getText().toString());
            json.put("dt_to", dataBinding.date2.getText().toString());

        }
        Log.e("Post Data", String.valueOf(json));
        AndroidNetworking.post(Util.URL_BEAT_PLAN_EMP_LIST)
                .doNotCacheResponse()
                .addBodyParameter(json)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        Log.e("usr", "" + response);
                        try {
                            BeatPlanEmpList empList = new Gson().fromJson(response.toString(),BeatPlanEmpList.class);
                            // On a false status the rows already shown stay unchanged; a reply that
                            // does not parse empties them.
                            if (empList.getStatus()){
                                // Both lists are reset, and the search typed is applied again.
                                resultData.clear();
                                filteredData.clear();
                                resultData.addAll(empList.getDetail());
                                // Setting the same text fires afterTextChanged, which refills
                                // filteredData from the new resultData under the current search
                                // and notifies the adapter.
                                dataBinding.search.setText(dataBinding.search.getText());
                                // setText leaves the cursor at the start, so it is moved back to
                                // the end of the typed text.
                                dataBinding.search.setSelection(dataBinding.search.length());
                            }else {
                                Toast.makeText(activity, "Failed...", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            Log.e("Exce", e.toString());
                            resultData.clear();
                            filteredData.clear();
                            // The adapter is notified directly here because the search watcher is
                            // not triggered on this path.
                            empAdapter.notifyDataSetChanged();
                            Toast.makeText(activity, "Failed...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(activity, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        Log.e("Err", "" + anError);
                        hideProgress();
                    }
                });

    }


    /**
     * Runs after onCreate and again whenever the screen comes back to the front, for example
     * returning from MarketListActivity, so the list is fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getEmpList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back, and the superclass handler is still called
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
