/*
 * Shows the user's cart, keeps running totals and places the order. onCreate binds a RecyclerView
 * to the static infoList. getCartItems posts the user and role ids from SharedPref and, on
 * success, refills infoList and calls onRefresh. refreshMainList walks infoList to compute
 * subtotal, 18 percent GST and grand total, writes them to three TextViews and serializes the rows
 * into the static order string. orderDone posts that string with the displayed grand total, so
 * refreshMainList must have run after the last cart change for the order sent to match the screen.
 */
package com.telbetec.mergeahmlp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbetec.mergeahmlp.adapters.CartAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityCartBinding;
import com.telbetec.mergeahmlp.interfaces.MyClick;
import com.telbetec.mergeahmlp.models.my_cart.CartPojo;
import com.telbetec.mergeahmlp.models.my_cart.Detail;
import com.telbetec.mergeahmlp.models.ret_cart.Datum;
import com.telbetec.mergeahmlp.models.ret_cart.RetCartPojo;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handed to CartAdptr as its MyClick, which gives the adapter onRemove and onRefresh to call back
 * into this activity.
 */
public class CartActivity extends BaseActivity<ActivityCartBinding>  implements MyClick
{

    Context mContext=this;
    RecyclerView mRecyclerView;
    CartAdptr cartAdptr;
    MyClick myClick;
    /**
     * Static and public, so the list reaches beyond this instance, and onCreate replaces it with a
     * fresh empty list. CartAdptr holds this same object, so it is cleared and refilled in place
     * rather than reassigned.
     */
    public static List<Datum> infoList;
    public static int no;
    Gson gson = new Gson();
    Type listType ;
    /**
     * JSON of the cart rows. It is rebuilt at the end of every refreshMainList and sent as the
     * order parameter by orderDone; being static, it keeps the last text until the next refresh.
     */
    private static String order;
    /**
     * Taken from the launching intent's "did" extra. It is sent as d_id with the order and passed
     * back to MakeOrderActivity when leaving through the toolbar.
     */
    private static String did="";

