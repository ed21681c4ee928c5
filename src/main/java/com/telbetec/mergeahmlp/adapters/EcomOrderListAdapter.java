/*
 * Lists e-commerce orders as ecom_order_list rows with order id, customer name, mobile, "city -
 * state", amount, date-time and status. Tapping a row opens EcomInvoiceViewActivity with that
 * order's whole Datum as the "invoice" extra.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.EcomInvoiceViewActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.ecom_order.Datum;

import java.io.Serializable;
import java.util.List;

public class EcomOrderListAdapter extends RecyclerView.Adapter<EcomOrderListAdapter.MyViewHolder> {

    public static int pq = 0;
    private List<Datum> orderList;

    public EcomOrderListAdapter(List<Datum> orderList) {
        this.orderList = orderList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecom_order_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Datum data = orderList.get(position);


        // The invoice view shows the order id as the visible reference.
        holder.invoice.setText(data.getOrderId());
        holder.name.setText(data.getName());
        holder.mobile.setText(data.getMobile());
        // Example: city "X" and state "Y" show as "X - Y". A null part prints as "null".
        holder.location.setText(String.format("%s - %s", data.getCity(), data.getState()));
        // The amount string is shown unchanged, with no parsing or formatting.
        holder.totalAmt.setText(data.getAmount());
        holder.date.setText(data.getDatetime());
        holder.status.setText(data.getStatus());

    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView invoice, name, mobile, location, totalAmt, status, date;

        public MyViewHolder(View itemView) {
            super(itemView);

            invoice = itemView.findViewById(R.id.invoice);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);
            location = itemView.findViewById(R.id.location);
            totalAmt = itemView.findViewById(R.id.total_amt);
            status = itemView.findViewById(R.id.status);
            date = itemView.findViewById(R.id.date);


            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // The cast requires Datum to implement Serializable, or it throws ClassCastException.
            // The order is taken from the holder's adapter position at tap time.
            v.getContext().startActivity(new Intent(v.getContext(), EcomInvoiceViewActivity.class)
                    .putExtra("invoice", (Serializable) orderList.get(getAdapterPosition())));
        }
    }
}
