/*
 * Lists the products fetched from the product endpoint for the distributor id passed in the "did"
 * extra, and filters the list by part number as the user types. getProduct fills detailList, which
 * the first adapter displays. The search watcher copies matches into data and hands them to
 * filterBc, which swaps in a new adapter. The cart icon passes the same distributor id to
 * CartActivity and closes this screen.
 */
package com.telbetec.mergeahmlp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.ProductAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityMakeOrderBinding;
import com.telbetec.mergeahmlp.models.product.Detail;
import com.telbetec.mergeahmlp.models.product.ProductPojo;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class MakeOrderActivity extends BaseActivity<ActivityMakeOrderBinding> {

    Context mContext = this;
    ImageView myCart;
    EditText search;
    RecyclerView mRecyclerView;
    ArrayList<Detail> detailList;
    ArrayList<Detail> data;
    /**
     * Static, so it is shared by every instance of this activity and outlives any one screen.
     */
    public static ArrayList<Detail> mData = new ArrayList<>();
    ProductAdptr productAdptr;
    /**
     * Starts as "0". If the launching Intent has no "did" extra, getStringExtra returns null and
     * the null is passed on to the cart.
     */
    private String did = "0";
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_make_order);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            toolbar.setTitle(getIntent().getStringExtra("name"));
            did = getIntent().getStringExtra("did");
        } catch (Exception e) {
            Log.e("tittle", e.toString());
        }

        detailList = new ArrayList<>();
        data = new ArrayList<>();
        if (data.size() > 0) {
            filterBc(mData);
        } else {
            getProduct();
        }
        search = findViewById(R.id.search);
        myCart = findViewById(R.id.my_cart);
        mRecyclerView = findViewById(R.id.recycler_products);

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // This first adapter wraps detailList itself, so the notifyDataSetChanged in getProduct's
        // response shows the products without building a new adapter.
        productAdptr = new ProductAdptr(this, detailList);
        mRecyclerView.setAdapter(productAdptr);

        myCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish() closes the product list, so returning from the cart does not come back
                // to this screen.
                startActivity(new Intent(mContext, CartActivity.class).putExtra("did",did));
                finish();
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // data is refilled from the full detailList on every keystroke, so deleting
                // characters widens the results again. An empty query matches every product,
                // because each string contains "".
                data.clear();
                for (int i = 0; i < detailList.size(); i++) {
                    // Both sides are lowercased, so "ab12" matches part number "XAB123".
                    if (detailList.get(i).getPartNum().toLowerCase().contains(s.toString().toLowerCase())) {
                        data.add(detailList.get(i));
                    }
                }
                filterBc(data);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }


    /**
     * Builds a new adapter instead of updating the existing one. After a search, productAdptr
     * points at the filtered list rather than at detailList.
     */
    void filterBc(ArrayList<Detail> data) {
        productAdptr = new ProductAdptr(mContext, data);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(productAdptr);
    }

    private void getProduct() {
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        // The body map is empty, so the same product list is requested whatever the distributor.
        HashMap<String, String> params = new HashMap<>();

        Log.e("product_post", String.valueOf(params));

        AndroidNetworking.post(Util.URL_PRODUCT)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(params)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.e("Api Response", response);
                        try {
                            ProductPojo productPojo = new Gson().fromJson(response, ProductPojo.class);
                            // When status is true, the contents of detailList are replaced, not
                            // added to. When it is false, the details are shown as a toast string
                            // instead.
                            if (productPojo.getStatus()) {

                                detailList.clear();
                                detailList.addAll(productPojo.getDetails());
                                productAdptr.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, "" + productPojo.getDetails(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("Exce", e.toString());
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes this screen. It does not build a new parent activity.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
