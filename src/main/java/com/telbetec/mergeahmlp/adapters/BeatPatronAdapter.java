/*
 * Lists visit entries, each showing name, shop, contact and days, with a checkbox for picking
 * entries for a beat. Checking or unchecking writes the flag into the row's Detail and reports
 * that Detail and the new state to BeatSelectionCallback. The list given to the constructor is
 * changed in place, so the caller sees the updated flags.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.BeatSelectionCallback;
import com.telbetec.mergeahmlp.models.visit_list.Detail;

import java.util.List;

public class BeatPatronAdapter extends RecyclerView.Adapter<BeatPatronAdapter.MyViewHolder> {

    private List<Detail> ProductList;
    public static int pq;
    private Context mContext;
    private BeatSelectionCallback beatSelectionCallback;
    List<String> selected;

    public BeatPatronAdapter(Context mContext, BeatSelectionCallback beatSelectionCallback, List<Detail> ProductList, List<String> selected) {
        this.mContext = mContext;
        this.beatSelectionCallback = beatSelectionCallback;
        this.ProductList = ProductList;
        this.selected = selected;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.beat_patron_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Detail detail = ProductList.get(position);
        holder.rName.setText(detail.getName());
        holder.shop.setText(detail.getShop());
        holder.rContact.setText(detail.getContact());
        holder.days.setText(detail.getDays());
        // The checkbox state comes from the stored Detail, so a recycled checkbox shows this row's
        // choice. The listener is already attached, and setChecked fires it whenever the state
        // actually changes, so the callback can also run during binding, not only on taps.
        holder.isSel.setChecked(detail.isSelected());
    }


    @Override
    public int getItemCount() {
        return ProductList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView rName, shop, rContact, dName, city, state, days, market;
        CheckBox isSel;

        public MyViewHolder(View itemView) {
            super(itemView);
            rName = itemView.findViewById(R.id.r_name);
            shop = itemView.findViewById(R.id.shop);
            rContact = itemView.findViewById(R.id.r_contact);
            dName = itemView.findViewById(R.id.d_name);
            city = itemView.findViewById(R.id.city);
            state = itemView.findViewById(R.id.state);
            days = itemView.findViewById(R.id.days);
            market = itemView.findViewById(R.id.market);
            isSel = itemView.findViewById(R.id.is_select);
            // The listener is attached once per holder and resolves the row with
            // getAdapterPosition when the event happens, not at bind time.
            isSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Storing the flag in the Detail before calling back keeps later rebinds
                    // consistent with what the user ticked.
                    ProductList.get(getAdapterPosition()).setSelected(isChecked);
                    beatSelectionCallback.onCustomerSelection(ProductList.get(getAdapterPosition()),isChecked);
                }
            });
        }
    }

}
