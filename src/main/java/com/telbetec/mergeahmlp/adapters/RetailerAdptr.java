/*
 * Binds a list of retailer Datum items to rows inflated from retailer_list and connects each row's
 * actions to other screens. Each click handler looks up its item with getAdapterPosition when the
 * click happens, so it reads the item the holder shows at that moment, not the one it was first
 * bound to. The row tap writes the retailer's id and tp to SharedPref under "rid" and "r_type" and
 * then opens MakeOrderActivity with "did" and "name" extras. The report, KYC and approve buttons
 * pass either the id or the whole item as an extra. The adapter keeps a reference to the list
 * passed in, so getItemCount and every lookup read that same list.
 */
package com.telbetec.mergeahmlp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.MakeOrderActivity;
import com.telbetec.mergeahmlp.NewReport;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.RetailerKYCActivity;
import com.telbetec.mergeahmlp.RetailerViewActivity;
import com.telbetec.mergeahmlp.models.retailer.Datum;
import com.telbetec.mergeahmlp.utils.SharedPref;

import java.io.Serializable;
import java.util.List;

/**
 * Adapter for retailer rows. A tap on the row opens an order, and the row's buttons call the
 * retailer, add a report, or open the retailer view or its KYC.
 */
public class RetailerAdptr extends RecyclerView.Adapter<RetailerAdptr.MyViewHolder> {

    public static int pq = 0;
    private Context mContext;
    /**
     * One list serves binding, item count and all click lookups, and a click reads it by adapter
     * position.
     */
    private List<Datum> ProductList;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView rName, rShop, rContact, state, address, dName, city, report, kyc, rlp, approve;


        public MyViewHolder(View view) {
            super(view);

            rName = view.findViewById(R.id.r_name);
            rShop = view.findViewById(R.id.r_shop);
            rContact = view.findViewById(R.id.r_contact);
            dName = view.findViewById(R.id.d_name);
            city = view.findViewById(R.id.city);
            state = view.findViewById(R.id.state);
            address = view.findViewById(R.id.address);
            kyc = view.findViewById(R.id.update_kyc);
            rlp = view.findViewById(R.id.rlp);
            report = view.findViewById(R.id.add_remark);
            approve = view.findViewById(R.id.approve);

            view.findViewById(R.id.phone).setOnClickListener(v -> {
                // The number is "tel:" followed by the contact string. ACTION_CALL places the call
                // directly instead of opening the dialer, and Android allows this only when the
                // app holds the CALL_PHONE permission. The activity is started from the clicked
                // view's context, not mContext.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ProductList.get(getAdapterPosition()).getContact()));
                v.getContext().startActivity(callIntent);
            });

            report.setOnClickListener(v -> {
                Intent i = new Intent(mContext, NewReport.class);
                // Only the retailer id is sent under "usr", and tp is always "R" from this
                // adapter.
                i.putExtra("usr", ProductList.get(getAdapterPosition()).getId());
                i.putExtra("tp", "R");
                mContext.startActivity(i);
            });

            kyc.setOnClickListener(v -> {
                Intent i = new Intent(mContext, RetailerKYCActivity.class);
                // This assignment compiles only because Datum is Serializable, and the whole item
                // goes under "retailer".
                Serializable ser = ProductList.get(getAdapterPosition());
                i.putExtra("retailer", ser);
                mContext.startActivity(i);
            });

            // Approve opens the retailer's details, where an RM or AH approves and others update.
            approve.setOnClickListener(v -> {
                Intent i = new Intent(mContext, RetailerViewActivity.class);
                Serializable ser = ProductList.get(getAdapterPosition());
                // The key "usr" carries the whole item here, while the report button uses the same
                // key for the id alone.
                i.putExtra("usr", ser);
                mContext.startActivity(i);
            });

            view.setOnClickListener(v -> {
                Intent i = new Intent(mContext, MakeOrderActivity.class);
                i.putExtra("did", ProductList.get(getAdapterPosition()).getdId());
                i.putExtra("name", ProductList.get(getAdapterPosition()).getName());
                // Both SharedPref values are written before startActivity, so they are already
                // stored when the order screen starts.
                SharedPref.write("rid", ProductList.get(getAdapterPosition()).getId());
                SharedPref.write("r_type", ProductList.get(getAdapterPosition()).getTp());
                mContext.startActivity(i);
            });
        }
    }


    /**
     * The list is kept by reference, not copied, and must not be null because getItemCount reads
     * its size.
     */
    public RetailerAdptr(Context mContext, List<Datum> ProductList) {
        this.mContext = mContext;
        this.ProductList = ProductList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.retailer_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Each bind overwrites every text field, so a recycled holder shows nothing from its
        // earlier row.
        final Datum product = ProductList.get(position);
        holder.rShop.setText(product.getShop());
        holder.rName.setText(product.getName());
        holder.rContact.setText(product.getContact());
        holder.dName.setText(product.getDist());
        holder.city.setText(product.getCity());
        holder.state.setText(product.getState());
        holder.address.setText(product.getAddress());
        holder.rlp.setText(product.getBalancePoint());
        // Report is set visible on every bind, so no recycled row keeps it hidden.
        holder.report.setVisibility(View.VISIBLE);

        // The KYC button shows only while getImg4 is an empty string. Both branches set
        // visibility, so a recycled row never keeps the previous retailer's state.
        if (product.getImg4().isEmpty()) {
            holder.kyc.setVisibility(View.VISIBLE);
        } else {
            holder.kyc.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return ProductList.size();
    }
}
