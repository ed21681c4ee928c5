/*
 * Lists beat remarks with date, address, remark text, who the remark is about, its type and its
 * approval status. Tapping a pending remark opens a bottom sheet with approve and reject buttons,
 * and both call changeStatus to post the new status to the server. A response whose "status" is
 * true makes the owner reload through BeatReloadCallback. The bottomSheerDialog field links the
 * row tap to the network response: the tap stores the sheet and the response closes it.
 */
package com.telbetec.mergeahmlp.adapters;

import android.content.Context;
import android.util.Log;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.BeatReloadCallback;
import com.telbetec.mergeahmlp.models.view_remarks.Detail;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BeatRemarksAdapter extends RecyclerView.Adapter<BeatRemarksAdapter.MyViewHolder> {

    private List<Detail> ProductList;
    public static int pq;
    private Context mContext;
    /**
     * Holds the sheet opened by the latest tap. Each tap replaces the reference, and
     * changeStatus's response cancels whatever sheet is stored here.
     */
    private BottomSheetDialog bottomSheerDialog;
    private BeatReloadCallback beatReloadCallback;

    public BeatRemarksAdapter(Context mContext, BeatReloadCallback beatReloadCallback, List<Detail> ProductList) {
        this.mContext = mContext;
        this.ProductList = ProductList;
        this.beatReloadCallback = beatReloadCallback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.remarks_beat_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Detail detail = ProductList.get(position);
        holder.date.setText(detail.getDate());
        holder.market.setText(detail.getAddress());
        holder.remarks.setText(detail.getRemark());
        // The type code decides which combined string is split and whether the order value (sov)
        // or the points (pts) view shows: M is mechanic with points, R is retailer and D is
        // distributor with value. Any other code shows "General" with NA fields and hides both.
        if (detail.getType().equals("M")) {
            try {
                // The string is split on '-' into name, shop and mobile, so "A-B-C" gives name A,
                // shop B and mobile C. If there are fewer than three parts, the out-of-range index
                // is caught and ignored, and the remaining fields keep whatever text the recycled
                // view already held. A hyphen inside a name shifts the later fields.
                String[] val = detail.getUnm().split("-");
                holder.name.setText(val[0]);
                holder.shop.setText(val[1]);
                holder.mobile.setText(val[2]);
            } catch (Exception e){}
            holder.type.setText("Mechanic");
            holder.sov.setVisibility(View.GONE);
            holder.pts.setVisibility(View.VISIBLE);
        } else if (detail.getType().equals("R")) {
            try {
                String[] val = detail.getUnr().split("-");
                holder.name.setText(val[0]);
                holder.shop.setText(val[1]);
                holder.mobile.setText(val[2]);
            } catch (Exception e){}
            holder.pts.setVisibility(View.GONE);
            holder.sov.setVisibility(View.VISIBLE);
            holder.type.setText("Retailer");
        } else if (detail.getType().equals("D")) {
            try {
                String[] val = detail.getUnd().split("-");
                holder.name.setText(val[0]);
                holder.shop.setText(val[1]);
                holder.mobile.setText(val[2]);
            } catch (Exception e){}
            holder.type.setText("Distributor");
            holder.sov.setVisibility(View.VISIBLE);
            holder.pts.setVisibility(View.GONE);
        } else {
            holder.name.setText("NA");
            holder.shop.setText("NA");
            holder.mobile.setText("NA");
            holder.type.setText("General");
            holder.sov.setVisibility(View.GONE);
            holder.pts.setVisibility(View.GONE);
        }
        // Both values are set on every bind. Visibility alone, chosen above, decides which one the
        // user sees.
        holder.sov.setText(detail.getSValue());
        holder.pts.setText(detail.getTotalPoints());
        // Status codes map to labels and colours: P is pending in black, A is approved in green,
        // and any other value is shown as rejected in red.
        if (detail.getSts().equals("P")) {
            holder.st.setText("PENDING");
            holder.st.setTextColor(mContext.getResources().getColor(android.R.color.black));
        } else if (detail.getSts().equals("A")) {
            holder.st.setText("APPROVED");
            holder.st.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.st.setText("REJECTED");
            holder.st.setTextColor(mContext.getResources().getColor(R.color.red));
        }

    }


    @Override
    public int getItemCount() {
        return ProductList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name, shop, mobile, type, date, remarks, market, st,sov,pts;


        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_name);
            shop = itemView.findViewById(R.id.txt_shop);
            mobile = itemView.findViewById(R.id.txt_mobile);
            type = itemView.findViewById(R.id.txt_type);
            date = itemView.findViewById(R.id.date);
            remarks = itemView.findViewById(R.id.remarks);
            market = itemView.findViewById(R.id.market);
            st = itemView.findViewById(R.id.st);
            sov = itemView.findViewById(R.id.sov);
            pts = itemView.findViewById(R.id.pts);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only pending remarks can be approved or rejected. Any other status just shows a
            // toast.
            if (ProductList.get(getAdapterPosition()).getSts().equals("P")) {
                // A new sheet is built on each tap and stored in the adapter field so the response
                // handler in changeStatus can close it.
                bottomSheerDialog = new BottomSheetDialog(mContext);
                View bottomSheetView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.appr_beat_remark, null);
                bottomSheetView.findViewById(R.id.btn_reject).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is looked up again when the button is pressed, using the
                        // holder's current position, to get the remark id sent as act_id.
                        changeStatus("R", ProductList.get(getAdapterPosition()).getId());
                    }
                });
                bottomSheetView.findViewById(R.id.btn_approve).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeStatus("A", ProductList.get(getAdapterPosition()).getId());
                    }
                });
                bottomSheerDialog.setContentView(bottomSheetView);
                bottomSheerDialog.show();
            } else
                Toast.makeText(view.getContext(), "Remark already processed...", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends a form POST with u_id set to the stored login_id (an empty string if none is saved),
     * act_id set to the remark id and st set to "A" or "R". Caching is turned off so each call
     * reaches the server.
     */
    void changeStatus(String status, String actId) {
        Map<String, String> mData = new HashMap<>();
        mData.put("u_id", SharedPref.read("login_id", ""));
        mData.put("act_id", actId);
        mData.put("st", status);
        Log.e("rmd_post", String.valueOf(mData));
        AndroidNetworking.post(Util.URL_REMARK_APPROVE)
                .addBodyParameter(mData)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // The sheet is closed as soon as any response arrives, before parsing. It
                        // is not closed in onError, so it stays open after a network failure.
                        bottomSheerDialog.cancel();
                        try {
                            JSONObject res = new JSONObject(response);
                            // optBoolean gives false when "status" is missing or not a boolean, so
                            // only an explicit true triggers a reload. The toast shows "msg"
                            // either way, or an empty string if "msg" is absent.
                            if (res.optBoolean("status"))
                                beatReloadCallback.onBeatReload();
                            Toast.makeText(mContext, res.optString("msg"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Failures are only logged. No toast is shown, and the list is not
                        // reloaded.
                        Log.e("v_er", anError.toString());
                    }
                });
    }
}
