/*
 * Lists red_r records in a RecyclerView with the red_list_r layout, each row showing name, phone,
 * shop name, distributor code and last date. Tapping a row opens RedRemark for that record,
 * passing its R id as "user" and the fixed type "R"; RedMAdptr opens the same screen with "M".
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
import com.telbetec.mergeahmlp.models.red_r.Detail;

import java.util.List;

public class RedRAdptr extends RecyclerView.Adapter<RedRAdptr.MyViewHolder> {
    private List<Detail> ProductList;
    public static int pq = 0;
    private Context mContext;

    public RedRAdptr(Context mContext, List<Detail> ProductList) {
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
            // The whole row view is the click target, so a tap anywhere on it opens the remark
            // screen.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time, so a holder that has been recycled opens the
            // record it now shows, not the one it first showed.
            mContext.startActivity(new Intent(mContext, RedRemark.class)
                    .putExtra("user", ProductList.get(getAdapterPosition()).getRId())
                    .putExtra("type", "R"));
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.red_list_r, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Detail product = ProductList.get(position);
        holder.rName.setText(product.getName());
        holder.mobile.setText(product.getPhone());
        // In this list the view found by the passbook id holds the shop name.
        holder.passbook.setText(product.getShopName());
        holder.distributor.setText(product.getDc());
        holder.lastDate.setText(product.getLst_date());
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }


}
