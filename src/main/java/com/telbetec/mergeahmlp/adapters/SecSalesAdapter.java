/*
 * Lists secondary-sales Datum entries as sec_sales_list rows showing invoice number, amount, rlp,
 * date, name and phone. The holder looks up its six TextViews once. Binding fills all six from the
 * item at the given position, so a recycled row shows only the current item.
 */
package com.telbetec.mergeahmlp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.dms_sec_sales.Datum;

import java.util.List;

public class SecSalesAdapter extends RecyclerView.Adapter<SecSalesAdapter.MyViewHolder> {

    public static int pq = 0;
    private Context mContext;
    /**
     * This list supplies both the item count and the item read for each position.
     */
    private List<Datum> mainList;

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView invoice, amount, rlp, date, name, phone;


        public MyViewHolder(View view) {
            super(view);

            invoice = view.findViewById(R.id.invoice_no);
            amount = view.findViewById(R.id.amount);
            rlp = view.findViewById(R.id.rlp_pt);
            date = view.findViewById(R.id.date);
            name = view.findViewById(R.id.rlp_name);
            phone = view.findViewById(R.id.rlp_no);

            // The holder itself is the row's click listener.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }


    /**
     * The list is kept by reference, not copied, and getItemCount reads its size.
     */
    public SecSalesAdapter(Context mContext, List<Datum> mainList) {
        this.mContext = mContext;
        this.mainList = mainList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sec_sales_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Datum product = mainList.get(position);
        holder.invoice.setText(product.getInvoiceNo());
        // Appending "" turns whatever getAmount returns into a String, so setText gets text. An
        // int passed alone would select the setText(int) overload, which looks up a string
        // resource by that number.
        holder.amount.setText(product.getAmount()+"");
        holder.rlp.setText(product.getRlpPt());
        holder.date.setText(product.getDate());
        holder.name.setText(product.getName());
        holder.phone.setText(product.getPhone());
    }


    @Override
    public int getItemCount() {
        return mainList.size();
    }
}
