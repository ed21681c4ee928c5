/*
 * Shows each cart line in a card and lets the user change its quantity and discount or remove it
 * from the cart. Binding reads the adapter's own list. The plus/minus buttons and the quantity
 * watcher read and write the rows of CartActivity.infoList and then call myClick.onRefresh.
 * Removal posts the row's id to the server and calls myClick.onRemove only when the reply reports
 * status 1. Quantity and discount edits change the shared rows in place, and this adapter makes no
 * server call for them.
 */
package com.telbetec.mergeahmlp.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.CartActivity;
import com.telbetec.mergeahmlp.R;
import com.telbetec.mergeahmlp.interfaces.MyClick;
import com.telbetec.mergeahmlp.models.ret_cart.Datum;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CartAdptr extends RecyclerView.Adapter<CartAdptr.MyViewHolder> {
    /**
     * Callback owned by the caller. This adapter invokes onRefresh after it stores a changed
     * quantity or discount, and onRemove after the server confirms a removal.
     */
    MyClick myClick;
    private Context mContext;
    /**
     * Rows used for binding, for the item count and for the id sent on removal.
     */
    private List<Datum> infoList;

    public CartAdptr(Context mContext, List<Datum> infoList, MyClick myClick) {
        this.mContext = mContext;
        this.infoList = infoList;
        this.myClick = myClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_cardview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Datum info = infoList.get(position);
        // Price and MRP are shown with the rupee sign. Quantity and discount go into editable
        // fields, so later typing or button presses update those fields in place.
        holder.price.setText("\u20b9" + info.getPrice());
        holder.rlp.setText("Rlp" + " - " + info.getRlpPts());
        holder.mrp.setText("\u20b9 " + info.getMRP());
        // OR-ing the strike-through flag into the existing flags crosses out the MRP while keeping
        // any other paint flags the view already has.
        holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.title.setText(info.getItemDesc());
        holder.desc.setText(info.getPartNum());
        holder.qty.setText(info.getQty());
        holder.discount.setText(info.getDisc());
        holder.gst.setText("GST (18%)");

    }

    /**
     * Adds n to the stored quantity of row pos and mirrors the result in editText. An empty stored
     * quantity counts as 0, so from empty the plus button gives 1 and the minus button gives -1,
     * which is refused and shows 1. From "3" with n = -1 the result is 2, stored as "2". From "1"
     * with n = -1 the result 0 is refused with a toast and the field is reset to 1.
     */
    private void alterQty(int n, int pos, EditText editText) {
        String qty = CartActivity.infoList.get(pos).getQty();
        int q = (qty.isEmpty() ? 0 : Integer.parseInt(qty)) + n;
        if (q < 1) {
            Toast.makeText(mContext, "Qty can not be less than 1", Toast.LENGTH_SHORT).show();
            editText.setText("1");
        } else {
            // The model is updated before setText, so when the quantity watcher fires it finds the
            // text equal to the stored value and neither stores nor refreshes a second time.
            CartActivity.infoList.get(pos).setQty(q + "");
            editText.setText(q + "");
            myClick.onRefresh();

        }
    }

    /**
     * Adds n to the stored discount of row pos and refuses results below 1, so the buttons keep
     * the discount at 1 or more. Example: "5" with n = 1 becomes "6", while "1" with n = -1 gives
     * 0, shows a toast and puts the stored "1" back into the field. Within this adapter only this
     * method writes a discount, so typing in the discount field does not change the stored value.
     */
    private void alterDis(int n, int pos, EditText editText) {
        int q = Integer.parseInt(CartActivity.infoList.get(pos).getDisc()) + n;
        if (q < 1) {
            Toast.makeText(mContext, "Discount can not be less than 1", Toast.LENGTH_SHORT).show();
            editText.setText(CartActivity.infoList.get(pos).getDisc());
        } else {
            CartActivity.infoList.get(pos).setDisc(q + "");
            editText.setText(q + "");
            myClick.onRefresh();

        }
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /**
     * Asks the server to delete the cart line at pos and blocks the screen with a non-cancelable
     * progress dialog until either callback dismisses it. The position is fixed when the button is
     * pressed and passed unchanged to myClick.onRemove. The local list is not changed here.
     */
    void Remove(final Context mContext, final int pos) {
        String cId = infoList.get(pos).getId();
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        Map<String, String> jsonParams = new HashMap<>();
        // The cart line id is sent as the form field c_id.
        jsonParams.put("c_id", cId);
        Log.e("Post Data:::", String.valueOf(jsonParams));

        AndroidNetworking.post(Util.URL_REMOVE_CART)
                .addBodyParameter(jsonParams)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.e("Search Data", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            int status = object.getInt("status");
                            // Only status 1 counts as removed, and any other status shows an error
                            // toast. A reply that is not JSON with an integer status ends in the
                            // catch and shows no message.
                            if (status == 1) {
                                myClick.onRemove(pos);
                                Toast.makeText(mContext, "Removed", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "Error occurred...", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "Poor Network Connection", Toast.LENGTH_LONG).show();
                        Log.e("Volly ", anError.getMessage() + "");
                    }

                });

    }

    /**
     * Holds one card's views and wires their listeners once per created view. Each listener looks
     * up its row with getAdapterPosition when it fires, so a recycled holder acts on the row it
     * shows at that moment.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView offerImg;
        TextView desc;
        TextView mrp;
        TextView price;
        TextView title;
        EditText qty;
        TextView stk;
        TextView gst;
        TextView rlp;
        Button btn_remove;
        ImageView sub_img, add_img, add_dis, sub_dis;
        EditText discount;

        public MyViewHolder(View view) {
            super(view);
            desc = view.findViewById(R.id.description);
            mrp = view.findViewById(R.id.mrp);
            rlp = view.findViewById(R.id.rlp);
            price = view.findViewById(R.id.p_price);
            gst = view.findViewById(R.id.gst);
            title = view.findViewById(R.id.p_name);
            stk = view.findViewById(R.id.stk);
            qty = view.findViewById(R.id.qty);
            btn_remove = view.findViewById(R.id.btn_remove);
            sub_img = view.findViewById(R.id.sub_img);
            add_img = view.findViewById(R.id.add_img);
            add_dis = view.findViewById(R.id.add_dis);
            sub_dis = view.findViewById(R.id.sub_dis);
            discount = view.findViewById(R.id.discount);
            // Keeps the stored quantity in step with typing. A setText inside this watcher fires
            // it again, and the comparison with the stored value stops the repeat, because
            // restoring the stored text finds the two equal and does nothing.
            qty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().isEmpty()) {
                        // A typed 0 is refused, and the stored quantity and discount are written
                        // back into both fields.
                        if (Integer.parseInt(s.toString()) == 0) {
                            Toast.makeText(mContext, "Qty can not be less than 1", Toast.LENGTH_SHORT).show();
                            qty.setText(CartActivity.infoList.get(getAdapterPosition()).getQty());
                            discount.setText(CartActivity.infoList.get(getAdapterPosition()).getDisc());
                        } else if (!s.toString().equals(CartActivity.infoList.get(getAdapterPosition()).getQty())) {
                            CartActivity.infoList.get(getAdapterPosition()).setQty(Integer.parseInt(s.toString()) + "");
                            myClick.onRefresh();
                        }
                    } else {
                        // A cleared field stores an empty quantity without a refresh, and alterQty
                        // later treats it as 0.
                        CartActivity.infoList.get(getAdapterPosition()).setQty("");
                    }

                }
            });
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
                    Remove(mContext, getAdapterPosition());
                }
            });
            sub_dis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alterDis(-1, getAdapterPosition(), discount);
                }
            });
            add_dis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alterDis(1, getAdapterPosition(), discount);

                }
            });

        }

    }
}