    TextView orderNow,subTotal,totalAmt;
    /**
     * refreshMainList starts grand_total at 0.0 and sets it from each row whose qty is above zero.
     */
    Double grand_total,total_gst;
    /**
     * Rounds to at most two decimals and drops trailing zeros, e.g. 3.456 gives "3.46" and 10.50
     * gives "10.5". The decimal point is always ".", so Double.valueOf reads the text back.
     */
    DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    TextView totalGst;
    RecyclerView cartRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_cart);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        did=getIntent().getStringExtra("did");

        totalGst=findViewById(R.id.total_gst);
        orderNow=findViewById(R.id.order);
        orderNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validation())
                {

                    orderDone();
                }
            }
        });

        infoList=new ArrayList<>();
        listType = new TypeToken<CartPojo>(){}.getType();
        myClick=this;

        mRecyclerView=findViewById(R.id.cart_recycler);
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mManager);
        cartAdptr=new CartAdptr(CartActivity.this,infoList,myClick);
        mRecyclerView.setAdapter(cartAdptr);

        totalAmt=findViewById(R.id.total_amt);
        subTotal=findViewById(R.id.sub_total);
        // Same view id as mRecyclerView; validation uses it to scroll to a row that has a blank
        // quantity.
        cartRecycler = findViewById(R.id.cart_recycler);

        // The request is asynchronous, so the refreshMainList call below runs on the still empty
        // list and shows 0.0 totals. The real totals come from onRefresh once the response
        // arrives.
        getCartItems();
        refreshMainList();

    }

    /**
     * Checks rows in order and stops at the first blank quantity (spaces only count as blank),
     * then shows a toast and scrolls to that row. A quantity of "0" passes here and is simply left
     * out of the totals.
     */
    private boolean validation()
    {

        for (int i=0;i<infoList.size();i++)
        {
            if(infoList.get(i).getQty().trim().isEmpty()) {
                Toast.makeText(mContext, "Enter Cart Qty.", Toast.LENGTH_LONG).show();
                cartRecycler.smoothScrollToPosition(i);
                return false;
            }

        }
        return true;
    }
    /**
     * Posts the login_id, rid and r_type values from SharedPref. The dialog is not cancelable, so
     * the screen stays blocked until one of the callbacks dismisses it.
     */
    private void getCartItems()
    {
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Wait..");
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        Map<String,String> params=new HashMap<>();
        params.put("u_id", SharedPref.read("login_id",""));
        params.put("r_id",SharedPref.read("rid",""));
        params.put("r_tp",SharedPref.read("r_type",""));
        Log.e("Post Data",String.valueOf(params));

        AndroidNetworking.post(Util.URL_CART_ITEM)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(params)
                .build()
                .getAsString(new StringRequestListener()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        progressDialog.dismiss();
                        Log.e("Cart",response);

                        try
                        {
                            RetCartPojo mainPojo = new Gson().fromJson( response, RetCartPojo.class );
                            // On success the list is replaced in place, then onRefresh recomputes
                            // the totals and the order JSON. On a false status the list keeps what
                            // it held, which is empty on first load.
                            if (mainPojo.getStatus())
                            {
                                infoList.clear();
                                infoList.addAll(mainPojo.getData());
                                cartAdptr.notifyDataSetChanged();
                                onRefresh();

                            }
                            else
                            {
                                Toast.makeText(mContext, "Your Cart is Empty", Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception e)
                        {
                            // A parse failure is only logged, and the list is left as it was.
                            Log.e("Exce",e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError)
                    {
                        Toast.makeText(mContext, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Any menu item, not only up, reopens MakeOrderActivity with the same did and closes the
        // cart.
        startActivity(new Intent(mContext,MakeOrderActivity.class).putExtra("did",did));
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drops the row at position and recomputes the totals. An out-of-range position throws, and
     * the exception is caught and logged with the list unchanged.
     */
    @Override
    public void onRemove(int position)
    {
        try {
            infoList.remove(position);
            cartAdptr.notifyDataSetChanged();
            refreshMainList();
        } catch (Exception e)
        {
            Log.e("Tag",""+e);
        }

    }

    /**
     * Totals are recomputed first, then the rows are redrawn.
     */
    @Override
    public void onRefresh()
    {
        refreshMainList();
        cartAdptr.notifyDataSetChanged();
    }

    /**
     * Rows whose qty is zero or less add nothing. For each other row, the line total is qty times
     * price, less disc percent, and GST is 18 percent of that net. Example: qty 2, price 100, disc
     * 10 gives 200 less 20, net 180, GST 32.4, so subtotal 180, GST 32.4 and grand 212.4. twoDForm
     * rounds each running sum after every row, not once at the end.
     */
    private void refreshMainList()
    {
        Double subTotalAmt = 0.0,gstTotal=0.0;
        grand_total=0.0;

        // If a row's qty, price or disc does not parse, the loop stops there. The catch keeps the
        // totals reached so far, and the labels and order JSON below are still updated.
        try {
            Log.e("size", "" + infoList.size());

            for (int i = 0; i < infoList.size(); i++)
            {
                Double qty = Double.parseDouble(infoList.get(i).getQty());
                Log.e("Qty",""+qty);
                if(qty>0){
                double price=0;

                price = Double.parseDouble(infoList.get(i).getPrice());

                // GST is a fixed 18 percent
                double gst = Double.parseDouble("18");
                double discount=Double.parseDouble(infoList.get(i).getDisc());


                Log.e("price", "" + price);

                Double totla_prce = qty * price;
                Double disco = totla_prce*discount/100;
                Double tempamt = totla_prce-disco;
                total_gst=tempamt*gst/100;

                Log.e("total", "" + totla_prce);
                    subTotalAmt =Double.valueOf(twoDForm.format(subTotalAmt+ tempamt ));
                    gstTotal=Double.valueOf(twoDForm.format(gstTotal+total_gst));
                grand_total=Double.valueOf(twoDForm.format(subTotalAmt+gstTotal));

                }

            }

        }
        catch (Exception e)
        {
            Log.e("err",e.toString());
        }
        // Rebuilt from the whole infoList, rows with qty zero included, every time the totals
        // change.
        Type listType = new TypeToken<ArrayList<Detail>>() {}.getType();
        order = gson.toJson(infoList, listType);
        Log.e("chg", order.toString());

        subTotal.setText(""+subTotalAmt);
        totalGst.setText(""+gstTotal);
        totalAmt.setText(""+grand_total);

        Log.e("grand",""+subTotalAmt);
    }


    /**
     * Posts the grand total exactly as totalAmt shows it, plus the user, did, the role ids and the
     * order JSON. Success clears infoList and leaves the screen; a false status only shows a toast
     * and keeps the cart.
     */
    public void orderDone()
    {
        final ProgressDialog progressDialog=new ProgressDialog(mContext);
        progressDialog.show();

        Log.e("My Order",totalAmt.toString());
        Log.e("order",""+order);
        Log.e("gst",totalGst.toString());

        AndroidNetworking.post(Util.URL_PLACE_ORDER)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter("net_amt",totalAmt.getText().toString())
                .addBodyParameter("u_id", SharedPref.read("login_id",""))
                .addBodyParameter("d_id",did)
                .addBodyParameter("r_id",SharedPref.read("rid",""))
                .addBodyParameter("r_tp",SharedPref.read("r_type",""))
                .addBodyParameter("order",order)
                .setTag("AB")
                .doNotCacheResponse()
                .build()
                .getAsJSONObject(new JSONObjectRequestListener()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        Log.e("order_respo",""+response);
                        progressDialog.cancel();
                        try {
                            if(response.getBoolean("status"))
                            {
                                Toast.makeText(mContext, "Order Placed...", Toast.LENGTH_SHORT).show();
                                infoList.clear();
                                onBackPressed();
                            }
                            else
                            {
                                Toast.makeText(mContext, "Order Placement failed...", Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (JSONException e)
                        {
                            Log.e("place",""+e);
                        }
                        // Runs after both branches and after a JSON error, so any response closes
                        // the dialog.
                        progressDialog.cancel();
                    }

                    @Override
                    public void onError(ANError anError)
                    {
                        // A network error is only logged; no toast appears and the cart is kept.
                        Log.e("place",""+anError);
                        progressDialog.cancel();

                    }
                });
    }
}
