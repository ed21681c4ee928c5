/*
 * Shows stock Datum entries as stock_list rows with a part number and a quantity. Each holder
 * looks up the two TextViews once, and binding fills both from the list at the given position.
 */
package com.telbetec.mergeahmlp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.stock.Datum;

import java.util.List;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.MyViewHolder> {

    public static int pq = 0;
    private Context mContext;
    private List<Datum> mainList;

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView part, qty;


        public MyViewHolder(View view) {
            super(view);

            part = view.findViewById(R.id.part_num);
            qty = view.findViewById(R.id.qty);
        }

    }


    /**
     * The list is kept by reference, so getItemCount and binding both read its current contents.
     */
    public StockAdapter(Context mContext, List<Datum> mainList) {
        this.mContext = mContext;
        this.mainList = mainList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stock_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The item is fetched from the list once for each field, and no local variable holds it.
        holder.part.setText(mainList.get(position).getPartNum());
        holder.qty.setText(mainList.get(position).getQty());
    }


    @Override
    public int getItemCount() {
        return mainList.size();
    }
}
