/*
 * Shows one e-commerce order passed in the "invoice" extra. Header fields are set once in
 * onCreate, and the item lines are fetched by order id on every onResume. When the response status
 * is true, the items' quantities and net totals are summed into an extra summary row at the end of
 * the list. The edit control is hidden unless the order status is exactly "PENDING".
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.EcomInvoiceListAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityEcomInvoiceInfoBinding;
import com.telbetec.mergeahmlp.models.ecom_order.Datum;
import com.telbetec.mergeahmlp.models.ecom_order.EcomOrderPOJO;
import com.telbetec.mergeahmlp.models.ecom_order.OrderInfo;
import com.telbetec.mergeahmlp.utils.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EcomInvoiceViewActivity extends BaseActivity<ActivityEcomInvoiceInfoBinding> {

    /**
     * At most two decimals with trailing zeros dropped: 150.50 prints "150.5", 10.0 prints "10"
     * and 99.999 rounds to "100".
     */
    DecimalFormat twoDForm = new DecimalFormat("#.##");
    Datum order;
    List<OrderInfo> infoList;
    EcomInvoiceListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_ecom_invoice_info);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The activity needs this extra to hold a Datum, and onCreate dereferences it at once.
        // getInvoiceItem later reads its order id.
        order = (Datum) getIntent().getSerializableExtra("invoice");
        dataBinding.invoiceId.setText(order.getOrderId());
        dataBinding.invoiceDate.setText(order.getDatetime());
        dataBinding.distName.setText(order.getName());

        // A case-sensitive exact match, so any other status, such as "pending", hides the edit
        // control.
        if (!order.getStatus().equals("PENDING")) dataBinding.orderEdit.setVisibility(View.GONE);

        infoList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.orderItemRecycler.setLayoutManager(layoutManager);
        adapter = new EcomInvoiceListAdapter(this, infoList);
        dataBinding.orderItemRecycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getInvoiceItem();
    }

    //    ============================    Other Method  ============================

    private void getInvoiceItem() {
        showProgress();
        AndroidNetworking.post(Util.URL_ECOM_ORDER_INFO)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter("o_id", order.getOrderId())
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Invo", response);
                        hideProgress();
                        // Cleared on every response so repeated resumes do not stack a second
                        // summary row. With status false the list stays empty, but the adapter is
                        // still notified.
                        infoList.clear();
                        EcomOrderPOJO pojo = new Gson().fromJson(response, EcomOrderPOJO.class);
                        if (pojo.getStatus()) {
                            infoList.addAll(pojo.getOrderInfo());
                            int qty = 0;
                            double totalPrice = 0.0;
                            for (OrderInfo info : infoList) {
                                // Quantities are parsed as whole numbers and net totals as
                                // decimals. Example: quantities "2" and "3" with totals "100.50"
                                // and "49.5" give qty 5 and totalPrice 150.0, which shows as
                                // "150".
                                qty += Integer.parseInt(info.getQuantity());
                                totalPrice += Double.parseDouble(info.getNetTotal());
                            }

                            // summary row appended after the order items
                            OrderInfo info = new OrderInfo();
                            info.setPart("Total Amt with GST (INR)");
                            info.setDes("");
                            info.setUnitRate("");
                            info.setQuantity("" + qty);
                            info.setNetTotal(twoDForm.format(totalPrice));
                            // Appended last, so it shows as the final row. Its description and
                            // unit rate are blank.
                            infoList.add(info);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error the list keeps the rows from the last load.
                        hideProgress();
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
