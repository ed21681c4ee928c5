/*
 * Shows employee reports for the logged-in user, optionally bounded by from and to dates picked in
 * two date pickers, and splits them by status with a radio group for all, pending, approved and
 * rejected. getEmpReportList posts the request and replaces data with the parsed details;
 * refreshData then rebuilds filteredData and the three status lists, and setData builds a new
 * adapter over the list that matches the checked button. Row actions come back from the adapter
 * through openDialogue, which sends them with submitReport for pending reports only, and each
 * reply triggers a full reload. The lists and date strings are shared fields that each reload
 * overwrites.
 */
package com.telbetec.mergeahmlp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.EmployeeReportAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityEmpReportBinding;
import com.telbetec.mergeahmlp.interfaces.ReportClicks;
import com.telbetec.mergeahmlp.models.emp_report.Detail;
import com.telbetec.mergeahmlp.models.emp_report.EmpReportPojo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;
import com.mikhaellopez.lazydatepicker.LazyDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EmpReportActivity extends BaseActivity<ActivityEmpReportBinding> implements ReportClicks {

    private static final String TAG = "EmpReportActivity";
    Context mContext = EmpReportActivity.this;
    /**
     * data keeps the last server reply, filteredData a copy of it, and the other three lists its
     * entries grouped by status; all must exist before the first getEmpReportList call at the end
     * of onCreate.
     */
    List<Detail> data, filteredData, rejectedData, doneData, pendingData;
    List<String> ids;
    TextView noData;
    RecyclerView mRecyclerView;
    EmployeeReportAdapter adapter;
    RadioGroup radioGroup;

    /**
     * Null until a date is picked, then a year-month-day string; a null bound is simply left out
     * of the request.
     */
    private String dateFrom, dateTo;
    SimpleDateFormat formatter;
    private LazyDatePicker frm,
            to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_emp_report);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Employee Reports");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ids = new ArrayList<>();
        filteredData = new ArrayList<>();
        // The pickers display day-month-year, but the strings sent to the server are formatted
        // with this year-month-day pattern.
        formatter = new SimpleDateFormat("yyyy-MM-dd");

        frm = findViewById(R.id.frm);
        to = findViewById(R.id.to);

        frm.setDateFormat(LazyDatePicker.DateFormat.DD_MM_YYYY);
        Date date = new Date();
        long timeInMilliseconds = date.getTime();
        Date lastDate = new Date(timeInMilliseconds - 1589948416L);

        frm.setOnDatePickListener(new LazyDatePicker.OnDatePickListener() {
            @Override
            public void onDatePick(Date datePicked) {
                dateFrom = formatter.format(datePicked);

            }
        });
        to.setDateFormat(LazyDatePicker.DateFormat.DD_MM_YYYY);
        to.setOnDatePickListener(new LazyDatePicker.OnDatePickListener() {
            @Override
            public void onDatePick(Date datePicked) {
                dateTo = formatter.format(datePicked);

            }
        });

        // This button reloads the list with the current date bounds, the same as the filter
        // button.
        findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEmpReportList();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bulk action runs only when at least one id is in ids; otherwise the user
                // just gets a toast.
                if (ids.size() > 0) {
                    Log.e("ids", new Gson().toJson(ids));
                    aprvAll();
                } else
                    Toast.makeText(mContext, "You havn't select any report", Toast.LENGTH_SHORT).show();
            }
        });

        mRecyclerView = findViewById(R.id.list_recycler);

        radioGroup = findViewById(R.id.radioGroup);
        noData = findViewById(R.id.no_data);
        data = new ArrayList<>();
        rejectedData = new ArrayList<>();
        doneData = new ArrayList<>();
        pendingData = new ArrayList<>();

        // Switching the radio button regroups the data already held and rebinds the list without a
        // new request.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                refreshData();
            }
        });
        findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEmpReportList();
            }
        });
        // This first adapter over data is replaced by setData as soon as the first refresh runs.
        adapter = new EmployeeReportAdapter(this, data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        getEmpReportList();
    }

    private void refreshData() {
        // All four lists are emptied first, so repeated calls never duplicate entries.
        filteredData.clear();
        pendingData.clear();
        doneData.clear();
        rejectedData.clear();
        filteredData.addAll(data);

        // Only the exact codes "P" and "A" go to pending and approved; every other status,
        // including an empty one, lands in rejectedData.
        for (Detail detail : filteredData) {
            if (detail.getStatus().equals("P"))
                pendingData.add(detail);
            else if (detail.getStatus().equals("A"))
                doneData.add(detail);
            else
                rejectedData.add(detail);
        }
        setData();
    }

    private void getEmpReportList() {
        // When offline nothing is shown but a toast, and no dialog or request is started.
        if (!Util.isConnectingToInternet(mContext)) {
            Toast.makeText(mContext, "Internet connection error!", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.read("login_id", "0"));
        // Only picked bounds are sent; e.g. with just a from date the body holds uid and from.
        if (dateTo != null)
            map.put("to", dateTo);
        if (dateFrom != null)
            map.put("from", dateFrom);

        Log.e("Post Data", String.valueOf(map));
        AndroidNetworking.post("https://reports.example/apps/mlp/rest_api/report_app/get_report.php")
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String result) {
                        // Cleared before parsing so a reply never adds to the previous list.
                        data.clear();
                        progressDialog.dismiss();
                        Log.e("Api Response", result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            EmpReportPojo respo = new Gson().fromJson(jsonObject.toString(), EmpReportPojo.class);
                            data.addAll(respo.getDetails());
                            refreshData();
                        } catch (Exception e) {
                            Log.e("Exce", e.toString());
                            // data is emptied again because the failure may come after addAll,
                            // inside refreshData; rebuilding from an empty list leaves the screen
                            // in its "no data" state.
                            data.clear();
                            refreshData();
                            Toast.makeText(mContext, "Server error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error the list on screen stays as it was.
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });

    }

    private void setData() {
        // One case per radio button; with no button checked no case matches and the current
        // adapter is set again unchanged.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.all:
                adapter = new EmployeeReportAdapter(this, filteredData);
                if (data.size() > 0)
                    toggle(true);
                else
                    toggle(false);
                break;
            case R.id.pending:
                adapter = new EmployeeReportAdapter(this, pendingData);
                if (pendingData.size() > 0)
                    toggle(true);
                else
                    toggle(false);
                break;
            case R.id.approved:
                adapter = new EmployeeReportAdapter(this, doneData);
                if (doneData.size() > 0)
                    toggle(true);
                else
                    toggle(false);
                break;
            case R.id.rejected:
                adapter = new EmployeeReportAdapter(this, rejectedData);
                if (rejectedData.size() > 0)
                    toggle(true);
                else
                    toggle(false);
                break;
        }
        // Each case builds a new adapter, so it has to be attached here every time.
        mRecyclerView.setAdapter(adapter);
    }

    private void aprvAll() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openDialogue(Detail result, String pos, String attendance) {
        // Actions on reports that are no longer pending are ignored without a message.
        if (!result.getStatus().equals("P"))
            return;
        // Row actions are sent with an empty remark.
        submitReport(result, "", pos, attendance);

    }

    private void submitReport(Detail result, String remark, String pos, String attendance) {
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        // by_id is the reviewer's login id, tnx and act_id come from the report, st carries the
        // pos value the adapter passed and atd the attendance value.
        Map<String, String> map = new HashMap<>();
        map.put("by_id", SharedPref.read("login_id", "0"));
        map.put("atd", attendance);
        map.put("tnx", result.getId());
        map.put("act_id", result.getActId());
        map.put("st", pos);
        map.put("remark", remark);

        Log.e("appr", String.valueOf(map));
        AndroidNetworking.post("https://reports.example/apps/mlp/rest_api/report_app/appr_remark.php")
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String result) {
                        progressDialog.dismiss();
                        try {
                            // The reply body is not read; any response reloads the list so the
                            // status buckets reflect the server's current state.
                            getEmpReportList();
                        } catch (Exception e) {
                            Log.e("Exce", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });

    }

    String checkAttendance(Detail obj) {
        return "";
    }

    // Hides the "no data" text when the list has entries
    void toggle(boolean hasData) {
        if (hasData)
            noData.setVisibility(View.GONE);
        else
            noData.setVisibility(View.VISIBLE);
    }
}
