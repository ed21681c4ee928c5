/*
 * Collects a distributor enrollment form, checks its required fields on the device, and posts it
 * to the enrollment endpoint. On a successful reply it also reports the device location and closes
 * the screen. The submit button drives the path: Validate runs first, then a location check on the
 * inherited location field, then sendData, whose success callback calls sendLoc before finish. The
 * user-type spinner decides whether the tally number field is shown and whether Validate requires
 * it. The image picker helpers start ImagePickerActivity in camera or gallery mode, and
 * onActivityResult reads back the returned URI.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityAddDmsDistributorBinding;
import com.telbetec.mergeahmlp.utils.Logger;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDMSDistributor extends BaseActivity<ActivityAddDmsDistributorBinding> {
    /**
     * Static, so one value is shared by every instance of this screen and outlives any single
     * activity.
     */
    private static Uri face;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both listeners below work on views from dataBinding, so the layout is bound before they
        // are attached.
        bindView(R.layout.activity_add_dms_distributor);

        dataBinding.spinnerUserType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The comparison is exact and case-sensitive, so only the item text "TALLY" shows
                // the tally field. Any other choice sets it to GONE, which also frees its layout
                // space. Validate repeats this same check, so the field is required only while it
                // is visible.
                if (dataBinding.spinnerUserType.getSelectedItem().toString().equals("TALLY")){
                    dataBinding.etTallyNo.setVisibility(View.VISIBLE);
                }else{
                    dataBinding.etTallyNo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dataBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Validate()) {
                    // The form is sent only when Util.getLocationText gives something other than
                    // the literal "Unknown location". Otherwise a GPS toast is shown and nothing
                    // is posted, which keeps sendLoc from running later without a usable location.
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
     * Checks the fields in a fixed order and stops at the first failure, showing one toast for it
     * and returning false. It returns true only when every check passes. Text is trimmed before
     * the empty test, so whitespace-only input counts as empty. Example: the firm is filled and
     * the name is "  ", so "Enter Customer Name" is shown, false is returned, and the later fields
     * are not checked.
     */
    private boolean Validate() {
        if (dataBinding.etFirm.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Customer firm", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etName.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Customer Name", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etCName.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Contact person Name", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etEmail.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Email id", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etPhone.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Phone number", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etMobile.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Mobile no", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etAddress.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Address", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etCity.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter City", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The placeholder state entry is recognised by the lowercase substring "select" in the
        // selected item's text, not by its position in the spinner.
        if (dataBinding.spinnerTypeState.getSelectedItem().toString().trim().contains("select")) {
            Toast.makeText(activity, "Select State", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etPincode.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Pin-code", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etGst.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter GST number", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etPan.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Pan number", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etTransporterName.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Transporter name", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etDispatchTo.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Dispatch location", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etBankerName.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Banker name with branch", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etOperatingSince.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter Operating since", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.edtHandledProduct.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Enter product handled directly", Toast.LENGTH_SHORT).show();
            return false;
        }

        // This matches the visibility rule in onCreate, so a tally number is demanded only for the
        // TALLY type.
        if (dataBinding.spinnerUserType.getSelectedItem().toString().equals("TALLY")){
            if (dataBinding.etTallyNo.getText().toString().trim().isEmpty()){
                Toast.makeText(activity, "Enter Tally no.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("img", resultCode + ":" + requestCode);
        // Only a RESULT_OK result is handled. The Uri comes from the "path" extra and is decoded
        // with MediaStore.Images.Media.getBitmap. An IOException from decoding is caught and
        // printed, so it does not crash the screen.
        if (resultCode == RESULT_OK) {
            Uri uri;
            data.getExtras();
            try {
                uri = data.getParcelableExtra("path");

                MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the field values untrimmed; trimming in Validate was only for the emptiness test.
     * tally_no is always included and is empty when the field was hidden. by_id falls back to ""
     * if no login_id is stored. The progress shown here is hidden in both callbacks.
     */
    private void sendData() {
        showProgress();
        Map<String, String> param = new HashMap<>();
        param.put("by_id", SharedPref.read("login_id", ""));
        param.put("firm", dataBinding.etFirm.getText().toString());
        param.put("name", dataBinding.etName.getText().toString());
        param.put("cname", dataBinding.etCName.getText().toString());
        param.put("email", dataBinding.etEmail.getText().toString());
        param.put("phone", dataBinding.etPhone.getText().toString());
        param.put("mobile", dataBinding.etMobile.getText().toString());
        param.put("gst", dataBinding.etGst.getText().toString());
        param.put("pan", dataBinding.etPan.getText().toString());
        param.put("type", dataBinding.spinnerUserType.getSelectedItem().toString());
        param.put("tally_no", dataBinding.etTallyNo.getText().toString());
        param.put("address", dataBinding.etAddress.getText().toString());
        param.put("city", dataBinding.etCity.getText().toString());
        param.put("state", dataBinding.spinnerTypeState.getSelectedItem().toString());
        param.put("pincode", dataBinding.etPincode.getText().toString());
        param.put("banker", dataBinding.etBankerName.getText().toString());
        param.put("transport", dataBinding.etTransporterName.getText().toString());
        param.put("dispatch", dataBinding.etDispatchTo.getText().toString());
        param.put("op_since", dataBinding.etOperatingSince.getText().toString());
        param.put("pro_handled", dataBinding.edtHandledProduct.getText().toString());
        Log.e("Enroll Data", String.valueOf(param));
        // Sends the map as form body parameters at HIGH priority and parses the reply as a
        // JSONObject, so a reply that is not JSON ends in onError.
        AndroidNetworking.post(Util.URL_ENROLL_DMS_DIST)
                .addBodyParameter(param)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        // optBoolean gives false when "status" is missing or not a boolean, so
                        // such a reply takes the else branch. Its msg toast is empty if "msg" is
                        // absent. On success, sendLoc is started before finish; its callbacks only
                        // log, so the screen does not wait for it.
                        if (response.optBoolean("status")) {
                            sendLoc();
                            Toast.makeText(activity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Logger.e("remark", "Error");
                            Toast.makeText(activity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // Any network or parse failure shows one generic toast. The form is left
                        // filled in, so the user can submit again.
                        Toast.makeText(activity, "Server error...", Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                });
    }

    /**
     * Posts a snapshot of the current location along with device details. Numbers are turned into
     * text by string concatenation. getTime is the fix time in milliseconds since the epoch, and
     * getSpeed is in metres per second. The mock flag becomes "Y" or "N" from isFromMockProvider.
     * u_id and mkt_id fall back to "" when not stored.
     */
    private void sendLoc() {
        Map<String, String> param = new HashMap<>();
        param.put("lat", "" + location.getLatitude());
        param.put("lng", "" + location.getLongitude());
        param.put("add", Util.getAdd(activity, location.getLatitude(), location.getLongitude()));
        param.put("mock", location.isFromMockProvider() ? "Y" : "N");
        param.put("speed", "" + location.getSpeed());
        param.put("ts", "" + location.getTime());
        param.put("device", Util.getDeviceId(activity));
        param.put("battery", "" + Util.getBatteryPercentage(activity));
        param.put("os", Util.getOsDetail());
        param.put("type", "3");
        param.put("u_id", SharedPref.read("login_id", ""));
        param.put("mkt_id", SharedPref.read("mkt_id", ""));
        Log.e("Post Data", String.valueOf(param));

        AndroidNetworking.post(Util.URL_LOCATION).addBodyParameter(param)
                .build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.e("Data", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws a JSONException when "status" is missing or not a boolean.
                    // That case is caught together with malformed JSON. Either way the outcome is
                    // only logged and never shown to the user.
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
     * Shows the camera-or-gallery chooser and passes the same request code to whichever launcher
     * is picked, so onActivityResult receives that code.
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

    // Opening the image picker in camera mode
    private void launchCameraIntent(int REQUEST) {
        // The camera mode locks the crop to a 1:1 ratio and caps the bitmap at 1000 by 1000.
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

        startActivityForResult(intent, REQUEST);
    }

    /**
     * Same 1:1 ratio lock as the camera launcher, but no maximum width or height extras are set
     * for gallery images.
     */
    private void launchGalleryIntent(int REQUEST) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST);
    }



}
