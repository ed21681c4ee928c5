/*
 * Lets a user file a remark against a distributor, retailer or mechanic, or a general remark,
 * tagged with a market, the current location and an optional photo. The duty-type spinner drives
 * the state: each pick sets mainType and clears any chosen person, and for the three typed choices
 * myList reloads the person list from the server into data. The person and market fields open
 * search dialogs whose callbacks, onSearchClick and onMarketClick, store the choice. Submit runs
 * Validate and a location check, then sendData posts the remark. Only after the server reports
 * success does sendLoc post a location record and the screen close.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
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
import com.telbetec.mergeahmlp.adapters.RemarkSearchAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityNewRemarkBinding;
import com.telbetec.mergeahmlp.interfaces.EventCallback;
import com.telbetec.mergeahmlp.models.client_list.ClientList;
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

public class NewRemark extends BaseActivity<ActivityNewRemarkBinding> implements EventCallback {
    /**
     * Holds the id of the person picked in the search dialog, or empty when none is picked or the
     * type is General; sendData posts it as m_id. Being static, it outlives this activity
     * instance.
     */
    static String selectedUser = "";
    private static Uri face;
    /**
     * Type code posted with the remark: D, R or M from myList, or G for General. Validate skips
     * the person check only when it is G.
     */
    private static String mainType = "D";
    private static ArrayAdapter<String> typeAdapter;
    /**
     * data holds the full person list from the last myList reply; f_data is the filtered copy that
     * the search dialog's adapter shows and that the text watcher rebuilds on each keystroke.
     */
    List<Detail> data = new ArrayList<>();
    List<Detail> f_data = new ArrayList<>();
    /**
     * Markets parsed from the mkt_list preference each time the market dialog opens, plus the
     * filtered view handed to MarketListAdptr.
     */
    List<Market> marketList = new ArrayList<>();
    List<Market> f_marketList = new ArrayList<>();
    EditText distlist;
    TextView submit;
    Calendar date;
    EditText remarks, secValue;
    RemarkSearchAdapter searchAdapter;
    MarketListAdptr marketAdapter;
    Spinner dutyTypeSpinner;
    /**
     * The order sets the spinner positions. onItemSelected maps these labels to the codes D, R and
     * M, and anything else to G.
     */
    String[] spinType = {"Distributor", "Retailer", "Mechanic", "General"};
    ImageView faceImage;
    Dialog searchDialog, marketDialog;
    Typeface typeface;
    /**
     * Set to true once a face photo has loaded in onActivityResult.
     */
    static boolean flagFaceBitmap;

    /**
     * The anonymous TypeToken subclass keeps the generic List<Market> type, so Gson builds Market
     * objects rather than plain maps when reading mkt_list.
     */
    Type listType = new TypeToken<List<Market>>() {
    }.getType();
    LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_new_remark);
        Toolbar toolbar = findViewById(R.id.toolbar);
        try {
            toolbar.setTitle("ADD REMARK");
        } catch (Exception e) {

        }
        setSupportActionBar(toolbar);
        ll = findViewById(R.id.ll);
        faceImage = findViewById(R.id.face_img);
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        secValue = findViewById(R.id.sec_value);
        distlist = findViewById(R.id.dist_list);
        dutyTypeSpinner = findViewById(R.id.spinnerDuty);
        // TYPE_NULL keeps the soft keyboard from opening, so the field acts as a button that opens
        // the search dialog.
        distlist.setInputType(InputType.TYPE_NULL);

        distlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInList();
            }
        });
        // The first tap on a field that takes focus in touch mode only moves focus and does not
        // fire a click. The focus listener covers that tap and the click listener covers later
        // taps.
        distlist.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    searchInList();
            }
        });

        // Shows the market last stored by onMarketClick, which writes the market name under
        // mkt_id.
        dataBinding.mktList.setText(SharedPref.read("mkt_id", ""));
        dataBinding.mktList.setInputType(InputType.TYPE_NULL);
        dataBinding.mktList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    searchInMarket();
            }
        });
        dataBinding.mktList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInMarket();
            }
        });


        typeAdapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_1, spinType) {
            public View getView(int position, View convertView, ViewGroup parent) {
                // typeface is only assigned here. getDropDownView reads it, so dropdown rows get the
                // monospace face only once getView has run.
                typeface = Typeface.MONOSPACE;

                TextView tv = (TextView) super.getView(position, convertView, parent);

                // Monospace text at 14sp for each item
                tv.setTypeface(typeface);
                tv.setTextSize(14.0f);
                return tv;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTypeface(typeface);
                tv.setTextSize(14.0f);
                return tv;
            }
        };


        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dutyTypeSpinner.setAdapter(typeAdapter);

        // Each pick resets the form for that type: the person field is shown for the three typed
        // choices, and Sec. Value only for Retailer. Example: choosing Retailer shows both fields
        // and calls myList("R"), which empties the chosen person and reloads data.
        dutyTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (dutyTypeSpinner.getSelectedItem().equals("Distributor")) {
                    dataBinding.distList.setVisibility(View.VISIBLE);
                    secValue.setVisibility(View.GONE);
                    myList("D");
                } else if (dutyTypeSpinner.getSelectedItem().equals("Retailer")) {
                    dataBinding.distList.setVisibility(View.VISIBLE);
                    secValue.setVisibility(View.VISIBLE);
                    myList("R");
                } else if (dutyTypeSpinner.getSelectedItem().equals("Mechanic")) {
                    dataBinding.distList.setVisibility(View.VISIBLE);
                    secValue.setVisibility(View.GONE);
                    myList("M");
                } else {
                    dataBinding.distList.setVisibility(View.GONE);
                    secValue.setVisibility(View.GONE);
                    mainType = "G";
                    selectedUser = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        remarks = findViewById(R.id.remark);
        submit = findViewById(R.id.submit);
        // Request code 100 comes back to onActivityResult, which treats only 100 as the face
        // photo.
        findViewById(R.id.face_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePickerOptions(100);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Validate()) {
                    // Submission is refused while the location text for BaseActivity.location is
                    // "Unknown location". sendData also reads latitude and longitude from
                    // location.
                    if (!Util.getLocationText(BaseActivity.location).equals("Unknown location")) {
                        sendData();
                    } else {
                        Toast.makeText(activity, "GPS not Enabled..\nYou Can't Submit Your Report", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }


    /**
     * Checks run in order and stop at the first failure, which gets an error on its field: a
     * person unless the type is G, then Sec. Value when the spinner shows Retailer, then the
     * remark text. Example: Retailer with a person picked but Sec. Value empty sets the Sec. Value
     * error and returns false without checking the remark.
     */
    private boolean Validate() {
        if (!mainType.equals("G")) {
            if (selectedUser.isEmpty()) {
                distlist.setError("Select");
                return false;
            }
        }
        if (dutyTypeSpinner.getSelectedItem().equals("Retailer")) {
            if (secValue.getText().toString().isEmpty()) {
                secValue.setError("Enter Sec. Value");
                return false;
            }
        }
        if (remarks.getText().toString().isEmpty()) {
            remarks.setError("Enter Remarks");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("img", resultCode + ":" + requestCode);
        // Only a successful result is read; the picker returns the image URI under the "path"
        // extra. An IOException while loading the bitmap is printed and leaves the previous photo
        // and flag as they were.
        if (resultCode == RESULT_OK) {
            Uri uri;
            try {
                uri = data.getParcelableExtra("path");
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                // The bitmap is decoded for any request code but used only for 100.
                if (requestCode == 100) {
                    faceImage.setImageBitmap(bitmap);
                    face = uri;
                    flagFaceBitmap = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Loads the people of one type for the search dialog. Setting mainType and clearing
     * selectedUser and the field first means a person picked under the old type cannot be posted
     * with the new one. The progress indicator shown here is hidden in both callbacks.
     */
    private void myList(String myType) {
        mainType = myType;
        selectedUser = "";
        distlist.getText().clear();
        showProgress();
        Map<String, String> param = new HashMap<>();
        param.put("u_id", SharedPref.read("login_id", ""));
        param.put("type", myType);
        Log.e("rmd_post", String.valueOf(param));
        // doNotCacheResponse makes each type switch fetch a fresh list from the server rather than
        // reuse a cached reply.
        AndroidNetworking.post(Util.URL_RMD)
                .addBodyParameter(param)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        // data is emptied before parsing, so a parse failure leaves an empty list
                        // rather than the previous type's entries. On success the list is refilled
                        // from the reply. A dialog already open keeps the copy it took when it
                        // opened.
                        data.clear();
                        Log.e("Data", response);
                        try {
                            // A reply that Gson cannot read as ClientList, or whose details list
                            // is null, is caught and logged, leaving data empty.
                            ClientList clientList = new Gson().fromJson(response, ClientList.class);
                            data.addAll(clientList.getDetails());

                        } catch (Exception e) {
                            Log.e("adapter Error", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("v_er", anError.toString());
                        hideProgress();
                    }
                });
    }

    /**
     * Posts the remark. sec_value is sent for every type, even when its field is hidden, and mkt
     * is the market field's text. Only a status of true counts as success. A missing status reads
     * as false, and the toast then shows msg, or empty text when msg is absent.
     */
    private void sendData() {
        showProgress();
        Map<String, String> postData = new HashMap<>();
        postData.put("by_id", SharedPref.read("login_id", ""));
        postData.put("m_id", selectedUser);
        postData.put("remark", remarks.getText().toString());
        postData.put("type", mainType);
        postData.put("add", Util.getAdd(activity, location.getLatitude(), location.getLongitude()));
        postData.put("lat", location.getLatitude() + "");
        postData.put("lng", location.getLongitude() + "");
        postData.put("sec_value", secValue.getText().toString() + "");
        postData.put("mkt", dataBinding.mktList.getText().toString());
        Log.e("Post Data", String.valueOf(postData));
        AndroidNetworking.post(Util.URL_REMARK_ADD)
                .addBodyParameter(postData)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        if (response.optBoolean("status")) {
                            // sendLoc runs before finish. Its callbacks only log, so closing the
                            // screen does not depend on it.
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
     * Posts a location record for the submitted remark: coordinates, address, whether the fix came
     * from a mock provider (Y or N), speed, fix time, device id, battery level and OS details,
     * with mkt_id read from preferences. Its result is only logged.
     */
    private void sendLoc() {
        Map<String, String> postData = new HashMap<>();
        postData.put("lat", location.getLatitude() + "");
        postData.put("lng", location.getLongitude() + "");
        postData.put("add", Util.getAdd(activity, location.getLatitude(), location.getLongitude()));
        postData.put("mock", (location.isFromMockProvider() ? "Y" : "N"));
        postData.put("speed", location.getSpeed() + "");
        postData.put("ts", location.getTime() + "");
        postData.put("device", Util.getDeviceId(activity));
        postData.put("battery", Util.getBatteryPercentage(activity) + "");
        postData.put("os", Util.getOsDetail());
        postData.put("type", "3");
        postData.put("u_id", SharedPref.read("login_id", ""));
        postData.put("mkt_id", SharedPref.read("mkt_id", ""));
        Log.e("Post Data", String.valueOf(postData));
        AndroidNetworking.post(Util.URL_LOCATION)
                .addBodyParameter(postData)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Data", response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // getBoolean throws JSONException when status is missing or cannot be
                            // read as a boolean, and the catch below prints it.
                            if (object.getBoolean("status")) {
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
     * Opens a fresh dialog on each call. f_data starts as a full copy of data, so the list is
     * unfiltered until the user types. The dialog is kept in searchDialog so that onSearchClick
     * can dismiss it.
     */
    private void searchInList() {
        f_data.clear();
        f_data.addAll(data);


        searchDialog = new Dialog(activity);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.search_layout);
        EditText searchedit = searchDialog.findViewById(R.id.search_name);
        RecyclerView rcv = searchDialog.findViewById(R.id.rcv_list);
        rcv.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new RemarkSearchAdapter(f_data, this, this);
        rcv.setAdapter(searchAdapter);
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matches the lower-cased text against the part of the name before the first '{',
                // also lower-cased, or against the contact without any case change. Example: name
                // "Alpha Traders{12}" gives "alpha traders", so typing "TRAD" becomes "trad" and
                // matches. Clearing the box restores the full list.
                String text = s.toString().toLowerCase();
                f_data.clear();
                if (text.length() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if ((data.get(i).getName().split("\\{")[0].toLowerCase().contains(text)) || (data.get(i).getContact().contains(text))) {
                            f_data.add(data.get(i));
                        }

                    }
                } else {
                    f_data.addAll(data);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchDialog.show();
    }

    /**
     * Called by RemarkSearchAdapter for a tapped row. The field shows the full name, including any
     * '{...}' part, while selectedUser takes the id that sendData posts.
     */
    @Override
    public void onSearchClick(Detail detail) {
        searchDialog.dismiss();
        distlist.setText(detail.getName());
        selectedUser = detail.getId();
    }


    /**
     * Rebuilds both market lists from the mkt_list preference on each open. A missing preference
     * reads as "[]" and gives an empty list. The filtering below works like the person dialog's,
     * but on the name before the first '{' only.
     */
    private void searchInMarket() {
        marketList = new ArrayList<>();
        f_marketList = new ArrayList<>();
        marketList.clear();

        marketList.addAll(new Gson().fromJson(SharedPref.read("mkt_list", "[]"), listType));
        f_marketList.addAll(marketList);


        marketDialog = new Dialog(activity);
        marketDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        marketDialog.setCancelable(true);
        marketDialog.setContentView(R.layout.search_layout);
        EditText searchedit = marketDialog.findViewById(R.id.search_name);
        RecyclerView rcv = marketDialog.findViewById(R.id.rcv_list);
        rcv.setLayoutManager(new LinearLayoutManager(activity));
        marketAdapter = new MarketListAdptr(this, f_marketList, this);
        rcv.setAdapter(marketAdapter);
        searchedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString().toLowerCase();
                f_marketList.clear();
                if (text.length() > 0) {
                    for (int i = 0; i < marketList.size(); i++) {
                        if ((marketList.get(i).getName().split("\\{")[0].toLowerCase().contains(text))) {
                            f_marketList.add(marketList.get(i));
                        }

                    }
                } else {
                    f_marketList.addAll(marketList);
                }
                marketAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        marketDialog.show();
    }

    /**
     * Stores the picked market's name, not an id, under mkt_id. onCreate shows it when the screen
     * next opens, and sendLoc posts it. clearFocus lets the next tap gain focus again and reopen
     * the dialog through the focus listener.
     */
    @Override
    public void onMarketClick(Market market) {
        marketDialog.dismiss();
        dataBinding.mktList.setText(market.getName());
        dataBinding.mktList.clearFocus();
        SharedPref.write("mkt_id", market.getName());
    }


    /**
     * REQUEST_IMAGE is passed through to startActivityForResult, so the picked image returns to
     * onActivityResult with that code.
     */
    private void showImagePickerOptions(final int REQUEST_IMAGE) {
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent(REQUEST_IMAGE);
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent(REQUEST_IMAGE);
            }
        });
    }

    /**
     * Camera capture asks ImagePickerActivity for a 1:1 crop and a bitmap no larger than 1000 by
     * 1000.
     */
    private void launchCameraIntent(int ACTION_CODE) {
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

        startActivityForResult(intent, ACTION_CODE);
    }

    /**
     * Gallery picks ask for the same 1:1 crop but set no size limit.
     */
    private void launchGalleryIntent(int ACTION_CODE) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, ACTION_CODE);
    }

}
