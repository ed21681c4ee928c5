/*
 * Lists a distributor's products grouped by package group, lets the user search them and add them
 * to a cart, and keeps a cart-count badge current. The distributor comes from the "select" extra.
 * Choosing a plant in the segment spinner calls getProduct, which stores the server's list in
 * originalProductList and passes it to getSetGo. getSetGo regroups any list into header and item
 * rows inside f_consolidatedList, the list the adapter was built with, so search filtering and
 * reloads both end there. While the activity is resumed, a Timer polls the cart count every
 * second. onAdd2Cart posts an addition and then reloads the products.
 */
package com.telbetec.mergeahmlp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.GroupedListRecyclerAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityProductBinding;
import com.telbetec.mergeahmlp.interfaces.OnAddCartCallback;
import com.telbetec.mergeahmlp.models.GeneralItem;
import com.telbetec.mergeahmlp.models.ListItem;
import com.telbetec.mergeahmlp.models.dms_product.Datum;
import com.telbetec.mergeahmlp.models.dms_product.ProductListPojo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductActivity extends BaseActivity<ActivityProductBinding> implements OnAddCartCallback {

    Context mContext = this;
    EditText search;
    GridLayoutManager gridLayoutManager;
    RecyclerView mRecyclerView;
    GroupedListRecyclerAdapter productAdapter;
    /**
     * Holds the last full server result. Search always filters this list, not the rows on screen.
     */
    List<Datum> originalProductList;
    /**
     * Scratch list that getSetGo rebuilds on each call before copying it into f_consolidatedList.
     */
    List<ListItem> consolidatedList = new ArrayList<>();
    /**
     * The adapter holds this same list object, so it must be cleared and refilled in place and
     * followed by notifyDataSetChanged. Assigning a new list here would leave the adapter showing
     * the old rows.
     */
    List<ListItem> f_consolidatedList = new ArrayList<>();
    Timer cartTimer;
    TextView cartQty;
    com.telbetec.mergeahmlp.models.dms_dist.Datum selectedDist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_product);
        // The distributor extra is needed at once: its id and name are read on the next lines and
        // its id goes into every request.
        selectedDist = (com.telbetec.mergeahmlp.models.dms_dist.Datum) getIntent().getSerializableExtra("select");
        Log.e("dist", selectedDist.getDId());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("" + selectedDist.getName());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cartQty = findViewById(R.id.cart_qty);
        originalProductList = new ArrayList<>();
        // The cart view opens DmsCartActivity for the same distributor whenever validation()
        // passes.
        findViewById(R.id.cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                    startActivity(new Intent(mContext, DmsCartActivity.class).putExtra("select", selectedDist));
                }
            }
        });
        search = findViewById(R.id.search);
        mRecyclerView = findViewById(R.id.recycler_products);
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        productAdapter = new GroupedListRecyclerAdapter(this, this, f_consolidatedList);
        mRecyclerView.setAdapter(
                productAdapter);

        // Every plant selection reloads the products. A Spinner also reports its first selection
        // after layout, so the first load starts here.
        dataBinding.segmentSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                getProduct();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the full list. Otherwise the watcher keeps products whose
                // part number contains the text, ignoring case; for example, "ab" matches
                // "XAB-12".
                if (s.toString().isEmpty()) {
                    getSetGo(originalProductList);
                } else {
                    List<Datum> tmpList = new ArrayList<>();
                    for (int j = 0; j < originalProductList.size(); j++) {
                        Datum product = originalProductList.get(j);
                        if (product.getPartNum().toLowerCase().contains(s.toString().toLowerCase())) {
                            tmpList.add(product);
                        }
                    }
                    getSetGo(tmpList);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Groups the given products by package group and flattens them into one header row per group
     * followed by that group's items. For example, A(g1), B(g2), C(g1) gives g1 with A and C, and
     * g2 with B, so the rows are header g1, A, C, header g2, B. Groups appear in HashMap iteration
     * order, not in input order.
     */
    void getSetGo(List<Datum> orList) {
        HashMap<String, List<Datum>> categorizeData = groupDataIntoHashMap(orList);
        consolidatedList.clear();
        f_consolidatedList.clear();
        for (String event : categorizeData.keySet()) {
            DateItem dateItem = new DateItem();
            dateItem.setDate(event);
            consolidatedList.add(dateItem);
            List<Datum> productList = categorizeData.get(event);
            for (Datum product : productList) {
                GeneralItem generalItem = new GeneralItem();
                generalItem.setPojoOfJsonArray(product);
                consolidatedList.add(generalItem);
            }

        }
        f_consolidatedList.addAll(consolidatedList);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * The scroll is posted so that it runs after the RecyclerView's pending layout.
     */
    void scrollTO(int pos) {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.scrollToPosition(pos);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A cancelled Timer cannot be reused, so each resume creates a new one. It polls the cart
        // count every 1000 ms, starting at once, and onStop cancels it; a pause without a stop
        // leaves the old one running, so it is cancelled here.
        if (cartTimer != null) cartTimer.cancel();
        cartTimer = new Timer();
        cartTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getCartQty();
            }
        }, 0, 1000);
    }

    /**
     * Requests the products for the logged-in user, the distributor and the selected plant. A
     * false status shows the server's msg and leaves the list as it was. Success replaces
     * originalProductList in place and shows the full list, whatever the search box holds.
     */
    private void getProduct() {
        showProgress();
        Map<String, String> params = new HashMap<String, String>();
        Log.e("Post Data", String.valueOf(params));
        params.put("u_id", SharedPref.read("login_id", ""));
        params.put("d_id", selectedDist.getDId());
        params.put("plant", dataBinding.segmentSpin.getSelectedItem().toString());
        // The category comes from the "id" extra of the launching intent; without one, "" asks for
        // every category (a null would drop the fields after it from the request).
        params.put("cat", getIntent().hasExtra("id") ? getIntent().getStringExtra("id") : "");

        AndroidNetworking.post(Util.URL_DMS_PRODUCT_WITH_CART)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(params)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        ProductListPojo productListPojo = new Gson().fromJson(response, ProductListPojo.class);
                        if (productListPojo.getStatus()) {
                            originalProductList.clear();
                            originalProductList.addAll(productListPojo.getData());
                            getSetGo(originalProductList);
                        } else {
                            Toast.makeText(mContext, "" + productListPojo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Log.e("er_pro", anError.toString());
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This menu id opens CartActivity, while the view with the same id wired in onCreate opens
        // DmsCartActivity.
        if (id == R.id.cart) {
            startActivity(new Intent(mContext, CartActivity.class));
            return true;
        }
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAdd2Cart(Datum data, String qty, String type) {
        // Setting the search text to the product's package group fires the watcher, which then
        // matches that text against part numbers. The reload after the reply shows the full list
        // again.
        dataBinding.search.setText(data.getPkg_grp());
        showProgress();

        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.read("login_id", ""));
        map.put("did", selectedDist.getDId());
        map.put("pid", data.getItemId());
        map.put("qty", qty);
        map.put("tp", type);

        // Any reply with a msg is shown and followed by a full reload, whether the addition
        // succeeded or not. A reply without msg throws, and it shows the JSONException toast
        // without reloading.
        AndroidNetworking.post("https://parts-portal.example/apps/mlp/rest_api/report_app/dms_add_cart.php")
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("dms_cart", response);
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            getProduct();
                        } catch (JSONException e) {
                            Toast.makeText(mContext, "Server: JSONException", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Toast.makeText(mContext, "Server Error...", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Called from the timer thread, and it sends only the distributor id. optInt gives 0 when "ct"
     * is missing or not a number, and on errors the badge keeps its last value.
     */
    private void getCartQty() {
        AndroidNetworking.post("https://parts-portal.example/apps/mlp/rest_api/report_app/dms_cart_qty.php")
                .setPriority(Priority.HIGH)
                .addBodyParameter("did", selectedDist.getDId())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("rsp", response.toString());
                        cartQty.setText(String.valueOf(response.optInt("ct")));
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cancels the timer that onResume created, so polling stops while the screen is not
        // visible.
        cartTimer.cancel();
    }

    /**
     * Each package group becomes a key whose list keeps its products in input order. A null group
     * is a valid HashMap key and forms its own group.
     */
    private HashMap<String, List<Datum>> groupDataIntoHashMap(List<Datum> listOfPojosOfJsonArray) {

        HashMap<String, List<Datum>> groupedHashMap = new HashMap<>();

        for (Datum pojoOfJsonArray : listOfPojosOfJsonArray) {

            String hashMapKey = pojoOfJsonArray.getPkg_grp();

            if (groupedHashMap.containsKey(hashMapKey)) {
                // The key is already in the HashMap; add the pojo object
                // against the existing key.
                groupedHashMap.get(hashMapKey).add(pojoOfJsonArray);

            } else {
                // The key is not there in the HashMap; create a new key-value pair
                List<Datum> list = new ArrayList<>();
                list.add(pojoOfJsonArray);
                groupedHashMap.put(hashMapKey, list);
            }
        }

        return groupedHashMap;
    }


    /**
     * Returns true, so the cart view always opens the distributor cart.
     */
    private boolean validation() {
        return true;
    }

}
