/*
 * Edits and submits KYC details for a retailer passed in through the launching intent. The text
 * fields are prefilled from that retailer, and `imageLinks` starts with the retailer's four
 * existing image links. Each of the four image slots opens `ImagePickerActivity` with its own
 * request code from 101 to 104. The picked file is uploaded to Firebase Storage under `files`, and
 * its download URL replaces the matching slot in `imageLinks`. `Validate` then checks the fields
 * and the four links in a fixed order. `sendData` posts the fields, links and location as form
 * parameters and closes the screen once a response arrives.
 */
package com.telbetec.mergeahmlp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityRetailerKycBinding;
import com.telbetec.mergeahmlp.models.retailer.Datum;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RetailerKYCActivity extends BaseActivity<ActivityRetailerKycBinding> {

    private static final String TAG = "RetailerKYCActivity";
    /**
     * Parent reference for every upload; set in `onCreate`, so uploads only work after that has
     * run.
     */
    private StorageReference folderRef;
    /**
     * Holds only the most recent upload; starting a new one replaces the reference without
     * touching the earlier task.
     */
    private UploadTask mUploadTask;
    /**
     * Initialised with the activity itself, so the network callbacks can show toasts through it.
     */
    Context mContext = this;

    Datum retailer;
    /**
     * Four download-URL slots. Index 0 is the shop image, 1 the self image, 2 the ID front and 3
     * the ID back, matching request codes 101 to 104.
     */
    String[] imageLinks;

    /**
     * Fills the slots with empty strings so each index has a value before `onCreate` copies in the
     * retailer's links.
     */
    public RetailerKYCActivity() {
        imageLinks = new String[]{"", "", "", ""};
    }


    /**
     * Obtained during field initialisation, before `onCreate` runs; `folderRef` is derived from it
     * later.
     */
    FirebaseStorage storage = FirebaseStorage.getInstance();

    /**
     * Sets up the toolbar, loads the retailer, prefills fields and wires the submit button and
     * image slots. The retailer must be read first, because everything after it depends on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_retailer_kyc);

        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Expects a serializable `Datum` under the key `retailer`; the rest of `onCreate`
        // dereferences it directly.
        retailer = (Datum) getIntent().getSerializableExtra("retailer");

        // Existing images count as already captured, so `Validate` passes for a retailer whose
        // four links are non-empty without any new upload.
        imageLinks[0] = retailer.getImg1();
        imageLinks[1] = retailer.getImg2();
        imageLinks[2] = retailer.getImg3();
        imageLinks[3] = retailer.getImg4();

        // All uploads land directly in this one folder, keyed only by file name.
        folderRef = storage.getReference().child("files");

        // Submission asks for confirmation only after validation passes; choosing No just
        // dismisses the dialog with nothing sent.
        dataBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Validate()) {
                    new AlertDialog.Builder(activity).setMessage("Are you sure you want to submit?").setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sendData();

                                }
                            })
                            .setNegativeButton("No", null).show();
                }
            }
        });

        dataBinding.etName.setText(retailer.getName());
        dataBinding.etShop.setText(retailer.getShop());
        dataBinding.etUser.setText(retailer.getContact());
        dataBinding.etCity.setText(retailer.getCity());

        // Both the caption and the image of each slot open the same picker with the same request
        // code: 101 for img1, 102 for img2, 103 for the ID front, 104 for the ID back.
        dataBinding.img1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(101);
            }
        });
        dataBinding.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(101);
            }
        });
        dataBinding.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(102);
            }
        });
        dataBinding.img2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(102);
            }
        });
        dataBinding.frontText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(103);
            }
        });
        dataBinding.frontImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(103);
            }
        });
        dataBinding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(104);
            }
        });
        dataBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(104);
            }
        });
    }

    /**
     * Carries the slot's request code through the camera-or-gallery choice, so the result returns
     * to `onActivityResult` with the right code.
     */
    private void showImagePickerOptions(final int requestCode) {

        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent(requestCode);
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent(requestCode);
            }
        });
    }

    /**
     * Asks `ImagePickerActivity` for a camera capture cropped to a locked 1:1 ratio.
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
        // Camera captures are also capped at 1000 by 1000; the gallery path below sets no size
        // cap.
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, requestCode);
    }

    /**
     * Same picker with the gallery option and a locked 1:1 ratio, but without the bitmap size
     * limit.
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


    /**
     * Cancelled or failed picks are ignored, so the slot keeps whatever link it already had.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // The picker returns its result as a `Uri` under `path`. Only `getPath()` is used
            // later, so a file-style `Uri` is expected.
            Uri uri = data.getParcelableExtra("path");
            try {
                // fails with IOException if the picked image cannot be read
                MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

                // Reached only if the bitmap read above did not throw, so unreadable images are
                // never uploaded.
                uploadFromFile(uri.getPath(), requestCode);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Upload results arrive asynchronously. A slot's link changes only after both the upload and
     * the download-URL lookup succeed.
     */
    private void uploadFromFile(final String imgPath, final int requestCode) {
        Uri file = Uri.fromFile(new File(imgPath));
        // The object name is the picked file's last path segment, so two picks with the same file
        // name write to the same storage object.
        final StorageReference fileRef = folderRef.child(file.getLastPathSegment());
        mUploadTask = fileRef.putFile(file);

        // Register observers to listen for when the upload is done or if it fails
         mUploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Toast.makeText(RetailerKYCActivity.this, String.format("Failure: %s", exception.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            // A finished upload is not yet usable; a second asynchronous call fetches the public
            // download URL that gets stored and sent.
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // Handle successful uploads on complete
                fileRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        Log.e("img", uri.toString());

                        // Store the download URL and show the image in its slot
                        if (requestCode == 101) {
                            // The request code picks the slot and the view. Any code outside 101
                            // to 104 uploads the file but records nothing.
                            imageLinks[0] = uri.toString();
                            set2View(dataBinding.img1, uri.toString());
                        } else if (requestCode == 102) {
                            imageLinks[1] = uri.toString();
                            set2View(dataBinding.img2, uri.toString());
                        } else if (requestCode == 103) {
                            imageLinks[2] = uri.toString();
                            set2View(dataBinding.frontImg, uri.toString());
                        } else if (requestCode == 104) {
                            imageLinks[3] = uri.toString();
                            set2View(dataBinding.backImg, uri.toString());
                        }
                    }
                });
            }
        }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                // The multiplication happens in `long` before dividing. For example, 250 of 1000
                // bytes gives 25000 / 1000 = 25.
                int progress = (int) (100 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount());
                setHelperProgress(progress);
            }
        });
    }

    /**
     * Loads the remote URL into the slot's view at high priority, so the user sees the uploaded
     * image.
     */
    void set2View(ImageView imageView, String path) {
        Glide.with(activity).load(path).priority(Priority.HIGH).into(imageView);
    }

    /**
     * The bar shows only strictly between 0 and 100. A value of 0 or 100 hides it, so it
     * disappears when an upload reports completion.
     */
    private void setHelperProgress(int progress) {
        if (progress > 0 && progress < 100) {
            dataBinding.progress.setVisibility(View.VISIBLE);
            dataBinding.progress.setProgress(progress);
        } else {
            dataBinding.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one message shows per tap.
     * Optional fields such as PAN and GST are not checked.
     */
    private boolean Validate() {

        if (dataBinding.etShop.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid Shop/Firm Name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.etName.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid name", Toast.LENGTH_SHORT).show();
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
        } else if (dataBinding.etPincode.getText().toString().trim().isEmpty() || dataBinding.etPincode.getText().toString().trim().length() < 6) {
            Toast.makeText(activity, "Fill valid pin code", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.idNumber.getText().toString().isEmpty()) {
            dataBinding.idNumber.setError("Enter ID Number");
            return false;
        } else if (dataBinding.addressOnId.getText().toString().isEmpty()) {
            dataBinding.addressOnId.setError("Enter Address");
            return false;
        } else if (imageLinks[0].isEmpty()) {
            Toast.makeText(activity, "Capture Shop image", Toast.LENGTH_SHORT).show();
            return false;
        } else if (imageLinks[1].isEmpty()) {
            Toast.makeText(activity, "Capture Self image", Toast.LENGTH_SHORT).show();
            return false;
        } else if (imageLinks[2].isEmpty()) {
            Toast.makeText(activity, "Capture Id Front", Toast.LENGTH_SHORT).show();
            return false;
        } else if (imageLinks[3].isEmpty()) {
            Toast.makeText(activity, "Capture Id Back", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Builds the request body from the form, the retailer's identifiers, the stored login id, the
     * four links and the device location. A progress indicator covers the request until either
     * callback hides it.
     */
    private void sendData() {
        showProgress();
        Map<String, String> mapData = new HashMap<>();
        mapData.put("r_id", retailer.getId());
        mapData.put("tp", retailer.getTp());
        // Falls back to `NA` when no login id has been stored.
        mapData.put("u_id", SharedPref.read("login_id", "NA"));
        mapData.put("address", dataBinding.addressOnId.getText().toString());
        mapData.put("id_type", dataBinding.spinnerDocs.getSelectedItem().toString());
        mapData.put("id_num", dataBinding.idNumber.getText().toString());
        mapData.put("firm", dataBinding.etShop.getText().toString());
        mapData.put("name", dataBinding.etName.getText().toString());
        mapData.put("mobile", dataBinding.etUser.getText().toString());
        mapData.put("city", dataBinding.etCity.getText().toString());
        mapData.put("state", dataBinding.spinnerTypeState.getSelectedItem().toString());
        mapData.put("pin", dataBinding.etPincode.getText().toString());
        // Both the address text and the coordinates come from `location`, which is not assigned in
        // this class.
        mapData.put("l_add", Util.getAdd(this, location));
        mapData.put("pan", dataBinding.etPan.getText().toString());
        mapData.put("gst", dataBinding.etGst.getText().toString());

        mapData.put("img1", imageLinks[0]);
        mapData.put("img2", imageLinks[1]);
        mapData.put("img3", imageLinks[2]);
        mapData.put("img4", imageLinks[3]);

        // The coordinates are turned into strings by concatenating with an empty string, since
        // every body parameter is a string.
        mapData.put("lat", "" + location.getLatitude());
        mapData.put("lng", "" + location.getLongitude());
        mapData.put("type", "By Main App");
        Log.e("Post Data", String.valueOf(mapData));
        // Sends the map as form body parameters. Any reply that reaches `onResponse` closes the
        // screen; the response body is only logged.
        AndroidNetworking.post(Util.URL_RETAILER_KYC)
                .addBodyParameter(mapData)
                .setTag("uploadTest")
                .setPriority(com.androidnetworking.common.Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        Log.e("KYC", response);

                        Toast.makeText(mContext, "Success", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error the screen stays open with its fields and links intact, so the
                        // user can tap submit again.
                        hideProgress();
                        Log.e("lyc", anError.toString());
                        Toast.makeText(mContext, "Server error", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * The toolbar's up arrow closes the screen; the item is still passed on to the base
     * implementation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
