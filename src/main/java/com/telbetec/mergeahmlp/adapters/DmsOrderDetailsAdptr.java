/*
 * Lists DMS orders as dms_order_list rows with id, date, retailer, status, the raw amount and a
 * reduced net amount. Tapping a row opens ViewInvoiceActivity with that row's whole Datum as the
 * "invoice" extra.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.ViewInvoiceActivity;
import com.telbetec.mergeahmlp.models.dms_order.Datum;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class DmsOrderDetailsAdptr extends RecyclerView.Adapter<DmsOrderDetailsAdptr.MyViewHolder> {

    public static int pq = 0;
    /**
     * "#.##" prints at most two decimals and drops trailing zeros, so 847.50 shows as "847.5".
     */
    DecimalFormat twoDForm = new DecimalFormat("#.##");
    private Context mContext;
    private List<Datum> ProductList;

    public DmsOrderDetailsAdptr(Context mContext, List<Datum> ProductList) {
        this.mContext = mContext;
        this.ProductList = ProductList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dms_order_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Datum mProductInfo = ProductList.get(position);


        holder.order_id.setText(mProductInfo.getSId());
        holder.date_time.setText(mProductInfo.getDate());
        // shown net amount is the gross amount less 15.25%
        double gross = Double.parseDouble(mProductInfo.getAmount().replaceAll(",", ""));
        // Commas are stripped before parsing. Example: "1,000" becomes 1000, the deduction is
        // 152.5, and amt is 847.5, which shows as "847.5". An amount with other non-numeric text
        // throws NumberFormatException.
        double deduction = gross * 0.1525;
        double amt = gross - deduction;
        // total_gst shows the server's amount string unchanged, while total_amt shows the computed
        // net figure.
        holder.total_gst.setText(mProductInfo.getAmount());
        holder.total_amt.setText(twoDForm.format(amt));
        holder.retailer.setText(mProductInfo.getName());
        holder.order_status.setText(mProductInfo.getStatus());

    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView order_id, order_status, total_amt, total_gst, date_time, retailer, dist;

        public MyViewHolder(View itemView) {
            super(itemView);
            order_id = itemView.findViewById(R.id.order_id);
            order_status = itemView.findViewById(R.id.order_status);
            total_amt = itemView.findViewById(R.id.total);
            total_gst = itemView.findViewById(R.id.total_gst);
            date_time = itemView.findViewById(R.id.date);
            dist = itemView.findViewById(R.id.dist);
            retailer = itemView.findViewById(R.id.retailer);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The cast requires Datum to implement Serializable, or it throws ClassCastException.
            // The position is read when the tap happens, not when the row was bound.
            mContext.startActivity(new Intent(mContext, ViewInvoiceActivity.class).putExtra("invoice", (Serializable) ProductList.get(getAdapterPosition())));
        }
    }
}
