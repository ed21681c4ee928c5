/*
 * Lists the remarks submitted by the logged-in user and links to screens for adding a remark and
 * viewing an employee report. onCreate sets up the RecyclerView on an empty list and shows the
 * report button only when the saved user type is "RM". onResume calls getList, so the list is
 * fetched on first open and again each time the user comes back, such as after adding a remark.
 * getList posts the saved login id and refills the list in place when the reply's integer status
 * is 1.
 */
package com.telbetec.mergeahmlp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbetec.mergeahmlp.adapters.ViewRemarksAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityViewRemarksBinding;
import com.telbetec.mergeahmlp.models.view_remarks.Detail;
import com.telbetec.mergeahmlp.models.view_remarks.ViewRemarkPojo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewRemarksActivity extends BaseActivity<ActivityViewRemarksBinding> {
    RecyclerView mRecyclerView;
    /**
     * Shared with the adapter by reference, so getList changes its contents instead of assigning a
     * new list.
     */
    List<Detail> detailList;
    ViewRemarksAdptr viewRemarksAdptr;
    /**
     * Assigned at field initialisation, so it is simply this activity and can be used inside
     * listeners and callbacks.
     */
    Context mContext = this;
    Type listType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_view_remarks);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        detailList = new ArrayList<>();
        // A TypeToken of a plain class yields the same Type as ViewRemarkPojo.class; getList hands
        // it to Gson for parsing.
        listType = new TypeToken<ViewRemarkPojo>() {
        }.getType();

        findViewById(R.id.add_remark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, NewRemark.class));
            }
        });
        findViewById(R.id.emp_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached for every user; only the visibility check below decides
                // whether the button is shown.
                startActivity(new Intent(mContext, RmEmpListActivity.class));
            }
        });

        mRecyclerView = findViewById(R.id.view_remarks_recyclerView);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager2);
        viewRemarksAdptr = new ViewRemarksAdptr(mContext, detailList);
        mRecyclerView.setAdapter(viewRemarksAdptr);

        // With no saved user type the default "" fails the check, so the button keeps its layout
        // visibility.
        if (SharedPref.read("u_tp", "").equals("RM")) {
            dataBinding.empReport.setVisibility(View.VISIBLE);
        }
    }

    private void getList() {
        // Cannot be dismissed by the user, so the screen is blocked until the response or error
        // callback dismisses it.
        final ProgressDialog pd = new ProgressDialog(mContext);
        pd.setCancelable(false);
        pd.setTitle("Wait..");
        pd.setMessage("Loading....");
        pd.show();
        Map<String, String> map = new HashMap<>();
        // An empty id is sent when no login id has been saved.
        map.put("by_id", SharedPref.read("login_id", ""));
        Log.e("Post Data", String.valueOf(map));
        AndroidNetworking.post(Util.URL_REMARK_VIEW)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        pd.dismiss();
                        Log.e("Cart", response);
                        try {
                            ViewRemarkPojo pojo = new Gson().fromJson(response, listType);
                            // Only an integer status of 1 refills the list; any other value shows
                            // the details in string form and leaves the old rows in place.
                            if (pojo.getStatus() == 1) {
                                detailList.clear();
                                detailList.addAll(pojo.getDetails());
                                viewRemarksAdptr.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, "" + pojo.getDetails(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged; the dialog was already dismissed
                            // above, so the screen stays usable.
                            Log.e("Exce", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Every request failure is reported as a connection problem, whatever its
                        // cause.
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        pd.dismiss();
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
