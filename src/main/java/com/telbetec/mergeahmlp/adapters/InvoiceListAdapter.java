/*
 * Shows invoice lines from the invoice_row layout, one per Datum. The part and its trimmed
 * description are stacked in one cell, followed by the unit rate, quantity and net total. The
 * final entry in the list is set apart by bold text and a shaded row background, while every other
 * row uses the normal style.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.order_list_info.Datum;

import java.util.List;

/**
 * Class InvoiceListAdapter:
 * This adapter is used as a model for list of Products Items which are shown in Invoice List.
 */
public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.ViewHolder>{

    /**
     * variable to hold context
     */
    private Context context;
    /**
     * Arraylist to hold entire datalist
     */
    private List<Datum> pojoClassArrayList;

    public InvoiceListAdapter(Context context, List<Datum> arrayListMyObjectClasses) {
        this.context = context;
        this.pojoClassArrayList = arrayListMyObjectClasses;
    }

    @Override
    public InvoiceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InvoiceListAdapter.ViewHolder holder, int position) {

        // Part and description are split by a newline, and the description is trimmed so that
        // leading or trailing spaces from the data are not shown under the part.
        holder.part.setText(pojoClassArrayList.get(position).getPart()+"\n"+pojoClassArrayList.get(position).getDes().trim());
        holder.mrp.setText(pojoClassArrayList.get(position).getUnitRate());
        holder.qty.setText(pojoClassArrayList.get(position).getQuantity());
        holder.total.setText(pojoClassArrayList.get(position).getNetTotal());
        // Only the last position, judged against the current list size, gets the emphasis. The
        // else branch undoes the bold and the background because a holder that once showed the
        // last row may be reused for an earlier one. The unit rate column keeps the normal
        // typeface in both cases.
        if (position == pojoClassArrayList.size()-1){
            holder.part.setTypeface(Typeface.DEFAULT_BOLD);
            holder.qty.setTypeface(Typeface.DEFAULT_BOLD);
            holder.total.setTypeface(Typeface.DEFAULT_BOLD);
            holder.param.setBackgroundColor(context.getResources().getColor(R.color.colorTransEE));
        } else {
            holder.part.setTypeface(Typeface.DEFAULT);
            holder.qty.setTypeface(Typeface.DEFAULT);
            holder.total.setTypeface(Typeface.DEFAULT);
            holder.param.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return pojoClassArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView part, mrp, qty, total;
        private LinearLayout param;

        public ViewHolder(View itemView) {
            super(itemView);

            param = itemView.findViewById(R.id.param);
            part = itemView.findViewById(R.id.item_name);
            mrp = itemView.findViewById(R.id.item_mrp);
            qty = itemView.findViewById(R.id.item_qty);
            total = itemView.findViewById(R.id.item_total);
        }
    }
}
