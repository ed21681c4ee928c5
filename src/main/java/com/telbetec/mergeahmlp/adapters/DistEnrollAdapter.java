/*
 * Shows distributors for enrollment as plain rows of name, login id and pass value in the
 * dist_enroll_list layout. It binds the same fields as the other distributor lists but attaches no
 * listeners, so rows carry no actions.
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

public class DistEnrollAdapter extends RecyclerView.Adapter<DistEnrollAdapter.MyViewHolder> {

    public static int pq = 0;
    private Context mContext;
    private List<Datum> mainList;

    public DistEnrollAdapter(Context context, List<Datum> ProductModelList) {
        this.mContext = context;
        this.mainList = ProductModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dist_enroll_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each bind overwrites all three fields, so a recycled row never keeps a previous
        // distributor's values.
        Datum model = mainList.get(position);

        holder.rName.setText(model.getName());
        holder.lgn.setText(model.getLgnId());
        holder.pass.setText(model.getPass());
    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView rName, lgn, pass;

        public MyViewHolder(View view) {
            super(view);
            rName = view.findViewById(R.id.r_name);
            lgn = view.findViewById(R.id.lgn_id);
            pass = view.findViewById(R.id.password);
        }
    }

}
