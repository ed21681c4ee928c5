/*
 * Shows a list of strings in search_row rows and reports a tapped row through
 * EventCatSelectionCallback.onSearchCatClick. The callback gets the string and the tp given to the
 * constructor, so every tap from one adapter carries the same tp. A new click listener is created
 * in each bind and replaces the one from the holder's previous bind.
 */
package com.telbetec.mergeahmlp.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.EventCatSelectionCallback;

import java.util.List;

public class StringSearchAdapter  extends RecyclerView.Adapter<StringSearchAdapter.Items>{
    private List<String> mainList;

    EventCatSelectionCallback eventCallback;
    String tp;

    /**
     * The callback is called on every tap, so it must be set before the list is shown.
     */
    public StringSearchAdapter(List<String> mainList, String tp,EventCatSelectionCallback eventCallback) {
        this.mainList = mainList;
        this.tp=tp;
        this.eventCallback=eventCallback;
    }



    public class Items extends RecyclerView.ViewHolder {
        TextView txtName;
        public Items(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
        }
    }


    @NonNull
    @Override
    public Items onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Items(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Items holder, @SuppressLint("RecyclerView") int position) {
        // The row text is the raw string with no formatting.
        String data = mainList.get(position);
        holder.txtName.setText(data);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, not getAdapterPosition, so the
                // tap reads mainList at that index when it happens.
                eventCallback.onSearchCatClick(mainList.get(position),tp);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }
}
