/*
 * Lists tracked location entries for the logged-in user and shows the travelled kilometres.
 * onCreate connects a RecyclerView to the data list through TrackAdptr, then loads once with no
 * date. Picking a date through date1 and pressing filter reloads with that date sent as dt_from.
 * myList posts the request and, on a response, refills the list passed to the adapter and notifies
 * it.
 */
package com.telbetec.mergeahmlp;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.TrackAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityTrackBinding;
import com.telbetec.mergeahmlp.models.track.Detail;
import com.telbetec.mergeahmlp.models.track.TrackPOJO;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TodayTrack extends BaseActivity<ActivityTrackBinding> {
    List<Detail> data;
    SimpleDateFormat formatter;
    /**
     * Index 0 records whether date1 holds a picked date; myList reads only that index.
     */
    boolean[] dateFlags = new boolean[2];
    Calendar newCalendar;
    TrackAdptr adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_track);
        dataBinding.toolbar.setTitle("Today Track");
        setSupportActionBar(dataBinding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dateFlags[0] = false;
        dateFlags[1] = false;
        // The text written into date1 in this pattern is posted unchanged as dt_from, so this
        // pattern is also the request format.
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        data = new ArrayList<>();
        dataBinding.locList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrackAdptr(this, data);
        dataBinding.locList.setAdapter(adapter);
        dataBinding.date1.setOnClickListener(view -> openCalender(1));
        dataBinding.filter.setOnClickListener(view -> myList());
        // The first load runs with dateFlags[0] false, so no dt_from is sent.
        myList();
    }


    void openCalender(int pos) {
        // A fresh calendar on each call makes the picker open on today's date rather than on the
        // last pick.
        newCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, as Calendar.set expects, so month index 2 formats as
                // "03".
                newDate.set(year, monthOfYear, dayOfMonth);
                // Only position 1 is handled; any other position closes the picker without effect.
                if (pos == 1) {
                    dataBinding.date1.setText(formatter.format(newDate.getTime()));
                    dateFlags[0] = true;
                }
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void myList() {
        // Both callbacks call hideProgress, so every request ends with the progress hidden.
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("lgn_id", SharedPref.read("login_id", ""));
        // Without a picked date, only lgn_id is posted.
        if (dateFlags[0]) {
            params.put("dt_from", dataBinding.date1.getText().toString());
        }

        Log.e("trk_post", String.valueOf(params));
        AndroidNetworking.post(Util.URL_TRACK).addBodyParameter(params).setPriority(Priority.MEDIUM).doNotCacheResponse().build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                hideProgress();
                // Clearing before parsing means a response that fails to parse leaves the list
                // empty rather than showing the previous results.
                data.clear();
                Log.e("Data", response.toString());
                try {

                    Gson parser = new Gson();
                    TrackPOJO pojo = parser.fromJson(response.toString(), TrackPOJO.class);
                    data.addAll(pojo.getDetails());
                    adapter.notifyDataSetChanged();
                    dataBinding.km.setText("Travel KM: " + pojo.getKm());
                } catch (Exception e) {
                    Log.e("adapter Error", e.toString());
                    // Notifying here makes the cleared list visible, while the km text keeps its
                    // previous value.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ANError error) {
                Log.e("Volly Error", "Volly Error");
                // On network failure, the list and the km text keep the previous results.
                hideProgress();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen; every item still falls through to the default
        // handling.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
