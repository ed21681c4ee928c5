package com.telbetec.mergeahmlp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.telbetec.mergeahmlp.DmsCartActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.MyClick;
import com.telbetec.mergeahmlp.models.dms_cart_list.Datum;

import java.util.List;

import org.json.JSONObject;

/**
 * Cart rows with quantity stepping and removal. A quantity change updates the shared cart list,
 * refreshes the host through MyClick, then posts the new quantity to the server.
 */
public class DmsCartAdptr extends RecyclerView.Adapter<DmsCartAdptr.MyViewHolder> {
    MyClick myClick;
    private Context mContext;
    private List<Datum> infoList;

    public DmsCartAdptr(Context mContext, List<Datum> infoList, MyClick myClick) {
        this.mContext = mContext;
        this.infoList = infoList;
        this.myClick = myClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dms_cart_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Datum mInfo = infoList.get(position);
        holder.price.setText("List Price: \u20B9" + mInfo.getPrice());
        holder.title.setText(mInfo.getPartNum());
        holder.pkg.setText("Std Pkg: " + mInfo.getStdPkg());
        // Both qty and stdPkg must be integer strings even for loose rows, because pieces is computed
        // first. Example: qty "3" with std pkg "10" gives 30 pieces.
        int pieces = Integer.parseInt(mInfo.getQty()) * Integer.parseInt(mInfo.getStdPkg());
        // "L" (loose) quantities are already in pieces; standard packs are multiplied out
        if (mInfo.getTp().equals("L")) {
            holder.pcs.setText("Pcs: " + mInfo.getQty());
        } else {
            holder.pcs.setText("Pcs: " + String.valueOf(pieces));
        }
        // The field shows the entered count, not the piece total.
        holder.qty.setText(mInfo.getQty());

    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView price, title, pkg, pcs, stk;
        ImageButton btn_remove;
        ImageView sub_img, add_img;
        EditText qty;


        public MyViewHolder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.p_price);
            title = itemView.findViewById(R.id.p_name);
            pkg = itemView.findViewById(R.id.pkg);
            pcs = itemView.findViewById(R.id.pcs);
            stk = itemView.findViewById(R.id.stk);
            qty = itemView.findViewById(R.id.qty);
            btn_remove = itemView.findViewById(R.id.btn_remove);
            sub_img = itemView.findViewById(R.id.sub_qty);
            add_img = itemView.findViewById(R.id.add_qty);

            sub_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alterQty(-1, getAdapterPosition(), qty);

                }
            });

            add_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alterQty(1, getAdapterPosition(), qty);
                }
            });

            btn_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is left to the host; the adapter only passes the row position.
                    myClick.onRemove(getAdapterPosition());
                }
            });


        }
    }

    /**
     * Adds step (+1 or -1) to the quantity in DmsCartActivity.infoList, which must hold the same item
     * at this position as the adapter's row. A result below 1 leaves the stored quantity unchanged
     * and resets the field to "1". Example: qty 1 with step -1 gives 0, so only the toast and the
     * reset happen.
     */
    private void alterQty(int step, int position, EditText qty) {
        int newQty = Integer.parseInt(DmsCartActivity.infoList.get(position).getQty()) + step;
        if (newQty < 1) {
            Toast.makeText(mContext, "Qty can not be less than 1", Toast.LENGTH_SHORT).show();
            qty.setText("1");
        } else {
            DmsCartActivity.infoList.get(position).setQty("" + newQty);
            qty.setText("" + newQty);
            myClick.onRefresh();
            updateQTY(newQty, DmsCartActivity.infoList.get(position).getCId());
        }
    }

    /**
     * Sends the new absolute quantity for cart id cId, not a delta, so a later request fully
     * replaces an earlier one. Responses are only logged; a failed update is shown in a toast, and the
     * local quantity is not rolled back.
     */
    private void updateQTY(int qty, String cId) {
        Log.e("qty", qty + ":" + cId);

        // a newer quantity update supersedes any request still pending for the same cart row
        AndroidNetworking.forceCancel("alter" + cId);
        // Tagged with the cart id so the forceCancel call above reaches only this row's update.
        AndroidNetworking.post("https://backend.example/apps/mlp/rest_api/report_app/dms_cart_alter.php")
                .setTag("alter" + cId)
                .addBodyParameter("id", cId)
                .addBodyParameter("qty", qty + "")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("qty", "updated");
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("er", anError.toString());
                        // a request cancelled by a newer update for the row is not a failure
                        if (!"requestCancelledError".equals(anError.getErrorDetail()))
                            Toast.makeText(mContext, "Server Error...", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
