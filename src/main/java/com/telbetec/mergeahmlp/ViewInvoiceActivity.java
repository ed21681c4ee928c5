/*
 * Shows the line items of one order passed as the "invoice" extra, followed by a computed summary
 * row. onCreate fills the header from the order and gives the adapter an empty list. onResume then
 * fetches the items by the order id each time the screen becomes visible. It refills that same
 * list in place, appends the total row and notifies the adapter. The edit control stays only while
 * the order status is exactly "PENDING".
 */
package com.telbetec.mergeahmlp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.InvoiceListAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityViewInvoiceBinding;
import com.telbetec.mergeahmlp.models.order_list_info.Datum;
import com.telbetec.mergeahmlp.models.order_list_info.OrderListRespo;
import com.telbetec.mergeahmlp.utils.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ViewInvoiceActivity extends BaseActivity<ActivityViewInvoiceBinding> {

    /**
     * The adapter holds this same list, so it is cleared and refilled rather than replaced, or the
     * adapter would keep showing stale rows.
     */
    List<Datum> infoList;
    InvoiceListAdapter adapter;
    /**
     * The order header is a different Datum type from the item rows, hence the fully qualified
     * name.
     */
    com.telbetec.mergeahmlp.models.dms_order.Datum order;
    /**
     * Keeps at most two decimals and drops trailing zeros: 150.0 prints "150", 3.456 prints
     * "3.46".
     */
    DecimalFormat twoDForm = new DecimalFormat("#.##");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_view_invoice);

        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        order = (com.telbetec.mergeahmlp.models.dms_order.Datum) getIntent().getSerializableExtra("invoice");

        dataBinding.invoiceId.setText(order.getSId());
        dataBinding.invoiceDate.setText(order.getDate());
        dataBinding.distName.setText(order.getName());
        // The comparison is case-sensitive, so only the exact text "PENDING" keeps the edit
        // control visible.
        if (!order.getStatus().equals("PENDING")){
            dataBinding.orderEdit.setVisibility(View.GONE);
        }

        infoList = new ArrayList<>();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        dataBinding.orderItemRecycler.setLayoutManager(layoutManager1);
        adapter = new InvoiceListAdapter(ViewInvoiceActivity.this, infoList);
        dataBinding.orderItemRecycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start too, since onResume follows onCreate, and again every time the user
        // returns to this screen.
        getInvoiceItem();
    }

    private void getInvoiceItem(){
        showProgress();
        AndroidNetworking.post(Util.URL_INVOICE_INFO)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter("o_id", order.getSId())
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Invo", response);
                        hideProgress();
                        // The list is cleared before the status check, so a false status leaves an
                        // empty list on screen.
                        infoList.clear();
                        OrderListRespo orderListRespo = new Gson().fromJson(response, OrderListRespo.class);
                        if (orderListRespo.getStatus()) {
                            infoList.addAll(orderListRespo.getData());
                            int totalQty=0;
                            double gtotal = 0.0;
                            // Quantities must parse as integers and net totals as doubles; for
                            // items with quantities "2" and "3" and totals "100.50" and "49.5",
                            // the sums are 5 and 150.0, shown as "150".
                            for (Datum datum : infoList){
                                totalQty += Integer.parseInt(datum.getQuantity());
                                gtotal += Double.parseDouble(datum.getNetTotal());
                            }
                            // The summary is an ordinary row at the end of the list, so the
                            // adapter draws it like any item, with an empty description and rate.
                            Datum datum = new Datum();
                            datum.setPart("Total Amt with GST (INR)");
                            datum.setDes("");
                            datum.setUnitRate("");
                            datum.setQuantity(""+totalQty);
                            datum.setNetTotal(twoDForm.format(gtotal));
                            infoList.add(datum);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        // On failure the list keeps whatever it showed before this request.
                        Toast.makeText(ViewInvoiceActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
