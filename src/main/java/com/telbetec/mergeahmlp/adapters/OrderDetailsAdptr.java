/*
 * Shows one row per order in a RecyclerView from a list of my_order Detail records supplied by the
 * caller. onCreateViewHolder inflates the order_list layout and the holder looks up its views
 * once. onBindViewHolder then copies the record at the given position into those views, and
 * getItemCount gives the list size so RecyclerView knows which positions exist.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.my_order.Detail;

import java.util.List;

public class OrderDetailsAdptr extends RecyclerView.Adapter<OrderDetailsAdptr.MyViewHolder> {
    /**
     * Assigning the list stores a reference to the caller's list, so rows show whatever that list
     * holds when they are bound; a caller that changes the list must also notify the adapter.
     */
    private List<Detail> ProductList;
    public static int pq = 0;
    private Context mContext;

    public OrderDetailsAdptr(Context mContext, List<Detail> ProductList) {
        this.mContext = mContext;
        this.ProductList = ProductList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView order_id, order_status, total_amt, date_time, qty, dist, retailer;
        public ImageView addToCart;

        public MyViewHolder(View view) {
            super(view);
            order_id = view.findViewById(R.id.order_id);
            order_status = view.findViewById(R.id.order_status);
            total_amt = view.findViewById(R.id.total);
            date_time = view.findViewById(R.id.date);
            qty = view.findViewById(R.id.qty);
            dist = view.findViewById(R.id.dist);
            retailer = view.findViewById(R.id.retailer);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The position always comes from RecyclerView and lies between 0 and getItemCount() - 1,
        // so get never goes past the end of the list.
        Detail product = ProductList.get(position);
        holder.order_id.setText(product.getOrderId());
        holder.date_time.setText(product.getDate());
        holder.total_amt.setText(product.getTotalAmt());
        holder.qty.setText(product.getGst());
        holder.retailer.setText(product.getName());
        // Only the exact string "1" counts as pending; any other status, such as "2" or an empty
        // string, takes the else branch and shows as Approved. Both branches set the text and the
        // colour, so a recycled row never keeps the previous order's status look.
        if (product.getStatus().equals("1")) {
            holder.order_status.setText("Pending");
            holder.order_status.setTextColor(Color.parseColor("#CEF13C0B"));
        } else {
            holder.order_status.setText("Approved");
            holder.order_status.setTextColor(Color.parseColor("#3A923E"));
        }
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }


}
