/*
 * Shows a redeem history list in a RecyclerView, one row per redeem_history Detail. The holder
 * looks up its four text views once. onBindViewHolder copies the points, gift, date and PNum
 * fields of the record at that position into them, and getItemCount gives the size of the caller's
 * list.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.redeem_history.Detail;

import java.util.List;

public class RedeemHistoryAdptr extends RecyclerView.Adapter<RedeemHistoryAdptr.MyViewHolder> {
    private List<Detail> ProductList;
    public static int pq = 0;
    private Context mContext;

    public RedeemHistoryAdptr(Context mContext, List<Detail> ProductList) {
        this.mContext = mContext;
        this.ProductList = ProductList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView munalPts, gift, date,d_date;

        public MyViewHolder(View view) {
            super(view);
            munalPts = view.findViewById(R.id.munal_point);
            date = view.findViewById(R.id.date);
            d_date = view.findViewById(R.id.date2);
            gift = view.findViewById(R.id.gift);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.redeem_history_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Detail product = ProductList.get(position);
        // The munal_point view is filled from getScnPts.
        holder.munalPts.setText(product.getScnPts());
        holder.gift.setText(product.getRedeemGift());
        holder.date.setText(product.getDate());
        // The second date view, found by date2, is filled from getPNum.
        holder.d_date.setText(product.getPNum());
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }


}
