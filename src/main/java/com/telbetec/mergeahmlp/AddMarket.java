/*
 * Lets the user add a market by entering a name and address, choosing a distributor from a
 * server-loaded list, and panning a map so its centre marks the spot. onCreate wires the views,
 * starts the distributor download into data and asks for the map. Tapping the distributor field
 * opens a search dialog whose adapter shows f_data, a filtered copy of data. Picking an entry
 * stores its id in selectedUser. The add button runs validation and then posts the name, address,
 * distributor id and the map centre's coordinates, closing the screen when the server reports
 * success.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.RemarkSearchAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityAddMarketBinding;
import com.telbetec.mergeahmlp.interfaces.EventCallback;
import com.telbetec.mergeahmlp.models.client_list.ClientList;
import com.telbetec.mergeahmlp.models.client_list.Detail;
import com.telbetec.mergeahmlp.models.market.Market;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMarket extends BaseActivity<ActivityAddMarketBinding> implements EventCallback, OnMapReadyCallback {
    static String TAG = "AddMarket";
    Dialog searchDialog;
    /**
     * Full distributor list from the last successful download; it is cleared at the start of every
     * response, so a response that fails to parse leaves it empty.
     */
    List<Detail> data = new ArrayList<>();
    /**
     * Filtered view handed to the adapter by reference, so filtering changes this list in place
     * and then notifies the adapter rather than creating a new list.
     */
    List<Detail> f_data = new ArrayList<>();
    /**
     * Id of the chosen distributor, where empty means none is chosen; being static, the value is
     * shared by every instance of this screen until myList resets it.
     */
    static String selectedUser = "";

    RemarkSearchAdapter searchAdapter;
    private GoogleMap mMap;
    /**
     * Coordinates sent with a new market; they come from location when the activity object is
     * built and are then replaced by the camera target each time the map moves.
     */
    private LatLng marketLatLng = new LatLng(location.getLatitude(),location.getLongitude());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_add_market);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // With no input type the soft keyboard does not open, so the field acts only as a trigger
        // for the search dialog.
        dataBinding.distList.setInputType(InputType.TYPE_NULL);

        dataBinding.distList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInList();
            }
        });
        // Focus is handled as well as click, so the dialog also opens when the field gains focus.
        dataBinding.distList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    searchInList();
                }
            }
        });

        dataBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validation()){
                    addMarket();
                }
            }
        });
        dataBinding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Loads the distributor list, clearing any earlier choice, before the user can open the
        // search dialog.
        myList("D");
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d(TAG, "OnMapReady");
        mMap = googleMap;
        MarkerOptions marker = new MarkerOptions();
        marker.position(new LatLng(location.getLatitude(),location.getLongitude()));
        marker.title("You are Here");
        // The zoomed animation just below replaces this plain move, so the camera ends centred on
        // the current location at zoom 18.
        mMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        CameraUpdate center =
                CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),18);

        mMap.animateCamera(center);
        mMap.addMarker(marker);
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                Log.d("Camera postion change" + "", cameraPosition + "");
                // The market is placed at the centre of the visible map rather than at the "You
                // are Here" marker, which stays at the starting location.
                marketLatLng = cameraPosition.target;
            }
        });
    }
    private void myList(String type){
        // Clearing both the stored id and the field text keeps them in step, so validation cannot
        // pass with an id left over from an earlier load.
        selectedUser = "";
        dataBinding.distList.getText().clear();
        showProgress();
        Map<String, String> postData = new HashMap<>();
        // Sends the logged-in user's id, or an empty string if none is stored, together with the
        // requested list type.
        postData.put("u_id", SharedPref.read("login_id",""));
        postData.put("type",type);
        Log.e("rmd_post", String.valueOf(postData));
        AndroidNetworking.post(Util.URL_RMD)
                .addBodyParameter(postData)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        data.clear();
                        Log.e("Data", response.toString());
                        try {
                            Gson gson = new Gson();
                            ClientList list = gson.fromJson(response.toString(), ClientList.class);
                            data.addAll(list.getDetails());
                        } catch (Exception e) {
                            Log.e("adapter Error", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("anError", "anError Error");
                        hideProgress();
                    }
                });
    }
    /**
     * Builds a new dialog on every call and assigns it to searchDialog, which onSearchClick later
     * dismisses.
     */
    private void searchInList(){
        // Starts each dialog unfiltered, so text typed in an earlier dialog has no effect on the
        // new one.
        f_data.clear();
        f_data.addAll(data);
        searchDialog = new Dialog(activity);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.search_layout);
        EditText searchView = searchDialog.findViewById(R.id.search_name);
        RecyclerView recyclerView = searchDialog.findViewById(R.id.rcv_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new RemarkSearchAdapter(f_data, this, this);
        recyclerView.setAdapter(searchAdapter);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Matching ignores case on both sides: typing "tRaD" finds "Ram Traders{12}",
                // because only "ram traders" is compared.
                String text = charSequence.toString().toLowerCase();
                f_data.clear();
                if (text.length() > 0) {
                    for (int j = 0; j < data.size(); j++) {
                        // Only the part of the name before any '{' is matched
                        String name = data.get(j).getName().split("\\{")[0];
                        if (name.toLowerCase().contains(text)) {
                            f_data.add(data.get(j));
                        }
                    }
                } else {
                    f_data.addAll(data);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        searchDialog.show();
    }
    private boolean validation(){
        // The name is trimmed only for this check, so a name made only of spaces is refused but
        // the untrimmed text is what gets sent. Address is optional.
        if (dataBinding.txtMarket.getText().toString().trim().isEmpty()){
            Toast.makeText(activity, "Fill Name", Toast.LENGTH_SHORT).show();
            return false;
        }else if (selectedUser.isEmpty()){
            Toast.makeText(activity, "Select Distributor", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    private void addMarket(){
        showProgress();
        Map<String, String> postData = new HashMap<>();
        postData.put("d_id", selectedUser);
        postData.put("name", dataBinding.txtMarket.getText().toString());
        postData.put("address", dataBinding.txtAddress.getText().toString());
        // The doubles are turned into decimal strings by concatenation, so a latitude of 23.0225
        // is sent as "23.0225".
        postData.put("lat",""+marketLatLng.latitude);
        postData.put("lng",""+marketLatLng.longitude);
        Log.e("Market Data", String.valueOf(postData));
        AndroidNetworking.post(Util.URL_ADD_MARKET)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(postData)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        try {
                            JSONObject obj = new JSONObject(response);
                            Toast.makeText(activity, obj.optString("msg"), Toast.LENGTH_SHORT).show();
                            // optBoolean gives false when "status" is missing or not a boolean, so
                            // the screen stays open and only the message toast appears.
                            if (obj.optBoolean("status")){
                                onBackPressed();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(activity, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                });

    }
    @Override
    public void onMarketClick(Market market) {

    }

    @Override
    public void onSearchClick(Detail detail) {
        searchDialog.dismiss();
        // The field shows the full name including any part after '{', while only the id is sent
        // with the market.
        dataBinding.distList.setText(detail.getName());
        selectedUser = detail.getId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like back, but the call still continues to the superclass
        // handler.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
