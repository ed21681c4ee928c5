/*
 * Enrollment form with text fields, a state spinner, a type spinner, up to three photos and the
 * current location. Each image view opens a camera-or-gallery chooser, and the launched
 * ImagePickerActivity carries request code 101, 102 or 103. onActivityResult decodes the returned
 * Uri into the matching view and sets that view's entry in imageFlags. The submit button runs
 * validation, then submitAPi posts every field, converting each flagged image to a string and
 * sending "" for the rest. A true status finishes the screen and returns to EnrollListActivity,
 * which reloads on resume.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityEnrollBinding;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EnrollmentActivity extends BaseActivity<ActivityEnrollBinding> {
    /**
     * Entries 0 to 2 stand for imageView1 to imageView3. An entry becomes true only after a picked
     * bitmap is shown, and submitAPi reads a drawable only when its flag is set.
     */
    boolean[] imageFlags = {false, false, false};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_enroll);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageFlags[0] = false;
        imageFlags[1] = false;
        imageFlags[2] = false;


        dataBinding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request codes 101, 102 and 103 are what onActivityResult uses to choose
                // imageView1, imageView2 or imageView3.
                showImagePickerOptions(101);
            }
        });
        dataBinding.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePickerOptions(102);
            }
        });
        dataBinding.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePickerOptions(103);
            }
        });

        dataBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                    submitAPi();
                }
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast. The shop,
     * address, remark and type spinner are not checked. Email only has to be non-empty. The mobile
     * number passes at ten or more trimmed characters, so "98765" fails at length 5, with no upper
     * limit or digit check. The state check fails while the selected item's text contains
     * "Select".
     */
    private boolean validation() {
        if (dataBinding.etName.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.etEmail.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid email", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.etUser.getText().toString().trim().isEmpty() || dataBinding.etUser.getText().toString().trim().length() < 10) {
            Toast.makeText(activity, "Fill valid mobile no.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.etCity.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid city name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.spinnerTypeState.getSelectedItem().toString().trim().contains("Select")) {
            Toast.makeText(activity, "Select valid State name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.etPincode.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid pin code", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void submitAPi() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        // The stored login id is sent as by_id, or "" if none is stored.
        params.put("by_id", SharedPref.read("login_id", ""));
        params.put("firm", dataBinding.etShop.getText().toString());
        params.put("name", dataBinding.etName.getText().toString());
        params.put("email", dataBinding.etEmail.getText().toString());
        params.put("mobile", dataBinding.etUser.getText().toString());
        params.put("add", dataBinding.etAddress.getText().toString());
        params.put("city", dataBinding.etCity.getText().toString());
        params.put("state", dataBinding.spinnerTypeState.getSelectedItem().toString());
        params.put("pin", dataBinding.etPincode.getText().toString());
        params.put("tp", dataBinding.spinnerType.getSelectedItem().toString());

        // The inherited location must be available at this point, since both values are built from
        // it.
        params.put("loc", Util.getLocationText(location));
        params.put("loc_add", Util.getAdd(activity, location));
        params.put("remark", dataBinding.edtRemark.getText().toString());
        // setImageBitmap wraps the bitmap in a BitmapDrawable, and the flag ensures the cast only
        // runs on views filled through onActivityResult.
        if (imageFlags[0]) {
            params.put("img1", Util.getStringFromImage(((BitmapDrawable) dataBinding.imageView1.getDrawable()).getBitmap()));
        } else {
            params.put("img1", "");
        }
        if (imageFlags[1]) {
            params.put("img2", Util.getStringFromImage(((BitmapDrawable) dataBinding.imageView2.getDrawable()).getBitmap()));
        } else {
            params.put("img2", "");
        }
        if (imageFlags[2]) {
            params.put("img3", Util.getStringFromImage(((BitmapDrawable) dataBinding.imageView3.getDrawable()).getBitmap()));
        } else {
            params.put("img3", "");
        }
        Log.e("Post Data", String.valueOf(params));
        AndroidNetworking.post(Util.URL_ENROLL).setPriority(Priority.MEDIUM).addBodyParameter(params).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                hideProgress();
                Log.e("Cart", response);
                try {
                    JSONObject mainPOJO = new JSONObject(response);
                    // optBoolean gives false for a missing or non-boolean "status", so such
                    // replies show "msg", and optString gives "" when "msg" is missing too.
                    if (mainPOJO.optBoolean("status")) {
                        Toast.makeText(activity, "Submitted Successfully", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(activity, mainPOJO.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("Exce", e.toString());
                    Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError anError) {
                hideProgress();
                Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * REQUEST_IMAGE passes through unchanged to whichever launch path the user picks, so the
     * result lands on the view that was tapped.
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
     * The camera path locks the aspect ratio to 1:1 and also caps the bitmap at 1000 by 1000. The
     * gallery path below only locks the aspect ratio.
     */
    private void launchCameraIntent(int RC) {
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

        startActivityForResult(intent, RC);
    }

    private void launchGalleryIntent(int RC) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, RC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, so the earlier image and its flag stay as they
        // were.
        if (resultCode == RESULT_OK) {
            // ImagePickerActivity returns the chosen image as a Uri under the "path" extra.
            Uri uri = data.getParcelableExtra("path");
            try {
                // If decoding throws IOException, the stack trace is printed and neither the flag
                // nor the view changes. A request code outside 101 to 103 decodes the bitmap and
                // then discards it.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                if (requestCode == 101) {
                    imageFlags[0] = true;
                    dataBinding.imageView1.setImageBitmap(bitmap);
                } else if (requestCode == 102) {
                    imageFlags[1] = true;
                    dataBinding.imageView2.setImageBitmap(bitmap);

                } else if (requestCode == 103) {
                    imageFlags[2] = true;
                    dataBinding.imageView3.setImageBitmap(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
