/*
 * Records a field-sales call in two steps, kept apart by the shared-preference flag "isCALL".
 * While that flag is not "1", the screen shows only the start button; it posts the form with flag
 * "0" plus device and OS details, and on success sets the flag to "1". Once the flag is "1", the
 * form part is shown instead; submit validates, posts the same fields with flag "1", and sets the
 * flag back to "0" on success. Picking a spinner type loads that type's customer list into data,
 * and tapping the customer field opens a searchable dialog whose pick fills the name and mobile
 * fields. Coordinates come from one EasyLocationFetch lookup in onCreate and travel with both
 * posts.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.anirudh.locationfetch.EasyLocationFetch;
import com.anirudh.locationfetch.GeoLocationModel;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.RemarkSearchAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityCallReportBinding;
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

/**
 * Hosts the call-report screen and also acts as the EventCallback passed to RemarkSearchAdapter,
 * so a tapped row in the search dialog comes back through onSearchClick.
 */
public class CallReportActivity extends BaseActivity<ActivityCallReportBinding> implements EventCallback {

    /**
     * Request code matched in onRequestPermissionsResult; a granted result carrying it launches
     * the camera with CAMERA_REQUEST, which onActivityResult then matches.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    private static final String TAG = "MainActivity";
    private static final int CAMERA_REQUEST = 1888;
    GeoLocationModel geoLocationModel;
    /**
     * Full customer list from the last successful myList response; searchInList and the filter
     * always rebuild f_data from it.
     */
    List<Detail> data;
    /**
     * Filtered view of data that the search adapter holds by reference, so every change to it must
     * be followed by notifyDataSetChanged.
     */
    List<Detail> f_data;
    RemarkSearchAdapter searchAdapter;
    Dialog searchDialog;
    static String selectedUser = "";
    /**
     * Static, so it is shared by every instance; both posts send it unchanged as report_type.
     */
    static String r_type = "ON_CALL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything below touches dataBinding.
        bindView(R.layout.activity_call_report);

        // Both lists exist before any listener can fill or read them, so an early tap on the
        // customer field opens an empty search list instead of failing.
        data = new ArrayList<>();
        f_data = new ArrayList<>();

        // Any exception from setting the title is swallowed so the rest of onCreate still runs.
        try {
            dataBinding.toolbar.setTitle("On Call");
        } catch (Exception e) {

        }


        setSupportActionBar(dataBinding.toolbar);
        dataBinding.menu.setOnClickListener(v -> {
            finish();
        });


        // This button is looked up by id rather than through dataBinding and simply opens
        // RetailerActivity on top of this screen.
        findViewById(R.id.go_to_order).setOnClickListener(v -> startActivity(new Intent(activity, RetailerActivity.class)));


        // Runs before the listeners are attached, so the right half of the screen (start button or
        // report form) is already visible from the stored flag.
        checkCall();


