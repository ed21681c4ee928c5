/*
 * Shows each Datum in the list as one search_row line with its name, and reports the tapped Datum
 * to the DistEventCallback given to the constructor. The adapter keeps the caller's list
 * reference, so rows reflect whatever the owner puts into that list once it notifies the adapter.
 */
package com.telbetec.mergeahmlp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.DistEventCallback;
import com.telbetec.mergeahmlp.models.dms_dist.Datum;

import java.util.List;

public class DistSearchAdapter extends RecyclerView.Adapter<DistSearchAdapter.Items> {
    Activity activity;
    DistEventCallback eventCallback;
    LayoutInflater inflater;
    private List<Datum> mainList;

    public DistSearchAdapter(List<Datum> mainList, Activity activity, DistEventCallback eventCallback) {
        this.mainList = mainList;
        this.activity = activity;
        this.eventCallback = eventCallback;
        // Builds the inflater once from the activity, and every row inflates from it.
        this.inflater = LayoutInflater.from(this.activity);
    }

    public DistSearchAdapter.Items onCreateViewHolder(ViewGroup parent, int i) {
        return new Items(this.inflater.inflate(R.layout.search_row, parent, false));
    }

    public void onBindViewHolder(DistSearchAdapter.Items items, final int position) {
        items.txtName.setText(this.mainList.get(position).getName());
        items.itemView.setOnClickListener(new View.OnClickListener() { 
            public void onClick(View v) {
                // Uses the position captured at bind time, so the callback gets the item that sits
                // at that index of mainList when the tap happens.
                eventCallback.onSearchClick(mainList.get(position));
            }
        });
    }

    public int getItemCount() {
        return this.mainList.size();
    }

    public class Items extends RecyclerView.ViewHolder {
        TextView txtName;

        public Items(View view) {
            super(view);
            this.txtName = view.findViewById(R.id.txt_name);
        }
    }
}
