/*
 * Shows the remark entries for one employee, passed in under the "info" extra, fetched from the
 * beat remark endpoint and listed through BeatRemarksAdapter. Two date fields are filled from date
 * pickers, each setting its flag in dateFlags, and getList sends a from/to range only when both
 * flags are set. getList runs on every onResume and again when the adapter's reload callback
 * fires, clearing and refilling detailList before notifying the adapter. A separate button opens
 * MissedBeatActivity with the same employee record.
 */
package com.telbetec.mergeahmlp;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbetec.mergeahmlp.adapters.BeatRemarksAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityRmEmpRemarksBinding;
import com.telbetec.mergeahmlp.interfaces.BeatReloadCallback;
import com.telbetec.mergeahmlp.models.view_remarks.Detail;
import com.telbetec.mergeahmlp.models.view_remarks.ViewRemarkPojo;
import com.telbetec.mergeahmlp.utils.Util;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmEmpRemarksActivity extends BaseActivity<ActivityRmEmpRemarksBinding> implements BeatReloadCallback {

    Context mContext = this;
    com.telbetec.mergeahmlp.models.beat_emp.Detail empDetail;
    List<Detail> detailList;
    BeatRemarksAdapter viewRemarksAdptr;
    Type listType;
    SimpleDateFormat formatter;
    Calendar newCalendar;
    /**
     * Index 0 is set once the first date has been picked and index 1 once the second has; neither
     * is reset in this class, so after both picks every later request carries a range.
     */
    boolean[] dateFlags = {false, false};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_rm_emp_remarks);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Supplies the by_id parameter and is forwarded to MissedBeatActivity; getList
        // dereferences it, so the intent must carry "info".
        empDetail = (com.telbetec.mergeahmlp.models.beat_emp.Detail) getIntent().getSerializableExtra("info");
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        detailList = new ArrayList<>();
        // A TypeToken of a plain class resolves to ViewRemarkPojo itself, so Gson parses the whole
        // response body as one object.
        listType = new TypeToken<ViewRemarkPojo>() {
        }.getType();

        dataBinding.date1.setOnClickListener(view -> openCalender(1));
        dataBinding.date2.setOnClickListener(view -> openCalender(2));
        dataBinding.filter.setOnClickListener(view -> getList());
        dataBinding.missVisit.setOnClickListener(view -> startActivity(new Intent(activity, MissedBeatActivity.class).putExtra("info", empDetail)));

        viewRemarksAdptr = new BeatRemarksAdapter(mContext, this, detailList);
        dataBinding.remarksList.setAdapter(viewRemarksAdptr);
    }

    private void getList() {
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("by_id", empDetail.getLgnId());
        // Dates are sent only as a pair: with just the first date picked the flags are {true,
        // false} and the request carries by_id alone.
        if (dateFlags[0] && dateFlags[1]) {
            params.put("dt_from", dataBinding.date1.getText().toString());
            params.put("dt_to", dataBinding.date2.getText().toString());
        }
        Log.e("Post Data", "" + params);
        AndroidNetworking.post(Util.URL_BEAT_REMARK)
                .addBodyParameter(params).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                Log.e("Cart", response);

                try {
                    // Parse failures, such as a non-JSON body, land in the catch and are only
                    // logged, leaving the previous list on screen; the progress dialog has already
                    // been dismissed above.
                    ViewRemarkPojo emp = new Gson().fromJson(response, listType);
                    if (emp.getStatus() == 1) {
                        // Refilled in place rather than reassigned, keeping the same list object
                        // that was handed to the adapter in onCreate.
                        detailList.clear();
                        detailList.addAll(emp.getDetails());
                        viewRemarksAdptr.notifyDataSetChanged();
                    } else {
                        // Any status other than 1 shows the details field as text instead of
                        // updating the list.
                        Toast.makeText(mContext, "" + emp.getDetails(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("Exce", e.toString());
                }
            }

            @Override
            public void onError(ANError anError) {
                // The current list stays as it is; dismissing the dialog is needed because it was
                // made non-cancelable.
                Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    void openCalender(int pos) {
        newCalendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so monthOfYear passes straight
                // through; index 0 formats as month "01" under the yyyy-MM-dd pattern.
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
        datePickerDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes into view, including the first show and the return
        // from MissedBeatActivity.
        getList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBeatReload() {
        // The reload callback reuses onResume, which calls super.onResume and then getList.
        onResume();
    }
}
