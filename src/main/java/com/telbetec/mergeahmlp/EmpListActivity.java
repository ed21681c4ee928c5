/*
 * Loads the employees tied to the logged-in user from the server and lists them in a RecyclerView.
 * onCreate sets up the toolbar, attaches MyEmployeeAdapter to the activity's own data list and
 * calls getEmpList once. The request sends the stored login id as emp_id, or "0" when none is
 * stored. The reply is parsed with Gson into EmployeeRespo, its details replace the list contents
 * and the adapter is notified. The "no data" view is shown before each load and hidden only when
 * the parsed list has entries.
 */
package com.telbetec.mergeahmlp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.MyEmployeeAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityEmpListBinding;
import com.telbetec.mergeahmlp.models.Employee.Detail;
import com.telbetec.mergeahmlp.models.Employee.EmployeeRespo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EmpListActivity extends BaseActivity<ActivityEmpListBinding> {

    Context mContext;
    RecyclerView mRecyclerView;
    MyEmployeeAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll rather
     * than replaced.
     */
    List<Detail> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_emp_list);

        mContext = EmpListActivity.this;

        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRecyclerView = findViewById(R.id.recycler_view);
        adapter = new MyEmployeeAdapter(this, data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        getEmpList();
    }

    private void getEmpList() {
        // Shown first so it stays visible after a network error, a parse failure or an empty
        // result.
        dataBinding.noData.setVisibility(View.VISIBLE);
        // The dialog cannot be cancelled and is dismissed in both callbacks, blocking the screen
        // until the request ends.
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("emp_id", SharedPref.read("login_id", "0"));

        Log.e("Post Data",String.valueOf(map));
        AndroidNetworking.post(Util.URL_SM_LIST)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String result) {
                        // Cleared before parsing so entries from an earlier load never mix with
                        // new ones.
                        data.clear();
                        progressDialog.dismiss();
                        Log.e("Api Response", result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // JSONObject throws on text that is not JSON before Gson runs; any
                            // exception here, including a null details list handed to addAll, is
                            // logged and leaves the "no data" view showing.
                            EmployeeRespo respo = new Gson().fromJson(jsonObject.toString(), EmployeeRespo.class);
                            data.addAll(respo.getDetails());
                            adapter.notifyDataSetChanged();
                            if (data.size() > 0)
                                dataBinding.noData.setVisibility(View.GONE);
                        } catch (Exception e) {
                            Log.e("Exce", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure only a toast is shown and the list keeps its earlier
                        // contents.
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon set on the toolbar acts as home and ends the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
