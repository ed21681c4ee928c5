/*
 * Lists red_m records in a RecyclerView, each row showing name, phone, passbook number,
 * distributor code and last date. onBindViewHolder fills a row from the record at its position.
 * Tapping a row opens RedRemark for that record, passing its M id as "user" and the fixed type
 * "M"; RedRAdptr opens the same screen with "R".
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
import com.telbetec.mergeahmlp.RedRemark;
import com.telbetec.mergeahmlp.models.red_m.Detail;

import java.util.List;

public class RedMAdptr extends RecyclerView.Adapter<RedMAdptr.MyViewHolder> {
    /**
     * The holder reads this list when a row is tapped, so it must still hold the bound items at
     * that moment, not only when the rows were bound.
     */
    List<Detail> ProductList;
    public static int pq = 0;
    private Context mContext;

    public RedMAdptr(Context mContext, List<Detail> ProductList) {
        this.mContext = mContext;
        this.ProductList = ProductList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView rName, mobile, passbook, distributor, lastDate;

        public MyViewHolder(View view) {
            super(view);
            rName = view.findViewById(R.id.r_name);
            mobile = view.findViewById(R.id.mobile);
            passbook = view.findViewById(R.id.passbook);
            distributor = view.findViewById(R.id.dist);
            lastDate = view.findViewById(R.id.lst_dt);
            // The whole row view is clickable, so a tap anywhere on it reaches onClick.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is looked up when the row is tapped, not when it is bound, so a
            // recycled holder opens the record it currently shows.
            mContext.startActivity(new Intent(mContext, RedRemark.class)
            .putExtra("user", ProductList.get(getAdapterPosition()).getMId())
            .putExtra("type", "M"));
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.red_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Detail product = ProductList.get(position);
        holder.rName.setText(product.getName());
        holder.mobile.setText(product.getPhone());
        holder.passbook.setText(product.getPassbookNo());
        // The distributor view is filled from getDc.
        holder.distributor.setText(product.getDc());
        holder.lastDate.setText(product.getLst_date());
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }


}
