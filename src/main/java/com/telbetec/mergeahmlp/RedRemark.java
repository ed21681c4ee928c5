/*
 * Collects a red-counter remark for the user and type passed in the launching intent, tagged with
 * a market chosen from a list cached in SharedPref. Focusing the market field opens
 * searchInMarket, and a pick in onMarketClick writes the market name into the field and into
 * "mkt_id". Submit runs Validate, requires a known location, then sendData posts the remark. On a
 * true status, sendLoc posts a location record and the screen finishes. The image-picker helpers
 * start ImagePickerActivity, whose result returns to onActivityResult.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbetec.mergeahmlp.adapters.MarketListAdptr;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityRedRemarkBinding;
import com.telbetec.mergeahmlp.interfaces.EventCallback;
import com.telbetec.mergeahmlp.models.client_list.Detail;
import com.telbetec.mergeahmlp.models.market.Market;
import com.telbetec.mergeahmlp.utils.Logger;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RedRemark extends BaseActivity<ActivityRedRemarkBinding> implements EventCallback {
    Calendar date;
    /**
     * Read from the "user" and "type" intent extras and sent as m_id and type; getStringExtra
     * yields null when an extra is absent.
     */
    String selectedUser, selectedUserType;
    Typeface typeface;
    Dialog marketDialog;
    MarketListAdptr marketAdapter;
    List<Market> marketList = new ArrayList<>();
    List<Market> f_marketList = new ArrayList<>();
    /**
     * The anonymous TypeToken subclass captures the generic List<Market> type so Gson can turn the
     * cached JSON array into Market objects.
     */
    Type listType=new TypeToken<List<Market>>() {}.getType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_red_remark);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Any exception from setting the title is swallowed so the rest of the setup still runs.
        try {
            toolbar.setTitle("ADD REMARK");
        } catch (Exception ee) {
        }
        setSupportActionBar(toolbar);
        selectedUser = getIntent().getStringExtra("user");
        selectedUserType = getIntent().getStringExtra("type");

        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Prefills the field with the last market name stored under "mkt_id", or an empty string
        // if none.
        dataBinding.mktList.setText(SharedPref.read("mkt_id", ""));
        // With TYPE_NULL and only focus listeners, the dialog opens when the field gains focus; a
        // tap on an already-focused field does not reopen it.
        dataBinding.mktList.setInputType(InputType.TYPE_NULL);
        dataBinding.mktList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchInMarket();
                }
            }
        });

        dataBinding.mktList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchInMarket();
                }
            }
        });



        dataBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Validate()) {
                    // Submission is blocked when Util.getLocationText reports "Unknown location".
                    // sendData and sendLoc then read coordinates from location directly.
                    if (!Util.getLocationText(location).equals("Unknown location")) {
                        sendData();
                    } else {
                        Toast.makeText(activity, "GPS not Enabled..\nYou Can't Submit Your Report", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Checks stop at the first failure. A market that is blank after trimming gives a toast. An
     * empty remark gives a field error. The remark is not trimmed, so "  " passes.
     */
    private boolean Validate() {

        if(dataBinding.mktList.getText().toString().trim().isEmpty()){
            Toast.makeText(activity, "Select market", Toast.LENGTH_SHORT).show();
            return false;

        }
        if (dataBinding.remark.getText().toString().isEmpty()) {
            dataBinding.remark.setError("Enter Remarks");
            return false;
        }

        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("img", resultCode + ":" + requestCode);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            try {
                // The Uri comes from the "path" extra and is decoded to a bitmap that is not kept,
                // so only the read and any IOException trace take effect.
                Uri uri = data.getParcelableExtra("path");
                MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Besides the remark, this sends fixed values, an empty sec_value and "RED COUNTER" as
     * manual_pts. It also sends the market field's text as mkt, plus an address that Util.getAdd
     * resolves from the current coordinates.
     */
    private void sendData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("by_id", SharedPref.read("login_id", ""));
        map.put("m_id", selectedUser);
        map.put("remark", dataBinding.remark.getText().toString());
        map.put("type", selectedUserType);
        map.put("add", Util.getAdd(activity, location.getLatitude(), location.getLongitude()));
        map.put("lat", location.getLatitude() + "");
        map.put("lng", location.getLongitude() + "");
        map.put("sec_value", "");
        map.put("manual_pts", "RED COUNTER");
        map.put("mkt", dataBinding.mktList.getText().toString());
        Log.e("Post Data", String.valueOf(map));

        AndroidNetworking.post(Util.URL_REMARK_ADD)
                .addBodyParameter(map)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        // optBoolean returns false when status is missing or not a boolean, so a
                        // malformed reply takes the message branch.
                        if (response.optBoolean("status")) {
                            // sendLoc's callbacks only log, so finishing right after starting it
                            // needs no wait.
                            sendLoc();
                            Toast.makeText(activity, "Report Successfuly Submitted", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Logger.e("remark", "Error");
                            Toast.makeText(activity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(activity, "Server error...", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                });
    }

    /**
     * Posts a snapshot of the current location as type "3" with a Y/N mock flag, speed, the fix
     * time from getTime, and device, battery and OS details. mkt_id is the market name that
     * onMarketClick stored.
     */
    private void sendLoc() {
        Map<String, String> map = new HashMap<>();
        map.put("lat", "" + location.getLatitude());
        map.put("lng", "" + location.getLongitude());
        map.put("add", Util.getAdd(activity, location.getLatitude(), location.getLongitude()));
        map.put("mock", location.isFromMockProvider() ? "Y" : "N");
        map.put("speed", "" + location.getSpeed());
        map.put("ts", "" + location.getTime());
        map.put("device", Util.getDeviceId(activity));
        map.put("battery", "" + Util.getBatteryPercentage(activity));
        map.put("os", Util.getOsDetail());
        map.put("type", "3");
        map.put("u_id", SharedPref.read("login_id", ""));
        map.put("mkt_id", SharedPref.read("mkt_id", ""));
        Log.e("Post Data", String.valueOf(map));
        AndroidNetworking.post(Util.URL_LOCATION)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Data", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getBoolean throws JSONException when status is missing, which the
                            // catch below prints.
                            if (jsonObject.getBoolean("status")) {
                                Logger.e("loc", "remark submitted");
                            } else {
                                Log.e("Error", "Error");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Logger.e("Remark Error", "Remark Error:" + anError.toString());
                    }
                });
    }
    /**
     * Re-reads "mkt_list" from SharedPref on every open, and the "[]" default yields an empty
     * list. Both lists are new instances, so the adapter built below is bound to the fresh
     * f_marketList.
     */
    private void searchInMarket() {
        marketList = new ArrayList<>();
        f_marketList = new ArrayList<>();
        marketList.clear();
        marketList.addAll(new Gson().fromJson(SharedPref.read("mkt_list", "[]"),listType));
        f_marketList.addAll(marketList);
        marketDialog = new Dialog(activity);
        marketDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        marketDialog.setCancelable(true);
        marketDialog.setContentView(R.layout.search_layout);
        EditText searchMarket = marketDialog.findViewById(R.id.search_name);
        RecyclerView market = marketDialog.findViewById(R.id.rcv_list);
        market.setLayoutManager(new LinearLayoutManager(activity));
        marketAdapter = new MarketListAdptr(RedRemark.this, f_marketList, RedRemark.this);
        market.setAdapter(marketAdapter);
        searchMarket.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = s.toString().toLowerCase();
                f_marketList.clear();
                if (search.length() > 0) {
                    for (int i = 0; i < marketList.size(); i++) {
                        // As in the distributor search, only the text before the first "{" is
                        // compared, in lower case.
                        if (marketList.get(i).getName().split("\\{")[0].toLowerCase().contains(search)) {
                            f_marketList.add(marketList.get(i));
                        }
                    }
                } else {
                    f_marketList.addAll(marketList);
                }
                marketAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        marketDialog.show();
    }
    /**
     * Required by EventCallback; this screen has no client selection, so a client pick does
     * nothing.
     */
    @Override
    public void onSearchClick(Detail item) {

    }
    @Override
    public void onMarketClick(Market item) {
        marketDialog.dismiss();
        dataBinding.mktList.setText(item.getName());
        // The market name, not a separate id, is stored under "mkt_id", so onCreate and sendLoc
        // both read back this name.
        SharedPref.write("mkt_id", item.getName());
    }

    /**
     * Both the camera and gallery choices pass the same request code, so onActivityResult cannot
     * tell which source was used.
     */
    private void showImagePickerOptions(int REQUEST_CODE) {
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent(REQUEST_CODE);
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent(REQUEST_CODE);
            }
        });
    }

    /**
     * Camera captures are cropped to a locked 1:1 ratio and capped at 1000 by 1000 pixels.
     */
    private void launchCameraIntent(int REQUEST_CODE) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_IMAGE_CAPTURE);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Gallery picks lock the 1:1 ratio but pass no size cap, unlike the camera path.
     */
    private void launchGalleryIntent(int REQUEST_CODE) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        startActivityForResult(intent, REQUEST_CODE);
    }


}
