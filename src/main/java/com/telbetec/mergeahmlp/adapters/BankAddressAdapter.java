/*
 * Lists bank accounts in a RecyclerView, one radio button per row, and allows only one selected
 * row by remembering a single selected position. Tapping a row's radio button stores that row's
 * position, rebinds every row so only that row stays checked, and hands the row's Bank to the
 * BankAddressInterface callback. The adapter works directly on the list passed in, so removeItem
 * also changes the caller's list.
 */
package com.telbetec.mergeahmlp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.BankAddressInterface;
import com.telbetec.mergeahmlp.models.bank.Bank;

import java.util.List;

public class BankAddressAdapter extends RecyclerView.Adapter<BankAddressAdapter.MyViewHolder> {
    private List<Bank> bankList;
    private LayoutInflater inflater;
    BankAddressInterface bankAddressInterface;
    /**
     * A value of -1 means nothing is selected yet, because no position matches it and every row
     * binds unchecked.
     */
    int index = -1;
    Activity activity;

    public BankAddressAdapter(Activity context, List<Bank> bankList, BankAddressInterface bankAddressInterface) {
        inflater = LayoutInflater.from(context);
        this.bankList = bankList;
        this.bankAddressInterface = bankAddressInterface;
        this.activity = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.list_youraddress, viewGroup, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Bank details = bankList.get(position);
        holder.textViewName.setText(details.getBenfName());
        holder.textViewAddress.setText(details.getAccNumber() + " - " + details.getIfscCode());
        holder.textViewCityPincode.setText(details.getBankName());
        holder.radioButtonAddressSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time becomes the selection. notifyDataSetChanged
                // rebinds all visible rows, so the previously checked row is cleared. For example,
                // with index 2, tapping row 4 sets index to 4, and the rebind of row 2 calls
                // setChecked(false).
                index = position;
                notifyDataSetChanged();
                bankAddressInterface.onAdd(details);
            }
        });
        // Both branches are needed because holders are recycled, and a reused radio button would
        // otherwise keep the checked state of the row it showed before.
        if (index == position)
            holder.radioButtonAddressSelected.setChecked(true);
        else
            holder.radioButtonAddressSelected.setChecked(false);
    }


    @Override
    public int getItemCount() {
        return bankList.size();
    }

    /**
     * Removes the entry from the shared list first, then tells the RecyclerView that only this one
     * position changed.
     */
    public void removeItem(int position) {
        bankList.remove(position);
        notifyItemRemoved(position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName, textState, textViewNameTitle, textViewAddress, textViewOptions, textViewCityPincode;
        LinearLayout linearLayoutOuter;
        RadioButton radioButtonAddressSelected;

        public MyViewHolder(View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.textViewName);
            textState = itemView.findViewById(R.id.textState);
            textViewNameTitle = itemView.findViewById(R.id.textViewNameTitle);
            textViewAddress = itemView.findViewById(R.id.textViewAddress);
            textViewOptions = itemView.findViewById(R.id.textViewOptions);
            textViewCityPincode = itemView.findViewById(R.id.textViewCityPincode);
            linearLayoutOuter = itemView.findViewById(R.id.linearLayoutOuter);
            radioButtonAddressSelected = itemView.findViewById(R.id.radioButtonAddressSelected);
        }
    }
}
