/*
 * Binds remark Detail entries to remarks_list rows and chooses the fields and labels by the type
 * code. For types "M", "R" and "D", the name, shop and mobile come from a dash-joined string read
 * with getUnm, getUnr or getUnd, and the row is labelled Mechanic, Retailer or Distributor. Any
 * other type shows NA in all three fields and General as its label. The type also sets visibility:
 * "M" shows pts and hides sov, "R" and "D" do the opposite, and other types hide both. Status "P"
 * shows PENDING, "A" shows APPROVED, and any other value shows REJECTED.
 */
package com.telbetec.mergeahmlp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.view_remarks.Detail;

import java.util.List;

public class ViewRemarksAdptr extends RecyclerView.Adapter<ViewRemarksAdptr.MyViewHolder> {

    public static int pq = 0;
    private Context mContext;
    private List<Detail> ProductList;

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView name, shop, mobile, type, date, remarks, market, location, st, sov, pts;


        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.txt_name);
            shop = view.findViewById(R.id.txt_shop);
            mobile = view.findViewById(R.id.txt_mobile);
            type = view.findViewById(R.id.txt_type);
            date = view.findViewById(R.id.date);
            remarks = view.findViewById(R.id.remarks);
            market = view.findViewById(R.id.market);
            location = view.findViewById(R.id.location);
            st = view.findViewById(R.id.st);
            sov = view.findViewById(R.id.sov);
            pts = view.findViewById(R.id.pts);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }


    public ViewRemarksAdptr(Context mContext, List<Detail> ProductList) {
        this.mContext = mContext;
        this.ProductList = ProductList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.remarks_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The remark, date, address and market are set for every row, whatever its type.
        final Detail product = ProductList.get(position);
        holder.remarks.setText(product.getRemark());
        holder.date.setText(product.getDate());
        holder.location.setText(product.getAddress());
        holder.market.setText(product.getMarket());
        // These three fields are cleared before any split, because holders are recycled. Without
        // the clearing, a short or failed split would leave the previous row's values in place.
        holder.name.setText("");
        holder.shop.setText("");
        holder.mobile.setText("");

        // The type is compared case-sensitively with equals, so "m" matches no branch and the row
        // shows as General.
        if (product.getType().equals("M")) {
            // name, shop and mobile are joined with "-"
            try {
                // For example, "A-B-C" gives name A, shop B and mobile C, and "A-B-C-D" still
                // shows C as mobile. With fewer than three parts the index error is caught, and
                // the fields after the break stay empty.
                String[] m = product.getUnm().split("-");
                holder.name.setText(m[0]);
                holder.shop.setText(m[1]);
                holder.mobile.setText(m[2]);
            } catch (Exception e) {

            }

            holder.type.setText("Mechanic");
            // Every branch sets the visibility of both sov and pts, so a recycled row never
            // carries over the previous row's visibility.
            holder.sov.setVisibility(View.GONE);
            holder.pts.setVisibility(View.VISIBLE);

        } else if (product.getType().equals("R")){

            try {
                // This is the same three-part split as in the "M" branch, but it reads getUnr.
                // With fewer than three parts, the fields after the missing one stay empty.
                String[] m = product.getUnr().split("-");
                holder.name.setText(m[0]);
                holder.shop.setText(m[1]);
                holder.mobile.setText(m[2]);
            } catch (Exception e) {

            }

            holder.pts.setVisibility(View.GONE);
            holder.sov.setVisibility(View.VISIBLE);
            holder.type.setText("Retailer");
        } else if (product.getType().equals("D")) {

            try {
                // This is the same split again, but it reads getUnd for distributor rows.
                String[] m = product.getUnd().split("-");
                holder.name.setText(m[0]);
                holder.shop.setText(m[1]);
                holder.mobile.setText(m[2]);
            } catch (Exception e) {

            }

            holder.type.setText("Distributor");
            holder.sov.setVisibility(View.VISIBLE);
            holder.pts.setVisibility(View.GONE);
        } else {
            // All three fields get the literal "NA" instead of staying empty as they do after a
            // failed split.
            holder.name.setText("NA");
            holder.shop.setText("NA");
            holder.mobile.setText("NA");
            holder.type.setText("General");
            holder.sov.setVisibility(View.GONE);
            holder.pts.setVisibility(View.GONE);
        }

        // The texts of sov and pts are set on every row, hidden or not, so a view that is visible
        // always shows the current item's value.
        holder.sov.setText(product.getSValue());
        holder.pts.setText(product.getTotalPoints());

        // Only "P" and "A" have their own labels. Every other status, including an empty string,
        // is shown as REJECTED.
        if (product.getSts().equals("P")) {
            holder.st.setText("PENDING");
        } else if (product.getSts().equals("A")) {
            holder.st.setText("APPROVED");
        } else {
            holder.st.setText("REJECTED");
        }
    }


    @Override
    public int getItemCount() {
        return ProductList.size();
    }
}
