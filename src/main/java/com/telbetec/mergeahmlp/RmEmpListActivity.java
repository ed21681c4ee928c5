/*
 * Lists employees fetched from the server for the logged-in user, with a live text filter and an
 * optional date range. getEmpList posts the user id, plus both dates once both have been picked,
 * and stores the reply in resultData. filteredData is what the adapter shows, and the search
 * watcher rebuilds it from resultData. The list reloads on every onResume and each time the filter
 * button is tapped.
 */
package com.telbetec.mergeahmlp;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.RmEmpListAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityRmEmpBinding;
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

public class RmEmpListActivity extends BaseActivity<ActivityRmEmpBinding> {

    /**
     * Set when a date is picked for date1 or date2 and never cleared; the range is sent only when
     * both are true.
     */
    boolean[] dateFlags = new boolean[]{false, false};
    RmEmpListAdapter empAdapter;
    /**
     * resultData holds the full server list, and filteredData is that list narrowed by the search
     * text. The adapter keeps the filteredData reference, so the list is only cleared and
     * refilled, never reassigned.
     */
    ArrayList<Detail> resultData;
    ArrayList<Detail> filteredData;
    SimpleDateFormat formatter;
    Calendar newCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_rm_emp);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resultData = new ArrayList<>();
        filteredData = new ArrayList<>();

        formatter = new SimpleDateFormat("yyyy-MM-dd");
        empAdapter = new RmEmpListAdapter(activity, filteredData);
        dataBinding.empList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.empList.setAdapter(empAdapter);

        dataBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Matches the text as a case-insensitive substring of the name or the mobile; an
                // empty box copies every row back.
                filteredData.clear();
                if (editable.toString().length() > 0) {
                    for (int i = 0; i < resultData.size(); i++) {
                        if (resultData.get(i).getName().toLowerCase().contains(editable.toString().toLowerCase()) || resultData.get(i).getMobile().toLowerCase().contains(editable.toString().toLowerCase())) {
                            filteredData.add(resultData.get(i));
                        }
                    }
                } else {
                    filteredData.addAll(resultData);
                }
                empAdapter.notifyDataSetChanged();
            }
        });

        dataBinding.date1.setOnClickListener(v -> openCalender(1));
        dataBinding.date2.setOnClickListener(v -> openCalender(2));
        dataBinding.filter.setOnClickListener(v -> getEmpList());
        dataBinding.marketList.setOnClickListener(v -> startActivity(new Intent(activity, MarketListActivity.class)));
    }

    void openCalender(int pos) {
        // The dialog opens on today's date every time, not on a date picked earlier.
        newCalendar = Calendar.getInstance();
        DatePickerDialog toDatePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Picker months are zero-based like Calendar's, so passing them straight in keeps
                // the date. With the yyyy-MM-dd pattern, month index 2 prints as "03".
                newDate.set(year, monthOfYear, dayOfMonth);
                if (pos == 1) {
                    dataBinding.date1.setText(formatter.format(newDate.getTime()));
                    dateFlags[0] = true;
                } else {
                    dateFlags[1] = true;
                    dataBinding.date2.setText(formatter.format(newDate.getTime()));
                }
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog.show();
    }

    private void getEmpList() {
        showProgress();
        Map<String, String> mp = new HashMap<>();
        mp.put("usr", SharedPref.read("login_id", ""));
        // With only one date picked, the request goes out with no range at all.
        if (dateFlags[0] && dateFlags[1]) {
            mp.put("dt_from", dataBinding.date1.getText().toString());
            mp.put("dt_to", dataBinding.date2.getText().toString());
        }

        Log.e("Post Data", String.valueOf(mp));
        AndroidNetworking.post(Util.URL_RM_EMP_LIST).doNotCacheResponse()
                .addBodyParameter(mp)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        Log.e("usr", "" + response);
                        try {
                            BeatPlanEmpList result = new Gson().fromJson(response.toString(), BeatPlanEmpList.class);
                            if (result.getStatus()) {
                                resultData.clear();
                                filteredData.clear();
                                resultData.addAll(result.getDetail());
                                // the search typed applies to the new rows too
                                dataBinding.search.setText(dataBinding.search.getText());
                                dataBinding.search.setSelection(dataBinding.search.length());
                            } else {
                                Toast.makeText(activity, "Failed...", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure empties both lists, so stale rows are not left on
                            // screen.
                            Log.e("Exce", e.toString());
                            resultData.clear();
                            filteredData.clear();
                            empAdapter.notifyDataSetChanged();
                            Toast.makeText(activity, "Failed...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // Any request error keeps the current rows.
                        Toast.makeText(activity, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        Log.e("Err", "" + error);
                        hideProgress();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display as well as on every return, so the list loads without a tap on
        // filter.
        getEmpList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home item goes back and still falls through to the superclass handler.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