        dataBinding.startCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start post is only attempted with a connection; otherwise a toast is shown
                // and nothing is sent or stored.
                if (Util.isConnectingToInternet(activity)) {
                    startCalls();
                } else {
                    Toast.makeText(activity, "No Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dataBinding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // "NEW PROSPECT" hides the customer and mobile fields, and Validate skips their
                // checks for the same value, so such a report can go out with both empty.
                if (dataBinding.spinnerType.getSelectedItem().toString().equals("NEW PROSPECT")) {
                    dataBinding.distList.setVisibility(View.GONE);
                    dataBinding.mobile.setVisibility(View.GONE);
                } else {
                    // For any other type the list is reloaded; for example an item named "Dealer"
                    // would post type "D".
                    dataBinding.distList.setVisibility(View.VISIBLE);
                    dataBinding.mobile.setVisibility(View.VISIBLE);
                    // the list type is the first letter of the selected item
                    myList(dataBinding.spinnerType.getSelectedItem().toString().charAt(0) + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // With no input type the keyboard never edits this field, so its text only changes through
        // a pick in the search dialog or a clear.
        dataBinding.distList.setInputType(InputType.TYPE_NULL);

        dataBinding.distList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInList();
            }
        });

        // The dialog opens on focus as well as on click, so it appears whichever of the two events
        // the touch produces.
        dataBinding.distList.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                searchInList();
            }
        });

        // Checks run in order: form validation, then a known location, then connectivity; only
        // when all pass is sendData called.
        dataBinding.submit.setOnClickListener(v -> {
            if (Validate()) {
                // Uses the inherited location field; if the text for it is "Unknown location", the
                // report is refused with the GPS toast.
                if (!Util.getLocationText(location).equals("Unknown location")) {
                    if (Util.isConnectingToInternet(activity)) {

                        sendData();
                    } else {
                        Toast.makeText(activity, "Internet connection error!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "GPS not Enabled..\n" +
                            "You Can't Submit Your Report", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Location is read once here, and both startCalls and sendData take latitude, longitude
        // and the derived address from this geoLocationModel.
        EasyLocationFetch easyLocationFetch = new EasyLocationFetch(CallReportActivity.this, "YOUR_MAPS_API_KEY");
        geoLocationModel = easyLocationFetch.getLocationData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera code is handled, and only the first grant result decides between opening
        // the camera and the denial toast.
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Clears the name and mobile fields so a customer picked for the previous type does not stay,
     * then posts the login id and type and refills data from the response.
     */
    private void myList(String type) {
        dataBinding.distList.getText().clear();

        dataBinding.mobile.getText().clear();

        showProgress();

        Map<String, String> map = new HashMap<>();
        map.put("u_id", SharedPref.read("login_id", ""));
        map.put("type", type);
        Log.e("rmd_post", String.valueOf(map));
        AndroidNetworking.post(Util.URL_RMD)
                .addBodyParameter(map)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                hideProgress();
                // data is emptied before parsing, so a response that fails to parse leaves an
                // empty list rather than the previous type's customers.
                data.clear();
                Log.e("Data", response.toString());
                try {
                    ClientList clientList = new Gson().fromJson(response.toString(), ClientList.class);
                    data.addAll(clientList.getDetails());
                } catch (Exception e) {
                    Log.e("adapter Error", e.toString());
                }
            }

            @Override
            public void onError(ANError anError) {
                // On a network error data is left as it was, so the search dialog still shows the
                // earlier list.
                Log.e("Volly Error", "Volly Error");
                hideProgress();
            }
        });
    }

    private void checkCall() {
        // Only the exact value "1" counts as a started call; the default "" or "0" shows the start
        // button instead of the form.
        if (SharedPref.read("isCALL", "").equals("1")) {
            dataBinding.startCall.setVisibility(View.GONE);
            dataBinding.subPart.setVisibility(View.VISIBLE);


        } else {
            dataBinding.subPart.setVisibility(View.GONE);
            dataBinding.startCall.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the start-of-call post; a fresh non-cancelable progress dialog blocks the screen until
     * a response or error arrives.
     */
    private void startCalls() {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("emp_id", SharedPref.read("login_id", ""));
        map.put("dist", dataBinding.spinnerType.getSelectedItem().toString());
        // Differs from sendData's body by flag "0" and by the dev_id and os fields, which only
        // this post carries.
        map.put("flag", "0");
        map.put("city", dataBinding.city.getText().toString());
        map.put("shop", dataBinding.distList.getText().toString());
        map.put("mobile", dataBinding.mobile.getText().toString());
        map.put("remark", dataBinding.remark.getText().toString());
        map.put("rm", dataBinding.spinnerType.getSelectedItem().toString());
        map.put("report_type", "" + r_type);
        // The address text is derived by Util.getAdd from the same coordinates that are sent as
        // lat and lng.
        map.put("add", Util.getAdd(activity, geoLocationModel.getLattitude(), geoLocationModel.getLongitude()));
        map.put("lat", "" + geoLocationModel.getLattitude());
        map.put("lng", "" + geoLocationModel.getLongitude());
        map.put("sec_value", dataBinding.secValue.getText().toString());
        map.put("dev_id", Util.getDeviceId(activity));
        map.put("os", Util.getOsDetail());
        Log.e("Post Data", String.valueOf(map));

        AndroidNetworking.post(Util.URL_SUBMIT_REPORT).addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Data", response);
                        // finish() is requested before the response is parsed, so the screen
                        // closes whichever branch follows.
                        progressDialog.dismiss();
                        finish();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Toast.makeText(activity, jsonObject.optString("info"), Toast.LENGTH_SHORT).show();
                            if (jsonObject.optBoolean("status")) {
                                // When the server also sets is_out, all saved preferences are
                                // cleared and the user is sent to LoginActivity with extra "two" =
                                // "2"; the return skips storing isCALL.
                                if (jsonObject.optBoolean("is_out")) {
                                    Toast.makeText(CallReportActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                                    SharedPref.clear();
                                    Intent intent = new Intent(activity, LoginActivity.class).putExtra("two", "2");
                                    // Together with finishAffinity below, these flags leave
                                    // LoginActivity as the only screen of the task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finishAffinity();
                                    return;
                                }
                                // Only a started call unlocks the report form next time.
                                SharedPref.write("isCALL", "1");

                                dataBinding.city.getText().clear();

                                dataBinding.distList.getText().clear();

                                dataBinding.mobile.getText().clear();

                                dataBinding.remark.getText().clear();
                                dataBinding.secValue.getText().clear();
                                Toast.makeText(activity, "Call started successfully", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Log.e("Error", "Error");
                                Toast.makeText(activity, "GPS is not Enabled", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(CallReportActivity.this, "Data Error...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(CallReportActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });
    }


    /**
     * Stops at the first failing rule: a mock location is refused, then the mobile is checked
     * before the name, so only one field gets an error at a time.
     */
    private boolean Validate() {
        if (location != null && location.isFromMockProvider()) {
            Toast.makeText(activity, "Your Mock location is active. App cannot proceed further", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!dataBinding.spinnerType.getSelectedItem().toString().equals("NEW PROSPECT")) {

            // Mobile is trimmed but the name is not, so "   " fails here yet would pass the name
            // check below.
            if (dataBinding.mobile.getText().toString().trim().isEmpty()) {
                dataBinding.mobile.setError("Enter Mobile number");
                return false;
            }
            if (dataBinding.distList.getText().toString().isEmpty()) {
                dataBinding.distList.setError("Enter Customer Name");
                return false;
            }
        }

        return true;
    }

    /**
     * Sends the finished report; same body as startCalls except flag "1" and no device or OS
     * fields, with validation and the location check already done by the caller.
     */
    private void sendData() {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("emp_id", SharedPref.read("login_id", ""));
        map.put("dist", dataBinding.spinnerType.getSelectedItem().toString());
        map.put("city", dataBinding.city.getText().toString());
        map.put("shop", dataBinding.distList.getText().toString());
        map.put("mobile", dataBinding.mobile.getText().toString());
        map.put("flag", "1");
        map.put("remark", dataBinding.remark.getText().toString());
        map.put("rm", dataBinding.spinnerType.getSelectedItem().toString());
        map.put("report_type", "" + r_type);
        map.put("add", Util.getAdd(activity, geoLocationModel.getLattitude(), geoLocationModel.getLongitude()));
        map.put("lat", "" + geoLocationModel.getLattitude());
        map.put("lng", "" + geoLocationModel.getLongitude());
        map.put("sec_value", dataBinding.secValue.getText().toString());
        Log.e("Post Data", String.valueOf(map));

        AndroidNetworking.post(Util.URL_SUBMIT_REPORT).addBodyParameter(map).setPriority(Priority.MEDIUM)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Data", response);
                        // Unlike startCalls, finish() runs only on success, so after a refused
                        // report the filled form stays on screen for another attempt.
                        progressDialog.dismiss();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Toast.makeText(activity, jsonObject.optString("info"), Toast.LENGTH_SHORT).show();
                            if (jsonObject.optBoolean("status")) {
                                // isCALL goes back to "0" only once the report is accepted, so a
                                // refused report can be sent again.
                                SharedPref.write("isCALL", "0");
                                dataBinding.city.getText().clear();
                                dataBinding.distList.getText().clear();

                                dataBinding.mobile.getText().clear();

                                dataBinding.remark.getText().clear();
                                dataBinding.secValue.getText().clear();
                                Toast.makeText(activity, "Report Submitted Successfully...", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Log.e("Error", "Error");
                                // Any false status shows the GPS toast, whatever the server's info
                                // text said.
                                Toast.makeText(activity, "GPS is not Enabled", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(CallReportActivity.this, "Data Error...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(CallReportActivity.this, "Server Error", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSearchClick(Detail detail) {
        // Relies on searchDialog having been created by searchInList, which is the only place rows
        // can be tapped; the pick fills the name and contact and closes the dialog.
        searchDialog.dismiss();
        dataBinding.distList.setText(detail.getName());
        dataBinding.mobile.setText(detail.getContact());
    }

    @Override
    public void onMarketClick(Market market) {

    }

    /**
     * Builds a new dialog on every call and resets f_data to the whole list, so each opening
     * starts unfiltered.
     */
    private void searchInList() {
        f_data.clear();
        f_data.addAll(data);
        searchDialog = new Dialog(activity);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.search_layout);
        EditText search_name = searchDialog.findViewById(R.id.search_name);
        RecyclerView rcv_list = searchDialog.findViewById(R.id.rcv_list);
        rcv_list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the same f_data instance that the text watcher below clears and
        // refills.
        searchAdapter = new RemarkSearchAdapter(f_data, this, CallReportActivity.this);
        rcv_list.setAdapter(searchAdapter);

        search_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For each Detail, the lowercased query is matched against the name up to its
                // first "{", then firm, city and contact; for example "Ram Traders{12}" with query
                // "12" matches only if firm, city or contact contain "12".
                f_data.clear();
                String charString = s.toString().toLowerCase();
                if (charString.length() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getName().split("\\{")[0].toLowerCase().contains(charString)
                                || data.get(i).getFirm().toLowerCase().contains(charString)
                                || data.get(i).getCity().toLowerCase().contains(charString)
                                || data.get(i).getContact().toLowerCase().contains(charString)) {
                            f_data.add(data.get(i));
                        }
                    }

                } else {
                    // An empty query restores the whole list instead of showing nothing.
                    f_data.addAll(data);
                }
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful camera result is handled; the photo is read as the thumbnail Bitmap in
        // the "data" extra.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
        }
    }


}
