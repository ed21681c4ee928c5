/*
 * Collects a remark about one user, posts it to the remark endpoint, and then records the device's
 * position. onCreate reads the remark type ("tp") and the user ("usr") from the launching intent,
 * fills the remark-type spinner to match the type, and wires the submit button. Submit runs
 * Validate, checks that a location is known, and then calls sendData. sendData posts the remark
 * with the inherited location. Only on a true status does it call sendLoc, which starts a location
 * post and does not wait for it before the screen closes. The image-picker methods start
 * ImagePickerActivity with a request code that comes back in onActivityResult.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityNewReportBinding;
import com.telbetec.mergeahmlp.utils.Logger;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewReport extends BaseActivity<ActivityNewReportBinding> {
    /**
     * Both values come from the intent extras in onCreate. mainType is sent as "type" and decides
     * the spinner list and the validation rule; selectedUser is sent as "m_id".
     */
    String mainType = "", selectedUser = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_new_report);
        Toolbar toolbar = findViewById(R.id.toolbar);
        try {
            // A failure to set the title is only logged, so setSupportActionBar below still runs
            // with the toolbar.
            toolbar.setTitle("ADD REMARK");
        } catch (Exception e) {
            Log.e("exc", e.toString());
        }
        setSupportActionBar(toolbar);
        mainType = getIntent().getStringExtra("tp");
        selectedUser = getIntent().getStringExtra("usr");
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ArrayAdapter<String> adapter;
        // Only "M" picks the rmk_type_m entries; any other type, including "R", gets rmk_type_r.
        if (mainType.equals("M")) {
            adapter = new ArrayAdapter<String>(this, R.layout.spin_text, getResources().getStringArray(R.array.rmk_type_m));
        } else {
            adapter = new ArrayAdapter<String>(this, R.layout.spin_text, getResources().getStringArray(R.array.rmk_type_r));
        }

        dataBinding.spinnerRmkTp.setAdapter(adapter);
        // The point field is hidden, but sendData still reads its text and sends it as
        // point_value.
        dataBinding.pointValue.setVisibility(View.GONE);
        dataBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Validate()) {
                    // A report is sent only when validation passes and
                    // Util.getLocationText(location) gives anything other than "Unknown location";
                    // otherwise a toast shows and no request is made.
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
     * Types "R" and "M" both require sec_value to be non-empty and flag the field when it is
     * blank. Any other type passes with no check, and the free-text remark is never checked.
     */
    private boolean Validate() {
        if (mainType.equals("R") && dataBinding.secValue.getText().toString().isEmpty()) {
            dataBinding.secValue.setError("Enter");
            return false;
        }
        if (mainType.equals("M") && dataBinding.secValue.getText().toString().isEmpty()) {
            dataBinding.secValue.setError("Enter");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("img", resultCode + ":" + requestCode);
        // Only RESULT_OK is handled. The picked image URI arrives in the "path" extra and is read
        // as a bitmap, and read failures are only printed.
        if (resultCode == RESULT_OK) {

            try {
                Uri path = data.getParcelableExtra("path");
                MediaStore.Images.Media.getBitmap(getContentResolver(), path);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows progress, then posts the remark as form fields; the progress is hidden in both
     * callbacks. The remark joins the chosen type and the free text with " | ", so type "Visit"
     * and text "ok" give "Visit | ok". The address, latitude and longitude all come from the
     * inherited location, which the submit handler has checked first.
     */
    private void sendData() {

        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("by_id", SharedPref.read("login_id", ""));
        map.put("m_id", selectedUser);
        map.put("remark", dataBinding.spinnerRmkTp.getSelectedItem().toString() + " | " + dataBinding.remark.getText().toString());
        map.put("type", mainType);
        map.put("point_value", "" + dataBinding.pointValue.getText().toString());
        map.put("sec_value", "" + dataBinding.secValue.getText().toString());
        map.put("add", Util.getAdd(activity, location.getLatitude(), location.getLongitude()));
        map.put("lat", "" + location.getLatitude());
        map.put("lng", "" + location.getLongitude());

        Log.e("Post Data", String.valueOf(map));

        AndroidNetworking.post(Util.URL_REMARK_ADD)
                .addBodyParameter(map).setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        // optBoolean gives false when status is missing or not a boolean, so such
                        // replies take the error branch. That branch shows the server's msg, which
                        // is empty when absent.
                        if (response.optBoolean("status")) {
                            // The location record is posted only after a successful remark.
                            // finish() below does not wait for its reply.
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
                        // Network or parse failures end up here, so the progress must also be
                        // hidden in this branch.
                        Toast.makeText(activity, "Server error...", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                });
    }

    /**
     * Posts a location record for the logged-in user. It holds the position and address, "Y" or
     * "N" for a mock-provider fix, speed, fix time in milliseconds, device id, battery, OS, the
     * fixed type "3" and the stored market id. The reply is only logged and never reaches the
     * user.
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
                            // getBoolean throws when status is absent or not a boolean; the catch
                            // below only prints that.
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
                    public void onError(ANError error) {
                        Logger.e("Remark Error", "Remark Error:" + error.toString());
                    }
                });
    }

    /**
     * Lets the user choose camera or gallery and passes requestImage through, so the result
     * returns to onActivityResult with that code.
     */
    private void showImagePickerOptions(final int requestImage) {
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent(requestImage);
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent(requestImage);
            }
        });
    }

    /**
     * Camera capture asks the picker for a locked 1:1 crop and a maximum of 1000 by 1000 pixels.
     */
    private void launchCameraIntent(int requestImage) {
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

        startActivityForResult(intent, requestImage);
    }

    /**
     * Gallery picks get the same locked 1:1 ratio but no maximum size.
     */
    private void launchGalleryIntent(int requestImage) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, requestImage);
    }
}
