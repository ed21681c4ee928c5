/*
 * Shows a grid or list of option tiles from R.layout.options, each with title, description,
 * optional info line, icon and a background colour. The colour is chosen by hashing the option's
 * name into the letter_tile_colors array. A tap on a tile hands that option's name to the
 * NextActivity callback given to the constructor. The callback therefore tells options apart by
 * name alone.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.NextActivity;
import com.telbetec.mergeahmlp.models.OptionPojo;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.MyViewHolder> {

    private Context mContext;
    private List<OptionPojo> optionList;
    /**
     * Bounds the colour index to 0–6, so the array supplies the first seven colours at most.
     */
    private int NUM_OF_TILE_COLORS = 7;
    private final TypedArray mColors;
    NextActivity nextActivity;

    public OptionAdapter(Context mContext, List<OptionPojo> optionPojoList, NextActivity activity) {
        this.mContext = mContext;
        this.optionList = optionPojoList;
        this.nextActivity = activity;
        // The colour array is read once here and reused for every bind.
        mColors = mContext.getResources().obtainTypedArray(R.array.letter_tile_colors);
    }

    @NonNull
    @Override
    public OptionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.options, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionAdapter.MyViewHolder holder, int position) {
        OptionPojo optionPojo = optionList.get(position);
        holder.title.setText(optionPojo.getName());
        holder.desc.setText(optionPojo.getDesc());
        // An empty info string hides the info view; it is also hidden explicitly because recycled
        // tiles may have shown info before.
        if (!optionPojo.getInfo().isEmpty()) {
            holder.info.setText(optionPojo.getInfo());
            holder.info.setVisibility(View.VISIBLE);
        } else
            holder.info.setVisibility(View.GONE);
        holder.icon.setImageDrawable(optionPojo.getIcon());

        // The colour depends only on the name, so the same option gets the same colour on every
        // bind and after scrolling.
        holder.subParent.setBackgroundColor(pickColor(optionPojo.getName()));
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, desc, info;
        ImageView icon;
        LinearLayout subParent;

        public MyViewHolder(View view) {
            super(view);
            subParent = view.findViewById(R.id.sub_parent);
            title = view.findViewById(R.id.tittle);
            desc = view.findViewById(R.id.desc);
            info = view.findViewById(R.id.info);
            icon = view.findViewById(R.id.image);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the name is passed, so two options with the same name lead to the same
                    // destination.
                    nextActivity.gotoNext(optionList.get(getAdapterPosition()).getName());
                }
            });
        }
    }

    // Picks a tile color from the name's hash
    private int pickColor(String name) {
        // For example, a hash of 23 gives 23 % 7 = 2, the third colour. If the array has no colour
        // at that index, black is used as the default.
        int index = Math.abs(name.hashCode()) % NUM_OF_TILE_COLORS;
        try {
            return mColors.getColor(index, Color.BLACK);
        } finally {
            Log.e("erro", "err");
        }
    }
}
