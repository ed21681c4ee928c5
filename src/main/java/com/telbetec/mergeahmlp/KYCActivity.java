/*
 * Each image view opens the camera-or-gallery dialog and launches ImagePickerActivity with its own
 * request code. The picked file returns in onActivityResult and is uploaded at once, and the
 * server's stored name goes into the matching imageLinks slot. Submitting checks the id number and
 * the first slot, then posts the ids, spinner choice, number and all three stored names, with
 * empty strings for slots never filled. A true status opens MechDetailsActivity with the mechanic
 * id under "usr" and closes this screen.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bumptech.glide.Glide;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityKycBinding;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * KYC of one mechanic, whose id comes in the "m_id" extra: id document type and number and up to
 * three photos, each uploaded as in AddMechActivity. On success the mechanic's details open again.
 */
public class KYCActivity extends BaseActivity<ActivityKycBinding> {

    /**
     * Mechanic id from the launching intent, sent as "m_id" and passed on to MechDetailsActivity.
     */
    String mId;
    /**
     * Slots 0..2 belong to request codes 101..103. Only slot 0 is required.
     */
    String[] imageLinks = new String[]{"", "", ""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_kyc);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mId = getIntent().getStringExtra("m_id");

        // Each view has its own request code: 101, 102 or 103. onActivityResult and the upload use
        // that code to find the slot.
        dataBinding.imageView1.setOnClickListener(view -> showImagePickerOptions(101));
        dataBinding.imageView2.setOnClickListener(view -> showImagePickerOptions(102));
        dataBinding.imageView3.setOnClickListener(view -> showImagePickerOptions(103));
        dataBinding.submit.setOnClickListener(view -> {
            if (validation()) {
                submitKyc();
            }
        });
    }

    /**
     * The id number is checked first; photos two and three are optional.
     */
    private boolean validation() {
        if (dataBinding.idNumber.getText().toString().trim().isEmpty()) {
            dataBinding.idNumber.setError("Enter ID Number");
            return false;
        } else if (imageLinks[0].isEmpty()) {
            Toast.makeText(activity, "Capture ID image", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void submitKyc() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("m_id", mId);
        map.put("LME_Id", SharedPref.read("login_id", ""));
        // The selected spinner item's text is sent as the id type, so the spinner entries are
        // exactly the values the server receives.
        map.put("id_type", dataBinding.spinnerDocs.getSelectedItem().toString());
        map.put("id_num", dataBinding.idNumber.getText().toString().trim());
        // Only the stored names from the upload replies are sent, not image data. An upload that
        // has not finished yet leaves its slot empty.
        map.put("img1", imageLinks[0]);
        map.put("img2", imageLinks[1]);
        map.put("img3", imageLinks[2]);
        Log.e("kyc_post", String.valueOf(map));
        AndroidNetworking.post(Util.URL_KYC)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            if (jsonObject.optBoolean("status")) {
                                // The details screen gets the id under the "usr" key, not "m_id".
                                startActivity(new Intent(activity, MechDetailsActivity.class).putExtra("usr", mId));
                                finish();
                            }
                        } catch (JSONException e) {
                            Log.e("kyc", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        Toast.makeText(activity, "Poor Internet Connection..", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * REQUEST_IMAGE is the slot's request code and goes unchanged to startActivityForResult.
     */
    private void showImagePickerOptions(int REQUEST_IMAGE) {
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                Intent intent = new Intent(activity, ImagePickerActivity.class);
                // Camera picks are cropped 1:1 and capped at 1000 by 1000 pixels. Gallery picks
                // below are cropped 1:1 but not capped, because the size flag is not set there.
                intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
                intent.putExtra("lock_aspect_ratio", true);
                intent.putExtra("aspect_ratio_x", 1);
                intent.putExtra("aspect_ratio_Y", 1);
                intent.putExtra("set_bitmap_max_width_height", true);
                intent.putExtra("max_width", 1000);
                intent.putExtra("max_height", 1000);
                startActivityForResult(intent, REQUEST_IMAGE);
            }

            @Override
            public void onChooseGallerySelected() {
                Intent intent = new Intent(activity, ImagePickerActivity.class);
                intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);
                intent.putExtra("lock_aspect_ratio", true);
                intent.putExtra("aspect_ratio_x", 1);
                intent.putExtra("aspect_ratio_Y", 1);
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK carries the "path" Uri; cancellations are ignored and leave the slot as
        // it was.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            try {
                MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                // uri.getPath() turns the picker's file-scheme Uri into the file path that the
                // upload reads.
                uploadToMServer(uri.getPath(), requestCode);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same upload as AddMechActivity: "img" is kept for the submit and "img_link" is shown.
     */
    private void uploadToMServer(String path, int requestCode) {
        AndroidNetworking.upload(Util.URL_KYC_UPLOAD)
                .addMultipartFile("fileToUpload", new File(path))
                .addMultipartParameter("key", "value")
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        // Percent of bytes sent: 250 of 1000 gives 25. The bar shows only strictly
                        // between 0 and 100 and hides at the start and end.
                        int prog = (int) (((bytesUploaded * 100) / totalBytes));
                        if (prog > 0 && prog < 100) {
                            dataBinding.progress.setVisibility(View.VISIBLE);
                            dataBinding.progress.setProgress(prog);
                        } else {
                            dataBinding.progress.setVisibility(View.GONE);
                        }
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.optBoolean("status")) {
                            // Request codes 101 to 103 map to slots 0 to 2; any other code is
                            // ignored.
                            int slot = requestCode - 101;
                            if (slot >= 0 && slot < 3) {
                                // Writing the slot means a re-picked photo replaces the earlier
                                // upload's name.
                                imageLinks[slot] = response.optString("img");
                                ImageView[] views = {dataBinding.imageView1, dataBinding.imageView2, dataBinding.imageView3};
                                Glide.with(activity).load(response.optString("img_link")).into(views[slot]);
                            }
                        } else {
                            Toast.makeText(activity, String.format("Failure: %s", response.optString("msg")), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // On failure the slot keeps any earlier name, so validation can still pass
                        // with a previous upload.
                        Toast.makeText(activity, String.format("Failure: %s", error.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
