/*
 * Shows coupon scan history as a list, one row per Detail with its scanned points, part number and
 * date, using the scan_history_list layout. Rows only display data, and the adapter keeps no state
 * beyond the list it was given.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.coupon_history.Detail;

import java.util.List;

public class CouponHistoryAdptr extends RecyclerView.Adapter<CouponHistoryAdptr.MyViewHolder> {
    public static int pq = 0;
    private Context mContext;
    private List<Detail> ProductList;


    public CouponHistoryAdptr(Context context, List<Detail> ProductModelList) {
        this.mContext = context;
        this.ProductList = ProductModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_history_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Detail product = ProductList.get(position);

        // Points, part number and date are shown exactly as the model returns them, with no
        // formatting. The points go into the view named munalPts and the part number into gift.
        holder.munalPts.setText(product.getScnPts());
        holder.gift.setText(product.getPartNum());
        holder.date.setText(product.getDate());
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView date, munalPts, gift;

        public MyViewHolder(View view) {
            super(view);
            munalPts = view.findViewById(R.id.munal_point);
            date = view.findViewById(R.id.date);
            gift = view.findViewById(R.id.gift);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
