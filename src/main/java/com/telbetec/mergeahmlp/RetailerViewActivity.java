/*
 * Shows one retailer record passed in the launching intent, lets the user replace up to four
 * photos, and posts the edited record back to the server to approve, reject or update it. onCreate
 * fills the form from the record, copies its four image links into imageLinks, and picks which
 * buttons show from the stored user type and the record's status. Tapping a photo opens the picker
 * with a request code from 101 to 104. When the picker returns, the file is uploaded to Firebase
 * Storage, and uploadFromFile writes the download URL into the matching imageLinks slot and view.
 * submitAPi reads the form and imageLinks at send time, so a photo's link is included only once
 * its upload and URL lookup have succeeded.
 */
package com.telbetec.mergeahmlp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityRetailerViewBinding;
import com.telbetec.mergeahmlp.models.retailer.Datum;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class RetailerViewActivity extends BaseActivity<ActivityRetailerViewBinding> {

    /**
     * Record to show and edit, read from the "usr" extra in onCreate; submitAPi also sends its id
     * and sub-type, and its status chooses the buttons.
     */
    Datum retailerInfo;
    FirebaseStorage storage = FirebaseStorage.getInstance();
    /**
     * One download link per photo slot: index 0 to 3 matches imageView1 to imageView4 and request
     * codes 101 to 104, and submitAPi sends them as img1 to img4.
     */
    String[] imageLinks = {"", "", "", ""};
    private StorageReference imageRef, folderRef;
    private UploadTask mUploadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView(R.layout.activity_retailer_view);

        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching intent is expected to carry the record under "usr"; every later step in
        // onCreate reads it.
        retailerInfo = (Datum) getIntent().getSerializableExtra("usr");

        // Uploads go under the "files" folder of the default bucket, and uploadFromFile builds
        // each object's reference from this folder.
        folderRef = storage.getReference().child("files");
        imageRef = folderRef.child("logo.png");

        Log.e("ii", retailerInfo.getStatus());
        // Any exception here stops the remaining fields from being filled and shows a single
        // toast, while fields already set keep their values. The ID address field is filled from
        // the same address as txtAddress.
        try {
            dataBinding.txtDist.setText(retailerInfo.getDist());
            dataBinding.txtShop.setText(retailerInfo.getShop());
            dataBinding.txtName.setText(retailerInfo.getName());
            dataBinding.edtMobile.setText(retailerInfo.getContact());
            dataBinding.txtAddress.setText(retailerInfo.getAddress());
            dataBinding.txtCity.setText(retailerInfo.getCity());
            dataBinding.txtPincode.setText(retailerInfo.getPincode());
            dataBinding.txtPan.setText(retailerInfo.getPan());
            dataBinding.txtGst.setText(retailerInfo.getGst());
            dataBinding.idNumber.setText(retailerInfo.getIdNum());
            dataBinding.addressOnId.setText(retailerInfo.getAddress());
        } catch (Exception e) {
            Toast.makeText(activity, "Required Info Unavailable", Toast.LENGTH_SHORT).show();
        }

        // ArrayAdapter.getPosition returns the index of the first item equal to the record's
        // state, or -1 when no item matches.
        ArrayAdapter myAdap = (ArrayAdapter) dataBinding.spinnerState.getAdapter();
        int spinnerPosition = myAdap.getPosition(retailerInfo.getState());
        dataBinding.spinnerState.setSelection(spinnerPosition);


        try {
            if (!TextUtils.isEmpty(retailerInfo.getImg1()))
                Glide.with(activity).load(retailerInfo.getImg1()).into(dataBinding.imageView1);
            if (!TextUtils.isEmpty(retailerInfo.getImg2()))
                Glide.with(activity).load(retailerInfo.getImg2()).into(dataBinding.imageView2);
            if (!TextUtils.isEmpty(retailerInfo.getImg3()))
                Glide.with(activity).load(retailerInfo.getImg3()).into(dataBinding.imageView3);
            if (!TextUtils.isEmpty(retailerInfo.getImg4()))
                Glide.with(activity).load(retailerInfo.getImg4()).into(dataBinding.imageView4);
            // a missing link is sent as "", as before any photo is taken
            imageLinks[0] = Objects.toString(retailerInfo.getImg1(), "");
            imageLinks[1] = Objects.toString(retailerInfo.getImg2(), "");
            imageLinks[2] = Objects.toString(retailerInfo.getImg3(), "");
            imageLinks[3] = Objects.toString(retailerInfo.getImg4(), "");
        } catch (Exception e) {
            Log.e("img", e.toString());
        }

        // Each photo slot passes its own request code, so onActivityResult and uploadFromFile know
        // which slot a picked image belongs to.
        dataBinding.imageView1.setOnClickListener(view -> showImagePickerOptions(101));
        dataBinding.imageView2.setOnClickListener(view -> showImagePickerOptions(102));
        dataBinding.imageView3.setOnClickListener(view -> showImagePickerOptions(103));
        dataBinding.imageView4.setOnClickListener(view -> showImagePickerOptions(104));

        // Users whose stored type is neither "RM" nor "AH" get only the update button. For those
        // two types, a record whose status is not "0" shows the approve/reject panel and hides
        // update. Status "0" shows update and leaves the panel as the layout sets it.
        if (!SharedPref.read("u_tp", "").equals("RM") && !SharedPref.read("u_tp", "").equals("AH")) {
            dataBinding.approve.setVisibility(View.GONE);
            dataBinding.btnUpdate.setVisibility(View.VISIBLE);
        } else {
            if (!retailerInfo.getStatus().equals("0")) {
                dataBinding.approve.setVisibility(View.VISIBLE);
                dataBinding.btnUpdate.setVisibility(View.GONE);
            } else {
                dataBinding.btnUpdate.setVisibility(View.VISIBLE);
            }
        }

        // Reject skips validation and posts status "R" as soon as the user confirms.
        dataBinding.btnReject.setOnClickListener(view -> new AlertDialog.Builder(activity).setMessage("Are you sure you want to reject?").setCancelable(false).setPositiveButton("Yes", (dialogInterface, i) -> submitAPi("R")).setNegativeButton("No", null).show());
        dataBinding.btnApprove.setOnClickListener(view -> new AlertDialog.Builder(activity).setMessage("Are you sure you want to approve?").setCancelable(false).setPositiveButton("Yes", (dialogInterface, i) -> {
            if (validation()) {
                submitAPi("A");
            }
        }).setNegativeButton("No", null).show());

        // Update posts the same status "A" as approve, once validation passes.
        dataBinding.btnUpdate.setOnClickListener(view -> new AlertDialog.Builder(activity).setMessage("Are you sure you want to update?").setCancelable(false).setPositiveButton("Yes", (dialogInterface, i) -> {
            if (validation()) {
                submitAPi("A");
            }
        }).setNegativeButton("No", null).show());
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast naming it, so only
     * one problem is reported per tap. After trimming, mobile needs at least 10 characters and pin
     * code at least 6, and a state item containing "Select" counts as not chosen. Address, PAN,
     * GST and ID fields are not checked.
     */
    private boolean validation() {
        if (dataBinding.txtShop.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid Shop/Firm Name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.txtName.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.edtMobile.getText().toString().trim().isEmpty() || dataBinding.edtMobile.getText().toString().trim().length() < 10) {
            Toast.makeText(activity, "Fill valid mobile no.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.txtCity.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid city name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.spinnerState.getSelectedItem().toString().trim().contains("Select")) {
            Toast.makeText(activity, "Select valid State name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.txtPincode.getText().toString().trim().isEmpty() || dataBinding.txtPincode.getText().toString().trim().length() < 6) {
            Toast.makeText(activity, "Fill valid pin code", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the body from the current view contents rather than from retailerInfo, so edits made
     * on screen are what gets sent. "type" is always "R", and the caller's type goes in "sts".
     */
    private void submitAPi(String type) {
        showProgress();
        Map<String, String> mp = new HashMap<>();

        mp.put("u_id", SharedPref.read("login_id", ""));
        mp.put("id", retailerInfo.getId());
        mp.put("type", "R");
        mp.put("sts", type);
        mp.put("address", dataBinding.txtAddress.getText().toString());
        mp.put("address_ID", dataBinding.addressOnId.getText().toString());
        mp.put("id_num", dataBinding.idNumber.getText().toString());
        mp.put("pan", dataBinding.txtPan.getText().toString());
        mp.put("gst", dataBinding.txtGst.getText().toString());
        mp.put("firm", dataBinding.txtShop.getText().toString());
        mp.put("name", dataBinding.txtName.getText().toString());
        mp.put("mobile", dataBinding.edtMobile.getText().toString());
        mp.put("city", dataBinding.txtCity.getText().toString());
        mp.put("state", dataBinding.spinnerState.getSelectedItem().toString());
        mp.put("pin", dataBinding.txtPincode.getText().toString());
        mp.put("sub_type", retailerInfo.getTp());
        // A slot never replaced by an upload sends the record's original link, or an empty string.
        mp.put("img1", imageLinks[0]);
        mp.put("img2", imageLinks[1]);
        mp.put("img3", imageLinks[2]);
        mp.put("img4", imageLinks[3]);

        Log.e("rmd_post", String.valueOf(mp));

        AndroidNetworking.post(Util.URL_R_M_APPROVE)
                .addBodyParameter(mp)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optBoolean gives false when "status" is missing or not a boolean, so
                            // the screen stays open in that case. The server's msg is shown either
                            // way. A reply that is not JSON only prints the stack trace and shows
                            // no toast.
                            if (jsonObject.optBoolean("status")) {
                                dataBinding.approve.setVisibility(View.GONE);
                                finish();
                            }
                            Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network or HTTP errors only hide the progress, and the user sees no
                        // message.
                        Log.e("v_er", anError.toString());
                        hideProgress();
                    }
                });
    }

    /**
     * REQUEST_IMAGE is carried through both picker choices into startActivityForResult, so it
     * comes back unchanged as requestCode.
     */
    private void showImagePickerOptions(int REQUEST_IMAGE) {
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
     * Camera picks are cropped to a square and capped at 1000 by 1000 pixels.
     */
    private void launchCameraIntent(int requestCode) {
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

        startActivityForResult(intent, requestCode);
    }

    /**
     * Gallery picks are cropped to a square but, unlike camera picks, get no size cap.
     */
    private void launchGalleryIntent(int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the slot and its link unchanged. The picker returns the image
        // location as a Uri under "path".
        if (resultCode == RESULT_OK) {
            // back from img picker activity
            Uri uri = data.getParcelableExtra("path");
            try {
                // If reading the image throws IOException, the upload is skipped and only the
                // stack trace is printed.
                MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                uploadFromFile(uri.getPath(), requestCode);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void uploadFromFile(String filePath, int requestCode) {
        Uri file = Uri.fromFile(new File(filePath));
        // The object is named after the picked file's last path segment, so two picks with the
        // same file name map to the same object in the folder.
        StorageReference imageRef = folderRef.child(file.getLastPathSegment());
        mUploadTask = imageRef.putFile(file);
        // The slot's link is replaced only after both the upload and the download-URL lookup
        // succeed. A failed upload shows a toast and keeps the old link in imageLinks. A request
        // code outside 101 to 104 still uploads but updates no slot.
        mUploadTask.addOnFailureListener(exception -> Toast.makeText(this, String.format("Failure: %s", exception.getMessage()), Toast.LENGTH_SHORT).show()).addOnSuccessListener(taskSnapshot -> imageRef.getDownloadUrl().addOnSuccessListener(uri -> {
            Log.e("img", uri.toString());
            if (requestCode == 101) {
                imageLinks[0] = uri.toString();
                set2View(dataBinding.imageView1, uri.toString());
            } else if (requestCode == 102) {
                imageLinks[1] = uri.toString();
                set2View(dataBinding.imageView2, uri.toString());
            } else if (requestCode == 103) {
                imageLinks[2] = uri.toString();
                set2View(dataBinding.imageView3, uri.toString());
            } else if (requestCode == 104) {
                imageLinks[3] = uri.toString();
                set2View(dataBinding.imageView4, uri.toString());
            }
        })).addOnProgressListener(taskSnapshot -> {
            // The percentage is computed in long arithmetic before the cast; for example, 250000
            // of 1000000 bytes gives 25.
            int progress = (int) ((100 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount());
            setHelperProgress(progress);
        });
    }

    void set2View(ImageView img, String imgStr) {
        Glide.with(activity).load(imgStr).priority(com.bumptech.glide.Priority.HIGH).into(img);
    }

    /**
     * The bar shows only strictly between 0 and 100, so it stays hidden at the start and hides
     * once the upload reports 100.
     */
    private void setHelperProgress(int progress) {
        if (progress > 0 && progress < 100) {
            dataBinding.progress.setVisibility(View.VISIBLE);
            dataBinding.progress.setProgress(progress);
        } else {
            dataBinding.progress.setVisibility(View.GONE);
        }
    }
}
