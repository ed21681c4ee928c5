/*
 * Lists product details as cross-reference rows. Each row shows the cross reference, part number,
 * SAP code, description, MRP, standard package, RLP and MLP points, and the list price unless the
 * category contains SPCL01. The adapter only binds the given list; it makes no network calls and
 * changes no data.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.product.Detail;

import java.util.List;

public class CrossRefAdptr extends RecyclerView.Adapter<CrossRefAdptr.MyViewHolder> {
    public static int pq = 0;
    private Context mContext;
    private List<Detail> ProductList;


    public CrossRefAdptr(Context context, List<Detail> ProductModelList) {
        this.mContext = context;
        this.ProductList = ProductModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cross_ref_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Detail product = ProductList.get(position);
        holder.crossRef.setText(product.getCrossRef());
        holder.part_num.setText(product.getPartNum());
        holder.sap_code.setText(product.getSAPCODE());
        holder.p_desc.setText(product.getItemDesc());
        holder.mrp.setText(product.getMRP());
        // The standard package value is shown in the field named moq.
        holder.moq.setText(product.getStdPkg());
        // RLP and MLP values get text labels, so points of 12 show as "RLP: 12".
        holder.rlp.setText(String.format("RLP: %s", product.getRlpPts()));
        holder.mlp.setText(String.format("MLP: %s", product.getMlpPts()));

        // Any category string containing SPCL01 hides the list price. The blank is set explicitly
        // because holders are recycled, and without it a row could keep the price of a row bound
        // earlier.
        if (product.getCat().contains("SPCL01")) {
            holder.listPrice.setText("");
        } else {
            holder.listPrice.setText(product.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView part_num, crossRef, sap_code, listPrice, mrp, p_desc, rlp, mlp, moq;

        public MyViewHolder(View view) {
            super(view);
            part_num = view.findViewById(R.id.part_num);
            crossRef = view.findViewById(R.id.p_cross_ref);
            sap_code = view.findViewById(R.id.sap_code);
            listPrice = view.findViewById(R.id.p_price);
            mrp = view.findViewById(R.id.mrp);
            p_desc = view.findViewById(R.id.p_desc);
            rlp = view.findViewById(R.id.rlp);
            mlp = view.findViewById(R.id.mlp);
            moq = view.findViewById(R.id.moq);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
