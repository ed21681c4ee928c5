/*
 * Lists distributors with their name, login id and pass value, and offers two actions per row. The
 * history button opens MyOrderActivity and the order button opens ProductActivity. Both pass the
 * tapped row's Datum object under the extra key "select".
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.MyOrderActivity;
import com.telbetec.mergeahmlp.ProductActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.dms_dist.Datum;

import java.io.Serializable;
import java.util.List;

public class DistAdptr extends RecyclerView.Adapter<DistAdptr.MyViewHolder> {
    public static int pq = 0;
    private Context mContext;
    private List<Datum> mainList;


    public DistAdptr(Context context, List<Datum> ProductModelList) {
        this.mContext = context;
        this.mainList = ProductModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.distributor_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each bind sets all three fields, so a recycled row shows only the current distributor's
        // values.
        Datum model = mainList.get(position);

        holder.rName.setText(model.getName());
        holder.lgn.setText(model.getLgnId());
        holder.pass.setText(model.getPass());
    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView rName, lgn, pass;

        public MyViewHolder(View view) {
            super(view);
            rName = view.findViewById(R.id.r_name);
            lgn = view.findViewById(R.id.lgn_id);
            pass = view.findViewById(R.id.password);

            // The position is read when the button is pressed, so a recycled holder sends the
            // distributor it shows at that moment. The cast compiles for any Datum, but it
            // succeeds at run time only if Datum implements Serializable.
            view.findViewById(R.id.history).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MyOrderActivity.class);
                    intent.putExtra("select", (Serializable) mainList.get(getAdapterPosition()));
                    mContext.startActivity(intent);
                }
            });

            // This uses the same extra key and the same position lookup as the history button;
            // only the target screen differs.
            view.findViewById(R.id.order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProductActivity.class);
                    intent.putExtra("select", (Serializable) mainList.get(getAdapterPosition()));
                    mContext.startActivity(intent);
                }
            });
        }


    }

}
