/*
 * Lists e-commerce orders for the logged-in user and the r_id taken from the launching intent, and
 * reloads them on every onResume. resultList keeps the full response, and data is the
 * name-or-mobile filtered view bound to the adapter. The add button opens EnrollmentActivity, and
 * returning reloads the list through onResume. Home goes back.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.EcomOrderListAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityEcomOrderListBinding;
import com.telbetec.mergeahmlp.models.ecom_order.Datum;
import com.telbetec.mergeahmlp.models.ecom_order.EcomOrderPOJO;
import com.telbetec.mergeahmlp.models.fleet.Result;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EcomOrderListActivity extends BaseActivity<ActivityEcomOrderListBinding> {

    EcomOrderListAdapter orderListAdapter;
    EditText search;
    /**
     * Static, so it holds the r_id of the most recently created instance. onCreate writes it and
     * getList reads it.
     */
    private static String rid = "";
    ArrayList<Datum> resultList;
    /**
     * The adapter holds this same instance, so loading and filtering change it in place.
     */
    ArrayList<Datum> data;
    public static ArrayList<Result> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_ecom_order_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rid = getIntent().getStringExtra("r_id");

        resultList = new ArrayList<>();
        data = new ArrayList<>();

        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        orderListAdapter = new EcomOrderListAdapter(data);
        dataBinding.recycler.setAdapter(orderListAdapter);

        dataBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each change rebuilds data from resultList, keeping orders whose name or mobile
                // contains the text, ignoring case. Typing "sh" keeps an order named "Shree Mart".
                data.clear();
                if (s.length() > 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        if (resultList.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()) ||
                                resultList.get(i).getMobile().toLowerCase().contains(s.toString().toLowerCase())) {
                            data.add(resultList.get(i));
                        }
                    }
                } else {
                    // An empty box shows every order again.
                    data.addAll(resultList);
                }
                orderListAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // No result is read back. The list reloads when onResume runs on return.
        dataBinding.addFleet.setOnClickListener(v -> {
            Intent intent = new Intent(activity, EnrollmentActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, so this is the only place the list is loaded.
        getList();
    }


    //    ============================    Other Method  ================================

    private void getList() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("lgn_id", SharedPref.read("login_id", ""));
        // Sent together with the login id, so which orders come back depends on the intent that
        // opened this screen.
        params.put("r_id", rid);
        Log.e("Post Data", String.valueOf(params));

        AndroidNetworking.post(Util.URL_ECOM_ORDER_LIST).addBodyParameter(params).build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        Log.e("Cart", response);
                        try {
                            EcomOrderPOJO pojo = new Gson().fromJson(response, EcomOrderPOJO.class);
                            // Only a true status replaces both lists, and data then shows every
                            // order whatever the search box holds. A false status keeps the old
                            // rows and shows "No Data".
                            if (pojo.getStatus()) {
                                resultList.clear();
                                data.clear();
                                resultList.addAll(pojo.getData());
                                data.addAll(resultList);
                                orderListAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged, and the lists keep their previous
                            // contents.
                            Log.e("Exce", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(activity, "Server Error...", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through the normal back handling. super is still called and its result
        // returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
