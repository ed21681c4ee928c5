/*
 * Lists enrolled customers as ecom_enroll_list rows with name, mobile, "city - state" and the
 * getCOn date. Tapping a row opens EcomOrderListActivity for that customer, passing its getrId
 * value as the "r_id" extra. The list reference is kept, not copied.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.EcomOrderListActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.ecom_enroll.Datum;

import java.util.List;

public class EcomEnrollListAdapter extends RecyclerView.Adapter<EcomEnrollListAdapter.MyViewHolder> {

    public static int pq = 0;
    private List<Datum> EnrolledList;

    public EcomEnrollListAdapter(List<Datum> EnrolledList) {
        this.EnrolledList = EnrolledList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecom_enroll_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Datum data = EnrolledList.get(position);

        holder.name.setText(data.getName());
        holder.mobile.setText(data.getMobile());
        // Joins city and state with " - ". Example: city "X" and state "Y" give "X - Y". A null
        // part prints as "null".
        holder.location.setText(String.format("%s - %s", data.getCity(), data.getState()));
        holder.date.setText(data.getCOn());
    }

    @Override
    public int getItemCount() {
        return EnrolledList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name, mobile, location, date;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);
            location = itemView.findViewById(R.id.location);
            date = itemView.findViewById(R.id.date);

            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // The id comes from the item at the holder's adapter position at tap time, and the
            // activity is started from the view's own context.
            v.getContext().startActivity(new Intent(v.getContext(), EcomOrderListActivity.class)
                    .putExtra("r_id", EnrolledList.get(getAdapterPosition()).getrId())
            );
        }
    }
}
