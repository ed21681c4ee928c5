/*
 * Loads the cart for the stored user and the chosen distributor's id, refills the shared static
 * line list, and recomputes the totals through onRefresh, which also redraws the adapter. The
 * adapter receives this activity as its MyClick listener, which is how onRemove and onRefresh are
 * reached from a row. Placing an order sends only the user and distributor ids and no line data.
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.DmsCartAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityDmsCartBinding;
import com.telbetec.mergeahmlp.interfaces.MyClick;
import com.telbetec.mergeahmlp.models.dms_cart_list.Datum;
import com.telbetec.mergeahmlp.models.dms_cart_list.DmsCartPojo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The DMS cart of the distributor passed as extra "select": its lines with quantity steps and
 * removal, the order total with 18 percent GST, and placing the order.
 */
public class DmsCartActivity extends BaseActivity<ActivityDmsCartBinding> implements MyClick {

    /**
     * Static, because DmsCartAdptr changes the quantities in it. The adapter gets this same list,
     * so it is only changed in place.
     */
    public static List<Datum> infoList = new ArrayList<>();
    DmsCartAdptr adapter;
    com.telbetec.mergeahmlp.models.dms_dist.Datum selectedDist;
    /**
     * Prints at most two decimals and drops trailing zeros: 2360.0 shows as 2360, 2360.5 as
     * 2360.5.
     */
    DecimalFormat twoDForm = new DecimalFormat("#.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_dms_cart);
        // The "select" extra must carry a serialized dms_dist Datum. Its name titles the toolbar
        // and its id goes with every cart request.
        selectedDist = (com.telbetec.mergeahmlp.models.dms_dist.Datum) getIntent().getSerializableExtra("select");
        dataBinding.toolbar.setTitle("" + selectedDist.getName());
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A fresh list on each onCreate keeps lines from an earlier instance off the screen. The
        // adapter is built after this, so both hold the same object.
        infoList = new ArrayList<>();
        dataBinding.cartRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DmsCartAdptr(activity, infoList, this);
        dataBinding.cartRecycler.setAdapter(adapter);

        dataBinding.order.setOnClickListener(v -> {
            // The empty check uses only the local list, which reflects the last getCart or
            // removal.
            if (infoList.isEmpty()) {
                Toast.makeText(activity, "Your Cart is Empty", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is not cancelable, so it closes only through Yes or No.
            new AlertDialog.Builder(activity)
                    .setMessage("Place the order?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, which) -> placeOrder())
                    .setNegativeButton("No", null)
                    .show();
        });

        getCart();
    }

    private void getCart() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.read("login_id", ""));
        map.put("did", selectedDist.getDId());

        AndroidNetworking.post(Util.URL_DMS_GET_CART)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("dms_cart", response);
                        hideProgress();
                        // The list is cleared before parsing, so a failed status or a bad reply
                        // shows an empty cart rather than stale lines.
                        infoList.clear();
                        try {
                            DmsCartPojo cartPojo = new Gson().fromJson(response, DmsCartPojo.class);
                            if (cartPojo.getStatus()) {
                                infoList.addAll(cartPojo.getData());
                            } else {
                                Toast.makeText(activity, "" + cartPojo.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("Exce", e.toString());
                        }
                        // Totals and rows are recomputed even on failure, matching the emptied
                        // list.
                        onRefresh();
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Toast.makeText(activity, "Server Error...", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Removes the line on the server first; the row goes only when the server has dropped it.
     */
    @Override
    public void onRemove(int position) {
        showProgress();
        AndroidNetworking.post(Util.URL_CART_REMOVE)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter("id", infoList.get(position).getCId())
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optBoolean("status")) {
                                // Removing by index shifts later lines up; onRefresh then redraws
                                // every row and the totals.
                                infoList.remove(position);
                                onRefresh();
                            }
                            Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            Log.e("remove", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Toast.makeText(activity, "Server Error...", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Per line: pieces (standard packs times the pack size, loose pieces as they are) times the
     * price; 18 percent GST goes on the sum. Example: 2 packs of 10 at 100 give 2000, GST 360,
     * total 2360.
     */
    @Override
    public void onRefresh() {
        double subTotal = 0;
        int pcs = 0;
        for (Datum datum : infoList) {
            // Quantity, pack size and price arrive as strings and are parsed on every refresh. For
            // example, qty 3 of type "L" at 5 adds 3 pcs and 15. Qty 3 of any other type with pack
            // 12 at 5 adds 36 pcs and 180.
            int q = Integer.parseInt(datum.getQty());
            if (!datum.getTp().equals("L")) {
                q = q * Integer.parseInt(datum.getStdPkg());
            }
            pcs += q;
            subTotal += q * Double.parseDouble(datum.getPrice());
        }
        // GST is computed once on the summed subtotal, not line by line.
        double gst = subTotal * 18 / 100;
        dataBinding.totalAmt.setText("Pcs: " + pcs + "\nSub Total: \u20B9" + twoDForm.format(subTotal)
                + "\nGST (18%): \u20B9" + twoDForm.format(gst)
                + "\nTotal: \u20B9" + twoDForm.format(subTotal + gst));
        // Redrawing here means every caller, including getCart and onRemove, also refreshes the
        // rows.
        adapter.notifyDataSetChanged();
    }

    private void placeOrder() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("uid", SharedPref.read("login_id", ""));
        map.put("did", selectedDist.getDId());

        AndroidNetworking.post(Util.URL_DMS_PLACE_ORDER)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            // On success the local lines are dropped too, so the static list does
                            // not keep the ordered cart after the screen closes.
                            if (jsonObject.optBoolean("status")) {
                                infoList.clear();
                                finish();
                            }
                        } catch (JSONException e) {
                            Log.e("place", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Toast.makeText(activity, "Server Error...", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true marks the up event as handled, unlike the other screens, which pass
            // it on.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
