/*
 * Shows invoice line items as invoice_row rows with the part number and description, the unit
 * rate, the quantity and the net total. The caller's list must end with a totals row, because the
 * last position is always drawn bold on a tinted background. Every other row has that style reset
 * when its holder is reused.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.ecom_order.OrderInfo;

import java.util.List;

public class EcomInvoiceListAdapter extends RecyclerView.Adapter<EcomInvoiceListAdapter.ViewHolder> {
    private Context context;
    /**
     * Read on every bind, and its size decides which row gets the totals style.
     */
    private List<OrderInfo> pojoClassArrayList;

    public EcomInvoiceListAdapter(Context context, List<OrderInfo> pojoClassArrayList) {
        this.context = context;
        this.pojoClassArrayList = pojoClassArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Part number and trimmed description share one view on two lines. A null description
        // throws on trim().
        holder.part.setText(pojoClassArrayList.get(position).getPart() + "\n" + pojoClassArrayList.get(position).getDes().trim());
        holder.mrp.setText(pojoClassArrayList.get(position).getUnitRate());
        holder.qty.setText(pojoClassArrayList.get(position).getQuantity());
        holder.total.setText(pojoClassArrayList.get(position).getNetTotal());

        // the last row is the totals row; a reused row drops that style again
        if (position == (pojoClassArrayList.size() - 1)) {
            // Example: with 5 items, only position 4 gets bold part, qty and total. The mrp view
            // keeps its normal weight even here.
            holder.part.setTypeface(Typeface.DEFAULT_BOLD);
            holder.qty.setTypeface(Typeface.DEFAULT_BOLD);
            holder.total.setTypeface(Typeface.DEFAULT_BOLD);
            holder.param.setBackgroundColor(context.getResources().getColor(R.color.colorTransEE));
        } else {
            holder.part.setTypeface(Typeface.DEFAULT);
            holder.qty.setTypeface(Typeface.DEFAULT);
            holder.total.setTypeface(Typeface.DEFAULT);
            // Removes the background entirely, including one set in the layout, so a holder reused
            // from the totals row loses its tint.
            holder.param.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return pojoClassArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView part, mrp, qty, total;
        LinearLayout param;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // param is the row's container, whose background marks the totals row.
            param=itemView.findViewById(R.id.param);
            part = itemView.findViewById(R.id.item_name);
            mrp = itemView.findViewById(R.id.item_mrp);
            qty = itemView.findViewById(R.id.item_qty);
            total = itemView.findViewById(R.id.item_total);

        }
    }
}
