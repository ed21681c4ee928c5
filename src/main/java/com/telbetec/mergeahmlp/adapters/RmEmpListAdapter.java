/*
 * Shows beat_emp Detail entries as rm_emp_list rows with a name, login id, linked distributor and
 * remark count, plus two buttons. One button opens RmEmpRemarksActivity and the other opens
 * TargetReportActivity. Both pass the whole Detail for the clicked row as a Serializable "info"
 * extra, found with getAdapterPosition when the click happens. The listeners are attached once in
 * each holder's constructor, so binding only sets the four texts.
 */
package com.telbetec.mergeahmlp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.RmEmpRemarksActivity;
import com.telbetec.mergeahmlp.TargetReportActivity;
import com.telbetec.mergeahmlp.models.beat_emp.Detail;

import java.io.Serializable;
import java.util.List;

public class RmEmpListAdapter extends RecyclerView.Adapter<RmEmpListAdapter.MyViewHolder> {

    public static int pq = 0;
    private Context mContext;
    /**
     * The list is read by position for binding, by size for the count, and again at click time for
     * the extras.
     */
    private List<Detail> mainList;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView rName, lgn, dist, remCt;


        public MyViewHolder(View view) {
            super(view);

            rName = view.findViewById(R.id.r_name);
            lgn = view.findViewById(R.id.lgn_id);
            dist = view.findViewById(R.id.link_dist);
            remCt = view.findViewById(R.id.rem_count);

            view.findViewById(R.id.view_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, RmEmpRemarksActivity.class);
                    // The assignment compiles only because Detail is Serializable, and both
                    // screens get it under the same key "info".
                    Serializable ser = mainList.get(getAdapterPosition());
                    i.putExtra("info", ser);
                    mContext.startActivity(i);
                }
            });

            view.findViewById(R.id.view_target).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the same lookup as the report button and differs only in the target
                    // activity.
                    Intent i = new Intent(mContext, TargetReportActivity.class);
                    Serializable ser = mainList.get(getAdapterPosition());
                    i.putExtra("info", ser);
                    mContext.startActivity(i);
                }
            });
        }
    }


    /**
     * The list is kept by reference, so getItemCount follows its current size.
     */
    public RmEmpListAdapter(Context mContext, List<Detail> mainList) {
        this.mContext = mContext;
        this.mainList = mainList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rm_emp_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // All four values go straight to setText on each bind, replacing whatever a recycled
        // holder showed before.
        final Detail product = mainList.get(position);
        holder.rName.setText(product.getName());
        holder.lgn.setText(product.getLgnId());
        holder.dist.setText(product.getDistributor());
        holder.remCt.setText(product.getRmkCount());
    }


    @Override
    public int getItemCount() {
        return mainList.size();
    }
}
