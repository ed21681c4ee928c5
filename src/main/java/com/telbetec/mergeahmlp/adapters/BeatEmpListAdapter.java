/*
 * Shows one row per employee Detail with name, login id, distributor, retailer and mechanic visit
 * counts, order value, mechanic points and remark count. Each row has three buttons that open
 * BeatRemarksActivity, TargetReportActivity or SetBeatActivity. Each button passes the row's
 * Detail as the Serializable extra "info", so all three screens read the same key. The holder is
 * an inner class, so its click listeners reach the adapter's list and context directly.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.BeatRemarksActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.SetBeatActivity;
import com.telbetec.mergeahmlp.TargetReportActivity;
import com.telbetec.mergeahmlp.models.beat_emp.Detail;

import java.io.Serializable;
import java.util.List;

public class BeatEmpListAdapter extends RecyclerView.Adapter<BeatEmpListAdapter.MyViewHolder> {

    private List<Detail> mainList;
    public static int pq;
    private Context mContext;

    public BeatEmpListAdapter(Context mContext, List<Detail> map) {
        this.mContext = mContext;
        this.mainList = map;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.emp_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Detail detail = mainList.get(position);
        holder.rName.setText(detail.getName());
        holder.lgn.setText(detail.getLgnId());
        holder.dist.setText(detail.getDistributor());
        holder.rVisitCount.setText(detail.getRetVisit());
        holder.mVisitCount.setText(detail.getMechVisit());
        holder.sov.setText(detail.getSecOrder());
        holder.scnPts.setText(detail.getMechPoint());
        holder.remCt.setText(detail.getRmkCount());

    }


    @Override
    public int getItemCount() {
        return mainList.size();
    }

    /**
     * The holder is non-static so its listeners can read mainList and mContext of the enclosing
     * adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView rName, lgn, dist, rVisitCount, mVisitCount, sov, scnPts, remCt;

        public MyViewHolder(View itemView) {
            super(itemView);
            rName = itemView.findViewById(R.id.r_name);
            lgn = itemView.findViewById(R.id.lgn_id);
            dist = itemView.findViewById(R.id.link_dist);
            rVisitCount = itemView.findViewById(R.id.rt_vt_count);
            mVisitCount = itemView.findViewById(R.id.m_vt_count);
            sov = itemView.findViewById(R.id.sov);
            scnPts = itemView.findViewById(R.id.scn_pts);
            remCt = itemView.findViewById(R.id.rem_count);
            // The listeners are attached once per holder rather than in onBindViewHolder. They
            // look up the row with getAdapterPosition at click time, so a recycled holder opens
            // the Detail it is currently showing.
            itemView.findViewById(R.id.view_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, BeatRemarksActivity.class);
                    // The cast requires the Detail model to implement Serializable, or it throws
                    // ClassCastException when the button is tapped. The receiving screen reads the
                    // object back under the key "info".
                    intent.putExtra("info", (Serializable) mainList.get(getAdapterPosition()));
                    mContext.startActivity(intent);
                }
            });
            itemView.findViewById(R.id.view_target).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TargetReportActivity.class);
                    // This uses the same "info" key and lookup as the remarks button. Only the
                    // target activity differs.
                    intent.putExtra("info", (Serializable) mainList.get(getAdapterPosition()));
                    mContext.startActivity(intent);
                }
            });
            itemView.findViewById(R.id.beat_plan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SetBeatActivity.class);
                    // SetBeatActivity also receives the employee Detail as "info", so the same key
                    // ties all three screens to the row.
                    intent.putExtra("info", (Serializable) mainList.get(getAdapterPosition()));
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
