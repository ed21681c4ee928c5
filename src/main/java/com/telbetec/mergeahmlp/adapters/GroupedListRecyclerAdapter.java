/*
 * Renders a product catalogue split into groups. consolidatedList mixes header items (type 0,
 * DateItem) and product items (type 1, GeneralItem), and getItemViewType passes each item's own
 * type to RecyclerView so the matching layout and holder are created and bound. Product rows show
 * prices and package details, with a shaded background when a quantity is already set. Tapping a
 * row's cart icon opens a bottom sheet for a quantity and package kind, and the choice goes to the
 * OnAddCartCallback given at construction.
 */
package com.telbetec.mergeahmlp.adapters;

import android.app.Activity;
import android.graphics.Paint;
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
import com.telbetec.mergeahmlp.DateItem;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.OnAddCartCallback;
import com.telbetec.mergeahmlp.models.GeneralItem;
import com.telbetec.mergeahmlp.models.ListItem;
import com.telbetec.mergeahmlp.models.dms_product.Datum;

import java.util.ArrayList;
import java.util.List;

public class GroupedListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ListItem> consolidatedList = new ArrayList<>();
    Activity activity;
    OnAddCartCallback onAdd;

    public GroupedListRecyclerAdapter(Activity activity, OnAddCartCallback onAdd, List<ListItem> consolidatedList) {
        this.activity = activity;
        this.consolidatedList = consolidatedList;
        this.onAdd = onAdd;
    }

    /**
     * This constructor leaves the activity and the callback null and the list empty, so
     * getItemCount reports 0. Binding a product row or tapping the cart icon needs the
     * three-argument constructor.
     */
    public GroupedListRecyclerAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        return consolidatedList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list passed to the main constructor is treated as empty.
        return consolidatedList != null ? consolidatedList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // The item type decides the layout: 0 gives a group header and 1 gives a product row. The
        // casts in onBindViewHolder rely on this same pairing.
        switch (viewType) {
            // group header
            case 0:
                view = inflater.inflate(R.layout.header_layout, parent, false);
                viewHolder = new DateViewHolder(view);
                break;
            // product row
            case 1:
                view = inflater.inflate(R.layout.dms_product_list, parent, false);
                viewHolder = new GeneralViewHolder(view);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                DateItem dateItem = (DateItem) consolidatedList.get(position);
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                dateViewHolder.tittle.setText("Package Group: " + dateItem.getDate());
                break;
            case 1:
                GeneralItem generalItem = (GeneralItem) consolidatedList.get(position);
                GeneralViewHolder generalViewHolder = (GeneralViewHolder) holder;
                generalViewHolder.price.setText("List Price: ₹" + generalItem.getPojoOfJsonArray().getPrice());
                generalViewHolder.title.setText(generalItem.getPojoOfJsonArray().getPartNum());
                generalViewHolder.cross_ref.setText(generalItem.getPojoOfJsonArray().getCrossRef());
                generalViewHolder.desc.setText(generalItem.getPojoOfJsonArray().getItemDesc());
                // The group code is reformatted by format_grp, so "G2-10" is shown as "Group : (
                // B-10 )".
                generalViewHolder.pkg.setText("Std Pkg:" + generalItem.getPojoOfJsonArray().getStdPkg() + "\n" + "Group : ( " + format_grp(generalItem.getPojoOfJsonArray().getPkg_grp()) + " )");
                generalViewHolder.mrp.setText("₹ " + generalItem.getPojoOfJsonArray().getMRP());
                // The flag is OR-ed in so that other paint flags stay set. Type-1 holders are only
                // ever rebound as type 1, so the strike-through never needs clearing.
                generalViewHolder.mrp.setPaintFlags(generalViewHolder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // A product whose stored quantity is above 0 gets the shaded background, and the
                // else branch resets recycled rows to white. The quantity must parse as an
                // integer, or binding throws NumberFormatException.
                if (Integer.parseInt(generalItem.getPojoOfJsonArray().getQty()) > 0) {
                    generalViewHolder.subParent.setBackgroundColor(activity.getResources().getColor(R.color.colorTransEee));
                } else {
                    generalViewHolder.subParent.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
                }
                break;
        }
    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView title;
        TextView time;
        TextView desc, cross_ref, pkg, mrp;
        ImageView addToCart;
        LinearLayout subParent;

        GeneralViewHolder(View itemView) {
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
            //Click Listener for addToCart
            addToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product is looked up by the holder's current position at click time, so
                    // the sheet edits the item this row shows now rather than the one it was first
                    // bound to.
                    final Datum pd = ((GeneralItem) consolidatedList.get(getAdapterPosition())).getPojoOfJsonArray();
                    final BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(activity);
                    View sheetView = activity.getLayoutInflater().inflate(R.layout.add_qty, null);
                    final EditText qty = sheetView.findViewById(R.id.edt_qty);
                    // A positive stored quantity pre-fills the field; a quantity of 0 or less
                    // leaves it empty.
                    if (Integer.parseInt(pd.getQty()) > 0) {
                        qty.setText(pd.getQty());
                    }
                    RadioGroup group = sheetView.findViewById(R.id.rg);
                    // The package-kind choice is made visible only for products whose
                    // loose-package flag is "Y"; without a choice, tp stays "S".
                    if (pd.getLoosePkg().equals("Y")) {
                        group.setVisibility(View.VISIBLE);
                    }
                    // A one-element array lets the listener below change the choice while the
                    // variable itself stays final, as anonymous classes require. The default is
                    // "S", and checking any button other than std sets "L".
                    final String[] tp = {"S"};
                    group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == R.id.std) tp[0] = "S";
                            else tp[0] = "L";
                        }
                    });
                    sheetView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The quantity is passed as the field's raw text, which may be empty,
                            // and the sheet is closed right after the callback returns.
                            onAdd.onAdd2Cart(pd, qty.getText() + "", tp[0]);
                            bottomSheerDialog.cancel();
                        }
                    });
                    bottomSheerDialog.setContentView(sheetView);
                    bottomSheerDialog.show();
                    qty.requestFocus();
                }
            });

        }
    }

    /**
     * Turns a code of the form "G<number>-<suffix>" into a letter and the suffix. The number left
     * after removing G is added to 64 to give a character, so 1 becomes 'A' and 3 becomes 'C', and
     * "G3-05" becomes "C-05". Any failure, such as a missing dash or a non-numeric number, is
     * caught and the empty string is returned.
     */
    String format_grp(String grp) {
        String fgrp = "";
        try {
            String groupNumText = grp.split("-")[0].replace("G", "");
            int groupNum = Integer.parseInt(groupNumText);
            char ch = (char) (groupNum+64);
            fgrp = ch + "-" + grp.split("-")[1];
        } catch (Exception e) {
        }
        return fgrp;
    }

    class DateViewHolder extends RecyclerView.ViewHolder {
        TextView tittle;

        DateViewHolder(View itemView) {
            super(itemView);
            tittle = itemView.findViewById(R.id.tittle);
        }
    }
}
