/*
 * Shows the remarks recorded for one employee, who arrives as the "info" extra, optionally limited
 * to a picked date range. getList posts that employee's login id, plus the range when both dates
 * are set, then replaces detailList with the reply and refreshes the adapter. The list loads on
 * every onResume and when the filter button is pressed. The adapter receives this activity as its
 * BeatReloadCallback, and onBeatReload reruns onResume, so the adapter can ask for a reload. The
 * missed-visit button passes the same employee on to MissedBeatActivity.
 */
package com.telbetec.mergeahmlp;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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
import com.telbetec.mergeahmlp.databinding.ActivityBeatRemarksBinding;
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

public class BeatRemarksActivity extends BaseActivity<ActivityBeatRemarksBinding> implements BeatReloadCallback {
    BeatRemarksAdapter viewRemarksAdptr;
    /**
     * Employee chosen on the list screen; getList reads its login id, so it must be present in the
     * intent.
     */
    com.telbetec.mergeahmlp.models.beat_emp.Detail empDetail;
    List<Detail> detailList;
    Context mContext = this;
    SimpleDateFormat formatter;
    Calendar newCalendar;
    /**
     * Index 0 marks a picked start date and index 1 a picked end date; neither is ever reset.
     */
    boolean[] dateFlags = new boolean[]{false,false};
    /**
     * Gson target for the whole reply object; this TypeToken resolves to plain ViewRemarkPojo.
     */
    Type listType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_beat_remarks);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        empDetail = (com.telbetec.mergeahmlp.models.beat_emp.Detail) getIntent().getSerializableExtra("info");
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        detailList = new ArrayList<>();
        listType = new TypeToken<ViewRemarkPojo>() {
        }.getType();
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
                getList();
            }
        });
        dataBinding.missVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, MissedBeatActivity.class).putExtra("info", empDetail));
            }
        });
        // detailList is only cleared and refilled in place, never reassigned, so it stays the list
        // this adapter was given.
        viewRemarksAdptr = new BeatRemarksAdapter(mContext, this,detailList);
        dataBinding.remarksList.setAdapter(viewRemarksAdptr);

    }







    /**
     * A non-cancelable dialog blocks the screen until either callback dismisses it. by_id is
     * always sent, while dt_from and dt_to are sent only when both dates have been picked.
     */
    private void getList() {
        ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setCancelable(false);
        dialog.setTitle("Wait..");
        dialog.setMessage("Loading....");
        dialog.show();
        Map<String, String> json = new HashMap<>();
        json.put("by_id", empDetail.getLgnId());
        if (dateFlags[0] && dateFlags[1]){
            json.put("dt_from", dataBinding.date1.getText().toString());
            json.put("dt_to", dataBinding.date2.getText().toString());
        }
        Log.e("Post Data", String.valueOf(json));
        AndroidNetworking.post(Util.URL_BEAT_REMARK)
                .addBodyParameter(json)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        dialog.dismiss();
                        Log.e("Cart", response);
                        try {
                            ViewRemarkPojo pojo = new Gson().fromJson(response, listType);
                            // Only status 1 counts as success, and the previous remarks are then
                            // replaced in full.
                            if (pojo.getStatus() == 1) {
                                detailList.clear();
                                detailList.addAll(pojo.getDetails());
                                viewRemarksAdptr.notifyDataSetChanged();

                            } else {
                                // On any other status the details value is shown as text, and the
                                // remarks already listed stay as they were.
                                Toast.makeText(mContext, "" + pojo.getDetails(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("Exce", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });

    }
    /**
     * Opens a picker set to today. pos 1 fills the start field and any other value fills the end
     * field, and each pick sets its flag in dateFlags.
     */
    void openCalender(final int pos){
        newCalendar = Calendar.getInstance();
        DatePickerDialog datepic = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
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


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including from MissedBeatActivity, fetches the remarks
        // again.
        getList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Routed through onResume, so a reload repeats the superclass resume handling as well as
     * getList.
     */
    @Override
    public void onBeatReload() {
        onResume();
    }


}
