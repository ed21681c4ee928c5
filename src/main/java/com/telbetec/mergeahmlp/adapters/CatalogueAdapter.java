/*
 * Lists catalogue entries with a name and a thumbnail, and opens the entry's URL when a row is
 * tapped. The same URL string is both the image source given to Glide and the link handed to the
 * viewer intent.
 */
package com.telbetec.mergeahmlp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.catalogue.Datum;

import java.util.List;

public class CatalogueAdapter extends RecyclerView.Adapter<CatalogueAdapter.MyViewHolder> {

    public static int pq = 0;
    String disc;
    private Activity mContext;
    private List<Datum> data;

    public CatalogueAdapter(Activity mContext, List<Datum> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalogue_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Datum catalogueModel = data.get(position);

        // The name is trimmed before display, so leading or trailing spaces in the data do not
        // show.
        holder.title.setText(catalogueModel.getName().trim());
        Glide.with(mContext).load(catalogueModel.getUrl()).into(holder.thumb);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon, thumb;

        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_name);
            icon = view.findViewById(R.id.img_download);
            thumb = view.findViewById(R.id.thumb);
            // The whole row reacts to taps, not only the download icon. The position is read at
            // tap time, so a recycled row opens the entry it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadPDF(data.get(getAdapterPosition()).getUrl());
                }

            });
        }

        /**
         * Nothing is downloaded here. The link is passed to whichever app handles ACTION_VIEW for
         * that URI, and starting it from an Activity needs no new-task flag.
         */
        private void downloadPDF(String link) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }

    }
}
