/*
 * Shows a mixed list of report entries, choosing one of four row layouts from each entry's report
 * type string. getItemViewType maps "ON_CALL", "WORK_HOME" and "TRANSIT" to their Util.ReportType
 * values, and any other string to LEAVE. onCreateViewHolder inflates the matching layout and
 * holder for that value. onBindViewHolder recomputes the type for the position, casts to the
 * matching holder and calls its setDetails. Each setDetails fills that layout's fields and paints
 * the row white when the status is "P" and grey otherwise.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.My.Detail;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.List;

public class MyReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static int pq = 0;

    private Context mContext;

    /**
     * The caller's list is kept by reference, so the entry at each position must not change type
     * between creation and binding without notifying the adapter.
     */
    private List<Detail> data;


    public MyReportAdapter(Context context, List<Detail> list) {
        this.mContext = context;
        this.data = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every branch below assigns holder, so it is never returned as null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == Util.ReportType.ON_CALL.getValue()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.sm_list, parent, false);
            holder = new MyOnCallHolder(view);
        } else if (viewType == Util.ReportType.WORK_HOME.getValue()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.wh_list_rw, parent, false);
            holder = new MyWorkHomeHolder(view);
        } else if (viewType == Util.ReportType.TRANSIT.getValue()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.transit_list_rw, parent, false);
            holder = new MyTransitHomeHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.leave_list_rw, parent, false);
            holder = new MyLeaveHolder(view);
        }
        return holder;

    }

    @Override
    public int getItemViewType(int position) {
        // For example, "TRANSIT" yields TRANSIT's value and inflates transit_list_rw. Any string
        // other than the three cases, such as "LEAVE", yields LEAVE's value and gets the leave
        // layout.
        switch (data.get(position).getReportType()) {
            case "ON_CALL":
                return Util.ReportType.ON_CALL.getValue();
            case "WORK_HOME":
                return Util.ReportType.WORK_HOME.getValue();
            case "TRANSIT":
                return Util.ReportType.TRANSIT.getValue();
        }
        return Util.ReportType.LEAVE.getValue();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on getItemViewType giving the same value here as when the holder was
        // created. It does so as long as the entry at this position has not changed.
        if (getItemViewType(position) == Util.ReportType.ON_CALL.getValue()) {
            MyOnCallHolder callHolder = (MyOnCallHolder) holder;
            callHolder.setDetails(data.get(position));
        } else if (getItemViewType(position) == Util.ReportType.WORK_HOME.getValue()) {
            MyWorkHomeHolder workHomeHolder = (MyWorkHomeHolder) holder;
            workHomeHolder.setDetails(data.get(position));
        } else if (getItemViewType(position) == Util.ReportType.TRANSIT.getValue()) {
            MyTransitHomeHolder myTransitHomeHolder = (MyTransitHomeHolder) holder;
            myTransitHomeHolder.setDetails(data.get(position));
        } else {
            MyLeaveHolder myLeaveHolder = (MyLeaveHolder) holder;
            myLeaveHolder.setDetails(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Row for leave entries and for any unrecognised report type: employee, date, type, address
     * and main remark.
     */
    class MyLeaveHolder extends RecyclerView.ViewHolder {
        TextView emp, date, type, address, remark;
        LinearLayout ll;
        CardView cardView;

        public MyLeaveHolder(View view) {
            super(view);
            emp = view.findViewById(R.id.emp);
            date = view.findViewById(R.id.date);
            type = view.findViewById(R.id.type);
            address = view.findViewById(R.id.address);
            remark = view.findViewById(R.id.remark);
            ll = view.findViewById(R.id.ll);
            cardView = view.findViewById(R.id.product_card);
        }

        private void setDetails(Detail detail) {
            address.setText(detail.getAddress());
            // The employee line combines id and name as "id - name".
            emp.setText(String.format("%s - %s", detail.getEmpId(), detail.getName()));
            date.setText(detail.getDt());
            type.setText(detail.getReportType());
            remark.setText(detail.getMainRemark());

            // Status "P" keeps the row white; every other status, including an empty one, turns it
            // grey.
            if (detail.getStatus().equals("P")) {
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            }

        }
    }

    /**
     * Row for transit entries, which carry two dates and two addresses.
     */
    class MyTransitHomeHolder extends RecyclerView.ViewHolder {
        TextView emp, date, outDate, type, address, outAddress;
        LinearLayout ll;
        CardView cardView;

        public MyTransitHomeHolder(View view) {
            super(view);
            emp = view.findViewById(R.id.emp);
            date = view.findViewById(R.id.date);
            outDate = view.findViewById(R.id.date1);
            type = view.findViewById(R.id.type);
            address = view.findViewById(R.id.address);
            outAddress = view.findViewById(R.id.address1);
            ll = view.findViewById(R.id.ll);
            cardView = view.findViewById(R.id.product_card);
        }

        private void setDetails(Detail detail) {
            // The start values (getS_add, getS_dt) fill the primary address and date views, while
            // getAddress and getDt fill the second pair (address1, date1).
            outAddress.setText(detail.getAddress());
            address.setText(detail.getS_add());
            emp.setText(String.format("%s - %s", detail.getEmpId(), detail.getName()));
            outDate.setText(detail.getDt());
            date.setText(detail.getS_dt());
            type.setText(detail.getReportType());

            if (detail.getStatus().equals("P")) {
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            }
        }
    }

    /**
     * Row for work-from-home entries; its fields and colouring match the leave row, but it is
     * inflated from its own layout.
     */
    class MyWorkHomeHolder extends RecyclerView.ViewHolder {
        TextView emp, date, type, address, remark;
        LinearLayout ll;
        CardView cardView;

        public MyWorkHomeHolder(View view) {
            super(view);
            emp = view.findViewById(R.id.emp);
            date = view.findViewById(R.id.date);
            type = view.findViewById(R.id.type);
            address = view.findViewById(R.id.address);
            remark = view.findViewById(R.id.remark);
            ll = view.findViewById(R.id.ll);
            cardView = view.findViewById(R.id.product_card);
        }

        private void setDetails(Detail detail) {
            address.setText(detail.getAddress());
            emp.setText(String.format("%s - %s", detail.getEmpId(), detail.getName()));
            date.setText(detail.getDt());
            type.setText(detail.getReportType());
            remark.setText(detail.getMainRemark());

            if (detail.getStatus().equals("P")) {
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            }
        }
    }

    /**
     * Row for on-call entries, the richest layout, adding shop, mobile, secondary order value and
     * distributor.
     */
    class MyOnCallHolder extends RecyclerView.ViewHolder {
        TextView emp, shop, name, mobile, date, order, type, address, remark;
        LinearLayout ll;
        CardView cardView;

        public MyOnCallHolder(View view) {
            super(view);
            emp = view.findViewById(R.id.emp);
            shop = view.findViewById(R.id.shop);
            name = view.findViewById(R.id.name);
            mobile = view.findViewById(R.id.mobile);
            date = view.findViewById(R.id.date);
            order = view.findViewById(R.id.sec_order);
            type = view.findViewById(R.id.type);
            address = view.findViewById(R.id.address);
            remark = view.findViewById(R.id.remark);
            ll = view.findViewById(R.id.ll);
            cardView = view.findViewById(R.id.product_card);
        }

        private void setDetails(Detail detail) {
            address.setText(detail.getAddress());
            shop.setText(detail.getShop());
            emp.setText(String.format("%s - %s", detail.getEmpId(), detail.getName()));
            order.setText(detail.getSecValue());
            mobile.setText(detail.getMobile());
            date.setText(detail.getDt());
            // The view named name shows the distributor from getDist, not the employee name, which
            // is already shown in the emp line.
            name.setText(detail.getDist());
            type.setText(detail.getReportType());
            remark.setText(detail.getMainRemark());

            if (detail.getStatus().equals("P")) {
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey));
            }
        }
    }
}
