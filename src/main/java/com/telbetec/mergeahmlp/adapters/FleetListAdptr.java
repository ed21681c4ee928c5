/*
 * Lists fleet entries from the fleet_list layout, one card per Result. Each card shows five
 * labelled lines, each built by putting a fixed caption in front of a field: the name, the firm
 * name as owner, the contact as mobile, the address and the enrollment date. Layouts are inflated
 * from the parent view's context.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.fleet.Result;

import java.util.List;

public class FleetListAdptr extends RecyclerView.Adapter<FleetListAdptr.MyViewHolder> {
    private Context mContext;
    private List<Result> ProductList;
    public static int pq;

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView part_num, name, owner, address, date;
        ImageView addToCart;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The part_num view receives the contact number line in onBindViewHolder.
            part_num = itemView.findViewById(R.id.part_num);
            name = itemView.findViewById(R.id.name);
            owner = itemView.findViewById(R.id.fleet_owner_name);
            address = itemView.findViewById(R.id.address_1);
            date = itemView.findViewById(R.id.date);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public FleetListAdptr(Context mContext, List<Result> ProductList) {
        this.mContext = mContext;
        this.ProductList = ProductList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleet_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Captions are joined to the raw values by string concatenation, so a getter that returns
        // null shows up as the text "null", for example "Name - null". The spaces inside each
        // caption are displayed exactly as written.
        Result productClass = ProductList.get(position);
        holder.name.setText("Name - " + productClass.getName());
        holder.owner.setText("Owner    - " + productClass.getFirmName());
        holder.part_num.setText("Mobile    - " + productClass.getContact());
        holder.address.setText("Address   - " + productClass.getAddress());
        holder.date.setText("Enrl Date - " + productClass.getEnrl());
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }

}
