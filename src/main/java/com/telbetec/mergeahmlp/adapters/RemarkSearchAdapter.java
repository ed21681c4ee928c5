/*
 * Shows client_list records as one-line search results and reports a tapped result to the
 * EventCallback passed in. Each row joins five fields of a record into one text line. Tapping the
 * row hands that record to onSearchClick, so the caller decides what a selection does.
 */
package com.telbetec.mergeahmlp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.EventCallback;
import com.telbetec.mergeahmlp.models.client_list.Detail;

import java.util.List;

public class RemarkSearchAdapter extends RecyclerView.Adapter<RemarkSearchAdapter.Items> {

    Activity activity;
    LayoutInflater inflater;
    EventCallback eventCallback;
    private List<Detail> mainList;

    public RemarkSearchAdapter(List<Detail> customerDetails, Activity activity, EventCallback eventCallback) {
        this.mainList = customerDetails;
        this.activity = activity;
        this.eventCallback = eventCallback;
        // The inflater is made once from the activity and reused for every row.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public Items onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Items(inflater.inflate(R.layout.search_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Items holder, int position) {
        Detail model = mainList.get(position);
        // The five fields are joined with " - ", giving, for example, "Name - Firm - Contact -
        // City - State". A null field is printed as "null" by String.format.
        holder.txtName.setText(String.format("%s - %s - %s - %s - %s", model.getName(), model.getFirm(), model.getContact(), model.getCity(), model.getState()));
        // The listener is set again on every bind, replacing the one a recycled row had before,
        // and it sends the record at the position given to this bind.
        holder.itemView.setOnClickListener(v -> {
            eventCallback.onSearchClick(mainList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    public class Items extends RecyclerView.ViewHolder {
        TextView txtName;

        public Items(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_name);
        }
    }
}
