/*
 * Shows markets by name using the search_row layout and reports taps. Each row's click handler
 * looks up the Market at the row's current adapter position and passes it to
 * EventCallback.onMarketClick. The list given to the constructor supplies both the rows and the
 * clicked items, and the callback given there receives every click.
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
import com.telbetec.mergeahmlp.models.market.Market;

import java.util.List;

public class MarketListAdptr extends RecyclerView.Adapter<MarketListAdptr.MyViewHolder> {
    private Activity activity;
    private List<Market> marketList;
    public static int pq;
    EventCallback eventCallback;

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtName;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
            // The holder registers itself as the listener for the whole row once, at creation, so
            // rebinding never has to attach it again.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than at bind time, so a reused holder
            // reports the market it currently displays.
            eventCallback.onMarketClick(marketList.get(getAdapterPosition()));
        }
    }

    public MarketListAdptr(Activity activity, List<Market> marketList, EventCallback eventCallback) {
        this.activity = activity;
        this.marketList = marketList;
        this.eventCallback = eventCallback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Market market = marketList.get(position);
        holder.txtName.setText(market.getName());
    }

    @Override
    public int getItemCount() {
        return marketList.size();
    }

}
