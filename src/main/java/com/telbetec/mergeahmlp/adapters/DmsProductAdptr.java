/*
 * Lists DMS products as dms_product_list rows and tints rows whose stored quantity is above zero.
 * The add button opens a bottom sheet where the user enters a quantity and, for loose-capable
 * products, picks standard or loose packing. Confirming passes the product, the typed text and the
 * pack type "S" or "L" to OnAddCartCallback.onAdd2Cart and closes the sheet. The context must be
 * an Activity, because the sheet's layout is inflated through it.
 */
package com.telbetec.mergeahmlp.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.OnAddCartCallback;
import com.telbetec.mergeahmlp.models.dms_product.Datum;

import java.util.List;

public class DmsProductAdptr extends RecyclerView.Adapter<DmsProductAdptr.MyViewHolder> {
    public static int pq = 0;
    OnAddCartCallback onAdd;
    private Context mContext;
    private List<Datum> ProductList;

    public DmsProductAdptr(Context mContext, OnAddCartCallback onAdd, List<Datum> ProductList) {
        this.mContext = mContext;
        this.ProductList = ProductList;
        this.onAdd = onAdd;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dms_product_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final Datum mProductInfo = ProductList.get(position);


        holder.price.setText("Price: \u20B9 " + mProductInfo.getPrice());
        holder.title.setText(mProductInfo.getPartNum());
        holder.cross_ref.setText(mProductInfo.getCrossRef());
        holder.desc.setText(mProductInfo.getItemDesc());
        holder.mrp.setText("MRP :" + mProductInfo.getMRP());
        holder.pkg.setText("Std Pkg. " + mProductInfo.getStdPkg());

        // highlight products that already have a quantity in the cart
        if (Integer.parseInt(mProductInfo.getQty()) > 0) {
            // getQty must be an integer string, or parseInt throws while binding. The else branch
            // resets the colour for recycled holders.
            holder.subParent.setBackgroundColor(mContext.getResources().getColor(R.color.colorTransEee));
        } else {
            holder.subParent.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        }

    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView price, title, time, desc, cross_ref, mrp, pkg;
        ImageView addToCart;
        LinearLayout subParent;


        public MyViewHolder(View itemView) {
            super(itemView);
            subParent = itemView.findViewById(R.id.sub_parent);
            price = itemView.findViewById(R.id.p_price);
            title = itemView.findViewById(R.id.p_title);
            time = itemView.findViewById(R.id.time);
            desc = itemView.findViewById(R.id.description);
            cross_ref = itemView.findViewById(R.id.p_cross_ref);
            pkg = itemView.findViewById(R.id.pkg);
            mrp = itemView.findViewById(R.id.mrp);
            addToCart = itemView.findViewById(R.id.add_to_cart);

            addToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // The product is looked up by the holder's current adapter position when the
                    // button is tapped.
                    final Datum pd = ProductList.get(getAdapterPosition());
                    final BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(mContext);
                    // The cast fails with ClassCastException if the adapter was built with a
                    // non-Activity context.
                    View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.add_qty, null);
                    final EditText qty = view.findViewById(R.id.edt_qty);
                    // Pre-fills the field only for a positive quantity, so a product not yet in
                    // the cart opens with the layout's default text.
                    if (Integer.parseInt(pd.getQty()) > 0) {
                        qty.setText(pd.getQty());
                    }
                    RadioGroup rg = view.findViewById(R.id.rg);
                    // The pack choice is made visible only for LoosePkg "Y". Otherwise it keeps
                    // the visibility declared in add_qty, and tp stays "S".
                    if (pd.getLoosePkg().equals("Y")) {
                        rg.setVisibility(View.VISIBLE);
                    }

                    // A one-element array lets the listener below change the value the add button
                    // later reads. It starts as "S", so not touching the radio group means
                    // standard packing.
                    final String[] tp = {"S"};
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Any checked id other than std, including -1 when the selection is
                            // cleared, maps to "L".
                            if (checkedId == R.id.std) {
                                tp[0] = "S";
                            } else {
                                tp[0] = "L";
                            }
                        }
                    });
                    view.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The typed text is passed as-is, so it may be empty or non-numeric.
                            // Checking it is left to the callback.
                            onAdd.onAdd2Cart(pd, qty.getText() + "", tp[0]);
                            bottomSheerDialog.cancel();
                        }
                    });
                    bottomSheerDialog.setContentView(view);
                    bottomSheerDialog.show();
                    // Focus is requested after show() so the quantity field is active when the
                    // sheet appears.
                    qty.requestFocus();
                }
            });


        }
    }
}
