/*
 * Lists products in a RecyclerView and lets the user put one in the cart with a quantity and a
 * discount. Each row shows price, MRP, title, part number and cross reference from a product
 * Detail. Tapping a row's cart icon opens a bottom sheet. Its add button runs validation on the
 * two typed values and, only if both pass, sends the item id and the values to Util.AddToCart and
 * closes the sheet. The discount goes on as typed text, while the quantity must parse to a whole
 * number of at least 1.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.product.Detail;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.List;

public class ProductAdptr extends RecyclerView.Adapter<ProductAdptr.MyViewHolder> {
    private List<Detail> ProductList;
    public static int pq = 0;
    private Context mContext;

    public ProductAdptr(Context mContext, List<Detail> ProductList) {
        this.mContext = mContext;
        this.ProductList = ProductList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView price, title, desc, cross_ref, mrp, rlp, time;
        public ImageView addToCart;

        public MyViewHolder(View view) {
            super(view);
            price = view.findViewById(R.id.p_price);
            title = view.findViewById(R.id.p_title);
            time = view.findViewById(R.id.time);
            desc = view.findViewById(R.id.description);
            cross_ref = view.findViewById(R.id.p_cross_ref);
            rlp = view.findViewById(R.id.rlp);
            mrp = view.findViewById(R.id.mrp);
            addToCart = view.findViewById(R.id.add_to_cart);
            // The listener is set once per holder, not on every bind, so it finds the product when
            // the icon is tapped, through getAdapterPosition, rather than keeping a product
            // reference that a recycled holder would make stale.
            addToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new sheet and layout are built on every tap, so values typed for an
                    // earlier product do not carry over to this one.
                    BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(mContext);
                    View sheetView = ((LayoutInflater) mContext.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.add_qty_dis, null);
                    EditText qty = sheetView.findViewById(R.id.edt_qty);
                    EditText dist = sheetView.findViewById(R.id.edt_discount);
                    sheetView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing is added and the sheet stays open when validation fails; the
                            // user sees its toast and can fix the field.
                            if (validation(qty.getText().toString().trim(), dist.getText().toString().trim())) {
                                // The fields are read and trimmed a second time, but nothing runs
                                // between the two reads, so these are the same values that just
                                // passed validation.
                                Util.AddToCart(mContext, ProductList.get(getAdapterPosition()).getItemId(), qty.getText().toString().trim(),
                                        "0", dist.getText().toString().trim(), "0", "18", "0",
                                        "0");
                                bottomSheerDialog.cancel();
                            }
                        }
                    });
                    bottomSheerDialog.setContentView(sheetView);
                    bottomSheerDialog.show();
                }
            });
        }

        @Override
        public void onClick(View view) {

        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Detail product = ProductList.get(position);
        // The rupee sign and a space go before the raw price string, so a price of "250" shows as
        // "₹ 250".
        holder.price.setText("₹ " +product.getPrice());
        holder.title.setText(product.getItemDesc());
        holder.cross_ref.setText(product.getCrossRef());
        holder.desc.setText(product.getPartNum());
        holder.rlp.setText("Rlp - " + product.getRlpPts());
        holder.mrp.setText("₹ " + product.getMRP());
        // The strike-through flag is ORed into the flags the view already has, so its other paint
        // flags stay set. Because every bind sets the flag, each recycled row shows it too.
        holder.mrp.setPaintFlags( holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * The empty checks run first so parseInt never sees "". A discount only has to be non-empty. A
     * quantity that is not a whole int, such as "1.5", is refused like an empty one.
     */
    private boolean validation(String qty, String dis) {
        if (qty.isEmpty()) {
            Toast.makeText(mContext, "Enter valid Quantity", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (dis.isEmpty()) {
            Toast.makeText(mContext, "Enter valid Discount", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A quantity must be at least 1, so "0", like one that is not a whole int, is rejected
        // with the same message as an empty field.
        int q;
        // Falling back to 0 when parsing fails lets the single q < 1 check cover both bad text and
        // numbers that are too small: "abc" becomes 0 and fails, "-2" parses and fails, "3"
        // passes.
        try {
            q = Integer.parseInt(qty);
        } catch (NumberFormatException e) {
            q = 0;
        }
        if (q < 1) {
            Toast.makeText(mContext, "Enter valid Quantity", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }


}
