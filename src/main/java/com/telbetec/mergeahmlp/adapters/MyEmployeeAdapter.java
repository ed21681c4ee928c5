/*
 * Lists employees as rows of R.layout.emp_list_rw showing id, name, mobile, email and joining
 * date, with row colours alternating by position. Each holder wires its action views once, when it
 * is created. Two of them open MyReportActivity for the clicked employee, reading the row's data
 * by adapter position at click time. The DSR view opens EmpReportActivity with no extras.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.EmpReportActivity;
import com.telbetec.mergeahmlp.MyReportActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.Employee.Detail;

import java.util.List;

public class MyEmployeeAdapter extends RecyclerView.Adapter<MyEmployeeAdapter.MyViewHolder> {

    public static int pq = 0;
    private Context mContext;
    /**
     * The caller's list is kept by reference, and the click handlers read from it, so it must stay
     * in step with what the adapter was last notified about.
     */
    private List<Detail> data;

    public MyEmployeeAdapter(Context mContext, List<Detail> userList) {
        this.mContext = mContext;
        this.data = userList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emp_list_rw, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Detail detail = data.get(position);
        holder.emp.setText(detail.getEmpId());
        holder.name.setText(detail.getName());
        holder.mobile.setText(detail.getMobile());
        holder.email.setText(detail.getEmail());
        holder.date.setText(detail.getDoj());

        // Even positions get a white row with grey action views and odd positions the reverse, so
        // position 0 is white, position 1 grey and position 2 white again. Both branches set every
        // colour because recycled holders would otherwise keep the previous row's shading.
        if ((position % 2) == 0) {
            holder.ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.view_emp.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            holder.view_reports.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));

            holder.view_sec_order.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            holder.view_loc.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            holder.view_dsr.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
        } else {
            holder.ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            holder.view_emp.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.view_reports.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

            holder.view_sec_order.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.view_loc.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.view_dsr.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView emp, name, mobile, date, email, view_emp, view_reports, view_sec_order, view_loc, view_dsr;
        LinearLayout ll, ll2;
        CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            emp = view.findViewById(R.id.emp);
            name = view.findViewById(R.id.name);
            mobile = view.findViewById(R.id.mobile);
            date = view.findViewById(R.id.date);
            email = view.findViewById(R.id.email);
            view_emp = view.findViewById(R.id.view_emp);
            view_dsr = view.findViewById(R.id.view_dsr);
            view_reports = view.findViewById(R.id.view_emp_reports);
            view_sec_order = view.findViewById(R.id.view_sec_order_value);
            view_loc = view.findViewById(R.id.view_emp_loc);
            ll = view.findViewById(R.id.ll);
            ll2 = view.findViewById(R.id.ll2);
            cardView = view.findViewById(R.id.product_card);


            // The employee and reports views start the same activity with the same extras: the
            // employee id under "lgn_id" and the name under "name". The row is looked up by
            // getAdapterPosition when the click happens, not when the holder is bound.
            view_emp.setOnClickListener(view1 -> {
                mContext.startActivity(new Intent(mContext, MyReportActivity.class).putExtra("lgn_id", data.get(getAdapterPosition()).getEmpId()).putExtra("name", data.get(getAdapterPosition()).getName()));
            });

            view_reports.setOnClickListener(view1 -> {
                mContext.startActivity(new Intent(mContext, MyReportActivity.class).putExtra("lgn_id", data.get(getAdapterPosition()).getEmpId()).putExtra("name", data.get(getAdapterPosition()).getName()));
            });

            // DSR opens the reports of the whole team for approval.
            view_dsr.setOnClickListener(view1 -> mContext.startActivity(new Intent(mContext, EmpReportActivity.class)));
        }
    }
}
