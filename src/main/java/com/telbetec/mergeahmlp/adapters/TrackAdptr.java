/*
 * Renders track Detail entries as trk_list rows that show an address and a date. There is no click
 * handling, and each bind sets both texts from the list at the given position.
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
import com.telbetec.mergeahmlp.models.track.Detail;

import java.util.List;

public class TrackAdptr extends RecyclerView.Adapter<TrackAdptr.MyViewHolder> {

    public static int pq = 0;
    private Context mContext;
    private List<Detail> mainList;

    class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView add, dt;


        public MyViewHolder(View view) {
            super(view);

            add = view.findViewById(R.id.address);
            // The date is shown in the view with id tt.
            dt = view.findViewById(R.id.tt);

        }
    }


    /**
     * The list is kept by reference, and getItemCount returns its current size.
     */
    public TrackAdptr(Context mContext, List<Detail> mainList) {
        this.mContext = mContext;
        this.mainList = mainList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trk_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The item is fetched by position separately for each of the two fields.
        holder.add.setText(mainList.get(position).getAddress());
        holder.dt.setText(mainList.get(position).getDate());
    }


    @Override
    public int getItemCount() {
        return mainList.size();
    }
}
