/*
 * Fills the employee report list with one card per Detail, built from the report_list layout and
 * filled by the holder's setDetails. Cards whose status is "P" show a pair of buttons. Tapping
 * either button hands the Detail at that card's position to EmpReportActivity.openDialogue, with
 * "A" for the yes button or "R" for the no button, and "F" in both cases. The adapter reads the
 * list passed to its constructor directly, so that list's size and order are what the screen
 * shows.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.EmpReportActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.emp_report.Detail;

import java.util.List;

/**
 * Class EmployeeReportAdapter:
 * This adapter shows the entries of the employee report, with accept/reject buttons for pending ones.
 */

public class EmployeeReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Variable to hold entire datalist
     */
    private List<Detail> data;
    public static int pq;

    /**
     * The context is cast to EmpReportActivity whenever a button is pressed, so it must be that
     * activity; any other context fails with a ClassCastException on the first click.
     */
    public EmployeeReportAdapter(Context mContext, List<Detail> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.report_list, parent, false);
        return new MyOnCallHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyOnCallHolder) holder).setDetails(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * MyOnCallHolder to hold each and every item in the list
     */
    class MyOnCallHolder extends RecyclerView.ViewHolder {
        TextView mobile, name, order, date, market, emp, remark;
        LinearLayout hiddenBtn, ll;
        CardView cardView;

        /**
         * Views are looked up once per holder and kept in fields, so a rebind only sets text. The
         * button listeners are also attached once here and read the holder's position at click
         * time, so a recycled holder acts on the row it currently shows.
         */
        public MyOnCallHolder(View itemView) {
            super(itemView);
            emp = itemView.findViewById(R.id.emp);
            name = itemView.findViewById(R.id.shop);
            mobile = itemView.findViewById(R.id.mobile);
            date = itemView.findViewById(R.id.date);
            order = itemView.findViewById(R.id.sec_order);
            market = itemView.findViewById(R.id.market);
            remark = itemView.findViewById(R.id.remark);
            ll = itemView.findViewById(R.id.ll);
            hiddenBtn = itemView.findViewById(R.id.hidden_btn);
            cardView = itemView.findViewById(R.id.product_card);
            //On yes click_listener
            itemView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((EmpReportActivity) mContext).openDialogue(data.get(getAdapterPosition()), "A", "F");
                }
            });
            //on NO click listener
            itemView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((EmpReportActivity) mContext).openDialogue(data.get(getAdapterPosition()), "R", "F");
                }
            });
        }

        /**
         * Each branch below sets every view it touches in both of its cases, because holders are
         * reused and a previous row's text, visibility or colour would otherwise remain. An order
         * value of "" or "0" is shown as "NA", while a value such as "250" appears as is. The
         * employee line joins the id and name with a dash, so id 12 and emp value "Sales" give
         * "12-Sales".
         */
        private void setDetails(Detail detail) {
            emp.setText(detail.getBy_id() + "-" + detail.getEmp());
            date.setText(detail.getDt());
            name.setText(detail.getNm());
            remark.setText(detail.getRemarks());
            market.setText(detail.getMarket());
            if (detail.getSValue().equals("") || detail.getSValue().equals("0")) {
                order.setText("NA");
            } else {
                order.setText(detail.getSValue());
            }
            // Only status "P" shows the button row on a white background. Any other status hides
            // the buttons with GONE, so they take no space, and uses the translucent background.
            if (detail.getStatus().equals("P")) {
                hiddenBtn.setVisibility(View.VISIBLE);
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                hiddenBtn.setVisibility(View.GONE);
                ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorTransBg));
            }
        }
    }

}
