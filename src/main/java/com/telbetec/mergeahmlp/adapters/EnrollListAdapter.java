/*
 * Shows enrollment records as a plain list. Each Datum is rendered from the enroll_list layout
 * with its name, mobile number, geographic address and creation date. The rows have no click
 * behaviour, and their count and order come straight from the list given to the constructor.
 */
package com.telbetec.mergeahmlp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.enroll.Datum;

import java.util.List;

public class EnrollListAdapter extends RecyclerView.Adapter<EnrollListAdapter.MyViewHolder> {
    private List<Datum> ProductList;
    public static int pq;

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name, mobile, geoLoc, date;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);
            geoLoc = itemView.findViewById(R.id.geo_loc);
            date = itemView.findViewById(R.id.date);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * The list is kept by reference, so additions or removals show up only after the caller
     * notifies the adapter of the change.
     */
    public EnrollListAdapter(List<Datum> ProductList) {
        this.ProductList = ProductList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.enroll_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every bind sets all four text views, so a recycled holder never keeps text from the
        // record it showed before.
        Datum productClass = ProductList.get(position);
        holder.name.setText(productClass.getName());
        holder.mobile.setText(productClass.getMobile());
        holder.geoLoc.setText(productClass.getGeoAdd());
        holder.date.setText(productClass.getCOn());
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }

}
