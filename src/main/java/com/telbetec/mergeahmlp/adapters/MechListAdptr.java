/*
 * Shows a list of mechanic records as rows of R.layout.mech_list, each with name, points, passbook
 * number, phone, city, state, distributor and a KYC indicator. onBindViewHolder fills the text and
 * sets which views are visible, and each holder wires its buttons once when it is created. The
 * buttons call the number, open NewReport, open MechViewActivity or open MechDetailsActivity.
 * Every listener looks up the record through mechList at click time by adapter position. The list
 * must therefore match what the adapter was last notified about. Whether the approve button shows
 * depends on the "u_tp" value stored in SharedPref.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.MechDetailsActivity;
import com.telbetec.mergeahmlp.MechViewActivity;
import com.telbetec.mergeahmlp.NewReport;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.mech_list.Result;
import com.telbetec.mergeahmlp.utils.SharedPref;

import java.io.Serializable;
import java.util.List;

public class MechListAdptr extends RecyclerView.Adapter<MechListAdptr.MyViewHolder> {

    public static int pq = 0;
    private Context mContext;
    /**
     * The caller's list is kept by reference, so changes made to it appear only after the adapter
     * is notified.
     */
    private List<Result> mechList;

    public MechListAdptr(Context mContext, List<Result> userList) {
        this.mContext = mContext;
        this.mechList = userList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mech_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Result user = mechList.get(position);
        holder.mName.setText(user.getName());
        holder.total_pts.setText(user.getTotalPts());
        holder.passbookNo.setText(user.getPassbookNo());
        holder.mobile.setText(user.getPhone());
        holder.city.setText(user.getCity());
        holder.state.setText(user.getState());
        holder.distributor.setText(user.getdName());

        // Visibility is set on every bind because holders are recycled and a reused row would
        // otherwise keep an earlier row's state.
        holder.report.setVisibility(View.VISIBLE);
        // Only the stored user types "RM" and "AH" see the approve button; any other value,
        // including the empty default, hides it.
        if (SharedPref.read("u_tp", "").equals("RM") || SharedPref.read("u_tp", "").equals("AH")) {
            holder.approve.setVisibility(View.VISIBLE);
        } else {
            holder.approve.setVisibility(View.GONE);
        }

        // A KYC value containing "NO" shows the red marker and hides the green one; any other
        // value, the empty string included, shows green.
        if (user.getKyc().contains("NO")) {
            holder.green.setVisibility(View.GONE);
            holder.red.setVisibility(View.VISIBLE);
        } else {
            holder.green.setVisibility(View.VISIBLE);
            holder.red.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mechList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mName, total_pts, passbookNo, mobile, city, state, red, report, green, approve, distributor;
        Button edit, addRemark;
        LinearLayout ll_ll;

        public MyViewHolder(View pV) {
            super(pV);
            mName = pV.findViewById(R.id.mech_name);
            distributor = pV.findViewById(R.id.dist);
            ll_ll = pV.findViewById(R.id.ll_ll);

            total_pts = pV.findViewById(R.id.total_pts);
            city = pV.findViewById(R.id.city);
            mobile = pV.findViewById(R.id.mobile);
            state = pV.findViewById(R.id.state);
            passbookNo = pV.findViewById(R.id.passbook_no);
            red = pV.findViewById(R.id.red);
            green = pV.findViewById(R.id.green);
            report = pV.findViewById(R.id.add_remark);
            approve = pV.findViewById(R.id.approve);
            // The phone view is looked up only to attach this listener, so the holder keeps no
            // field for it.
            pV.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_CALL places the call straight away instead of opening the dialer with
                    // the number filled in.
                    Intent intent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + mechList.get(getAdapterPosition()).getPhone()));
                    view.getContext().startActivity(intent);
                }
            });
            // The remark view is kept as report and opens NewReport with the mechanic id under
            // "usr" and type "M".
            report.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, NewReport.class)
                        .putExtra("usr", mechList.get(getAdapterPosition()).getMId())
                        .putExtra("tp", "M"));
            });
            // Unlike the other buttons, approve passes the whole record as a Serializable extra
            // rather than only its id.
            approve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, MechViewActivity.class)
                            .putExtra("usr", (Serializable) mechList.get(getAdapterPosition()))
                            .putExtra("tp", "M"));
                }
            });
            // Row taps go to the holder's own onClick below, while the other views use inline
            // listeners.
            ll_ll.setOnClickListener(this);
        }

        @Override
        public void onClick(View pV) {
            Result user = mechList.get(getPosition());
            // ll_ll is the only view given this listener, so it is the only case handled.
            switch (pV.getId()) {
                case R.id.ll_ll:
                    mContext.startActivity(new Intent(mContext, MechDetailsActivity.class)
                            .putExtra("usr", user.getMId())
                    );
                    break;
            }
        }
    }
}
