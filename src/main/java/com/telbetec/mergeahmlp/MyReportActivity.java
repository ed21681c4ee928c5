/*
 * Shows an employee's reports, fetched for the id passed as "lgn_id" and optionally limited to a
 * picked date range. The server reply is kept whole in `data`. `refreshData` then filters it on
 * the device, first by the report type chosen in the spinner and then into pending, approved and
 * rejected lists by status. `setData` picks the list for the checked radio button, installs a new
 * adapter and shows or hides the no-data label. Changing the spinner or the radio button
 * re-filters without a network call, while the filter button, the logout view and opening the
 * screen all refetch.
 */
package com.telbetec.mergeahmlp;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.MyReportAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityMyReportBinding;
import com.telbetec.mergeahmlp.models.My.Detail;
import com.telbetec.mergeahmlp.models.My.MyReportRespo;
import com.telbetec.mergeahmlp.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyReportActivity extends BaseActivity<ActivityMyReportBinding> {
    /**
     * Static, so it is shared by every instance of this screen and overwritten by each onCreate.
     */
    private static String myId = "";
    TextView toggle;
    RadioGroup radioGroup;
    Spinner SpinType;
    /**
     * `data` holds the full server reply. `filteredData` is its spinner-type subset, and the other
     * three lists split `filteredData` by status. Only `data` is filled from the network.
     */
    List<Detail> data, filteredData, rejectedData, pendingData, doneData;
    Context mContext;
    /**
     * Marks whether the from-date and to-date have each been picked. A range is sent only when
     * both are true, and nothing here resets them.
     */
    boolean[] dateFlags = {false, false};
    SimpleDateFormat formatter;
    Calendar newCalendar;
    RecyclerView mRecyclerView;
    MyReportAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_my_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        myId = getIntent().getStringExtra("lgn_id");

        toggle = findViewById(R.id.no_data);
        mRecyclerView = findViewById(R.id.list_recycler);
        radioGroup = findViewById(R.id.radioGroup);
        SpinType = findViewById(R.id.spinner_type);
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        //clicks
        dataBinding.date1.setOnClickListener(v -> openCalender(1));

        dataBinding.date2.setOnClickListener(v -> openCalender(2));

        findViewById(R.id.filter).setOnClickListener(v -> getEmpReportList());
        // A new spinner selection only re-filters `data` that is already loaded; it does not fetch
        // again.
        SpinType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                refreshData(SpinType.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mContext = this;

        data = new ArrayList<>();
        filteredData = new ArrayList<>();
        rejectedData = new ArrayList<>();
        doneData = new ArrayList<>();
        pendingData = new ArrayList<>();

        findViewById(R.id.logout).setOnClickListener(v -> getEmpReportList());
        ((RadioGroup) findViewById(R.id.radioGroup)).setOnCheckedChangeListener((group, checkedId) -> refreshData(SpinType.getSelectedItem().toString()));

        adapter = new MyReportAdapter(this, data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        // The first fetch runs before any date is picked, so it is sent with only the employee id.
        getEmpReportList();
    }

    /**
     * A pos of 1 fills the from-date field, and any other value fills the to-date field. The
     * picker opens on today's date.
     */
    void openCalender(int pos) {
        newCalendar = Calendar.getInstance();

        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker gives a zero-based month and Calendar.set takes one, so no shift is
                // needed: a month index of 2 formats as "03" in "yyyy-MM-dd".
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
        fromDatePickerDialog.show();
    }

    /**
     * Rebuilds every derived list from `data`. It matches the spinner label to the server's report
     * type code; any label not listed, such as "All", keeps every report. Then it splits the
     * result by status and redraws.
     */
    private void refreshData(String filterType) {
        filteredData.clear();

        pendingData.clear();
        doneData.clear();
        rejectedData.clear();

        switch (filterType) {
            case "Work Home":
                for (Detail detail : data) {
                    if (detail.getReportType().equals("WORK_HOME")) filteredData.add(detail);
                }
                break;
            case "Leave":
                for (Detail detail : data) {
                    if (detail.getReportType().equals("LEAVE")) filteredData.add(detail);
                }
                break;
            case "Transit":
                for (Detail detail : data) {
                    if (detail.getReportType().equals("TRANSIT")) filteredData.add(detail);
                }
                break;
            case "Call Time":
                for (Detail detail : data) {
                    if (detail.getReportType().equals("ON_CALL")) filteredData.add(detail);
                }
                break;
            default:
                filteredData.addAll(data);
                break;
        }

        // "P" counts as pending, "A" as approved, and any other value as rejected. For example,
        // statuses P, A, R and X give 1 pending, 1 approved and 2 rejected.
        for (Detail listRsData : filteredData) {
            if (listRsData.getStatus().equals("P")) {
                pendingData.add(listRsData);
            } else if (listRsData.getStatus().equals("A")) {
                doneData.add(listRsData);
            } else {
                rejectedData.add(listRsData);
            }
        }
        setData();
    }

    private void getEmpReportList() {
        // With no connection the method returns before the dialog, so no dialog is left showing.
        if (!Util.isConnectingToInternet(mContext)) {
            Toast.makeText(mContext, "Internet connection error!", Toast.LENGTH_SHORT).show();
            return;
        }

        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        final Map<String, String> mMap = new HashMap<>();
        mMap.put("emp_id", myId);

        // A half-picked range is ignored, and the request then asks for the unfiltered list.
        if (dateFlags[0] && dateFlags[1]) {
            mMap.put("dt_from", dataBinding.date1.getText().toString());
            mMap.put("dt_to", dataBinding.date2.getText().toString());
        }

        Log.e("Post Data", String.valueOf(mMap));
        AndroidNetworking.post(Util.URL_M_REPORT)
                .addBodyParameter(mMap)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // The old reports are emptied and redrawn before parsing, so a bad reply
                        // leaves an empty list with the no-data label rather than stale rows.
                        data.clear();
                        refreshData("All");
                        progressDialog.dismiss();
                        Log.e("Api Response", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Parsing with JSONObject first makes a non-JSON reply throw here. The
                            // catch below then shows "Server error".
                            MyReportRespo res = new Gson().fromJson(jsonObject.toString(), MyReportRespo.class);
                            data.addAll(res.getDetails());
                            // The spinner's current type is applied again to the fetched reports.
                            refreshData(SpinType.getSelectedItem().toString());

                        } catch (Exception ex) {
                            Log.e("Exce", ex.toString());
                            Toast.makeText(mContext, "Server error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });

    }

    private void setData() {
        // If the checked id matches none of the four cases, the previous adapter is attached again
        // and the no-data label keeps its state.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.all:
                adapter = new MyReportAdapter(this, filteredData);
                if (filteredData.size() > 0) toggle(true);
                else toggle(false);
                break;
            case R.id.approved:
                adapter = new MyReportAdapter(this, doneData);
                if (doneData.size() > 0) toggle(true);
                else toggle(false);
                break;
            case R.id.pending:
                adapter = new MyReportAdapter(this, pendingData);
                if (pendingData.size() > 0) toggle(true);
                else toggle(false);
                break;
            case R.id.rejected:
                adapter = new MyReportAdapter(this, rejectedData);
                if (rejectedData.size() > 0) toggle(true);
                else toggle(false);
                break;
        }
        mRecyclerView.setAdapter(adapter);
    }

    //    Toggle no data
    void toggle(boolean hasData) {
        // The label shows only when the chosen list is empty, and it hides again as soon as that
        // list has rows.
        if (hasData) {
            toggle.setVisibility(View.GONE);
        } else {
            toggle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
