/*
 * Lists distributors for a meeting and records a visit when one is tapped. The tap posts the
 * logged-in user's id and the distributor's login id to the visit URL. It then immediately opens
 * MainActivity and closes the current Activity, without waiting for the server's reply.
 */
package com.telbetec.mergeahmlp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.MainActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.models.dms_dist.Datum;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.List;

public class DistMeetAdptr extends RecyclerView.Adapter<DistMeetAdptr.MyViewHolder> {
    private static int pq = 0;
    private Activity mContext;
    private List<Datum> mainList;


    public DistMeetAdptr(Activity context, List<Datum> ProductModelList) {
        this.mContext = context;
        this.mainList = ProductModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the distributor_meet_list layout, and each holder registers itself as its row's
        // click listener.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.distributor_meet_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Datum model = mainList.get(position);

        holder.rName.setText(model.getName());
        holder.lgn.setText(model.getLgnId());
        holder.pass.setText(model.getPass());
    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView rName, lgn, pass;

        public MyViewHolder(View view) {
            super(view);
            rName = view.findViewById(R.id.r_name);
            lgn = view.findViewById(R.id.lgn_id);
            pass = view.findViewById(R.id.password);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // uid comes from the stored login_id preference, with an empty string if it is unset.
            // did is the tapped row's login id, read at tap time.
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", SharedPref.read("login_id", ""));
            map.put("did", mainList.get(getAdapterPosition()).getLgnId());

            // The request runs asynchronously. A successful reply is ignored, and only a failure
            // shows a toast.
            AndroidNetworking.post(Util.URL_DIST_VISIT)
                    .setPriority(Priority.MEDIUM)
                    .addBodyParameter(map)
                    .build()
                    .getAsString(new StringRequestListener() {
                        @Override
                        public void onResponse(String response) {

                        }

                        @Override
                        public void onError(ANError anError) {
                            Toast.makeText(mContext, "Server Error...", Toast.LENGTH_SHORT).show();
                        }
                    });

            // This runs right after the request is queued, so the screen change does not depend on
            // the visit being recorded. MainActivity receives the extra "one" = "1", and finish
            // removes this screen from the back stack.
            mContext.startActivity(new Intent(mContext, MainActivity.class).putExtra("one", "1"));
            mContext.finish();
        }
    }
}
