/*
 * Lists each Datum as a dist_no_sync_list row showing its name, login id and password text, taken
 * straight from the model. Rows are inflated with the parent's context and filled by position, and
 * the adapter never changes the list it was given.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.dms_dist.Datum;

import java.util.List;

public class DistUnSyncAdapter extends RecyclerView.Adapter<DistUnSyncAdapter.MyViewHolder> {

    public static int pq = 0;
    private Context mContext;
    private List<Datum> mainList;

    /**
     * Keeps references to the caller's context and list. Row inflation uses the parent's context
     * instead of mContext.
     */
    public DistUnSyncAdapter(Context mContext, List<Datum> mainList) {
        this.mContext = mContext;
        this.mainList = mainList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dist_no_sync_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Each bind overwrites all three text fields, so a recycled holder shows nothing left over
        // from its previous row.
        final Datum mInfo = mainList.get(position);


        holder.rName.setText(mInfo.getName());
        holder.lgn.setText(mInfo.getLgnId());
        holder.pass.setText(mInfo.getPass());

    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView rName, lgn, pass;


        public MyViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in dist_no_sync_list, or findViewById returns null and binding
            // fails.
            rName = itemView.findViewById(R.id.r_name);
            lgn = itemView.findViewById(R.id.lgn_id);
            pass = itemView.findViewById(R.id.password);

            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
        }
    }
}
