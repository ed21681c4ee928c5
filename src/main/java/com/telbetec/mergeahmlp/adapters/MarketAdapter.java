/*
 * Shows a list of markets using the search_row layout and writes only each Market's name into the
 * row's text view. Rows do not react to clicks; MarketListAdptr uses the same layout and adds a
 * click callback.
 */
package com.telbetec.mergeahmlp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.market.Market;

import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.MyViewHolder> {
    private List<Market> marketList;
    private Activity activity;

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
        }
    }

    /**
     * The list is held by reference, and its current size is what getItemCount reports.
     */
    public MarketAdapter(Activity activity, List<Market> marketList) {
        this.activity = activity;
        this.marketList = marketList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binding only sets the name, so a reused holder's text is always replaced by the new
        // market's name.
        Market market = marketList.get(position);
        holder.txtName.setText(market.getName());
    }

    @Override
    public int getItemCount() {
        return marketList.size();
    }
}
