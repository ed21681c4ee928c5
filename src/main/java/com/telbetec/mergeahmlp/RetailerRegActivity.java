/*
 * Runs a retailer registration form: a distributor picked from a searchable list fetched at start,
 * text fields, a state spinner and up to four photos. Each photo is uploaded to Firebase Storage
 * under "files", and its download URL is kept in imageLinks. On submit, validation checks the
 * required fields and the first two photos, and the user confirms. A request then asks the server
 * to send a verification SMS to the entered mobile number; on a true status the whole form map and
 * the registration URL go to VerifyContactActivity and this screen finishes. The request codes 101
 * to 104 tie each image view to its picker launch, result, upload and imageLinks slot.
 */
package com.telbetec.mergeahmlp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.RemarkSearchAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityRetailerRegistrationBinding;
import com.telbetec.mergeahmlp.interfaces.EventCallback;
import com.telbetec.mergeahmlp.models.client_list.ClientList;
import com.telbetec.mergeahmlp.models.client_list.Detail;
import com.telbetec.mergeahmlp.models.market.Market;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements EventCallback so RemarkSearchAdapter can report the tapped entry back through
 * onSearchClick.
 */
public class RetailerRegActivity extends BaseActivity<ActivityRetailerRegistrationBinding> implements EventCallback {

    private StorageReference folderRef;
    private UploadTask mUploadTask;
    private StorageReference imageRef;

    Dialog searchDialog;
    RemarkSearchAdapter searchAdapter;
    /**
     * data holds the full list from the server, and f_data is the filtered copy the adapter shows;
     * f_data is refilled from data each time the dialog opens and on each keystroke.
     */
    List<Detail> data=new ArrayList<>();
    List<Detail> f_data=new ArrayList<>();

    /**
     * Static, so the value is shared by every instance of this activity; myList clears it,
     * onSearchClick sets it, and submitAPi sends it as d_id.
     */
    static String selectedUser="";

    /**
     * Slot 0 belongs to request code 101 (shop photo), 1 to 102 (self photo), 2 to 103 and 3 to
     * 104; an empty string means that photo has not finished uploading yet.
     */
    String imageLinks[]={"","","",""};
    FirebaseStorage storage= FirebaseStorage.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView(R.layout.activity_retailer_registration);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        folderRef = storage.getReference().child("files");
        imageRef = folderRef.child("logo.png");

        imageLinks[0]="";
        imageLinks[1]="";
        imageLinks[2]="";
        imageLinks[3]="";

        // TYPE_NULL keeps the soft keyboard away so the field works as a picker; both click and
        // focus open the dialog because the first tap on an unfocused EditText only gives it focus
        // and fires no click.
        dataBinding.distList.setInputType(InputType.TYPE_NULL);
        dataBinding.distList.setOnClickListener(view -> {
            searchInList();
        });

        dataBinding.distList.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                searchInList();
            }
        });

        // The request code travels through the picker, onActivityResult and uploadFromFile, so the
        // finished upload lands in the matching slot and view.
        dataBinding.imageView1.setOnClickListener(v -> showImagePickerOptions(101));
        dataBinding.imageView2.setOnClickListener(v -> showImagePickerOptions(102));
        dataBinding.imageView3.setOnClickListener(v -> showImagePickerOptions(103));
        dataBinding.imageView4.setOnClickListener(v -> showImagePickerOptions(104));

        // Nothing is sent unless validation passes and the user answers Yes.
        dataBinding.submit.setOnClickListener(view -> {
            if(validation()){
                new AlertDialog.Builder(activity)
                        .setMessage("Are you sure you want to submit?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", (dialog, which) -> {
                            submitAPi();
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });

        // Loads the distributor list with type "D"; until the response arrives, data is empty and
        // the dialog shows no rows.
        myList("D");
    }


    /**
     * Each call builds a new Dialog and adapter over f_data and replaces searchDialog, so
     * onSearchClick dismisses the dialog opened last.
     */
    private void searchInList() {

        f_data.clear();
        f_data.addAll(data);
        searchDialog=new Dialog(activity);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(R.layout.search_layout);
        final EditText editText=searchDialog.findViewById(R.id.search_name);
        RecyclerView recyclerView=searchDialog.findViewById(R.id.rcv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter=new RemarkSearchAdapter(f_data,RetailerRegActivity.this,this);
        recyclerView.setAdapter(searchAdapter);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Matching is case-insensitive and looks only at the part of the name before the
                // first "{": for "Ram Traders{123}", key "tra" matches "ram traders", but key
                // "123" does not.
                String key=charSequence.toString().toLowerCase();
                f_data.clear();
                // An empty key restores the full list.
                if(key.length()>0){
                    for (int j = 0; j < data.size(); j++) {
                        if(data.get(j).getName().split("\\{")[0].toLowerCase().contains(key)){
                            f_data.add(data.get(j));
                        }
                    }
                }else{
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

    /**
     * Called by the adapter when a row is tapped; the field shows the full name, including any
     * brace part, while only the id is kept for submission.
     */
    @Override
    public void onSearchClick(Detail detail) {

        searchDialog.dismiss();
        dataBinding.distList.setText(detail.getName());
        selectedUser=detail.getId();

    }

    // fetches the distributor list
    private void myList(String type) {
        // Clearing before the fetch means no id from an earlier list survives a reload.
        selectedUser="";
        dataBinding.distList.getText().clear();
        showProgress();
        Map<String, String> map = new HashMap<>();
        // u_id is the stored login id, or an empty string when none is saved.
        map.put("u_id", SharedPref.read("login_id", ""));
        map.put("type", type);
        Log.e("rmd_post", String.valueOf(map));

        AndroidNetworking.post(Util.URL_RMD)
                .addBodyParameter(map)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        // If parsing throws, data stays as this cleared empty list; otherwise it
                        // is replaced by the parsed details list.
                        data.clear();
                        Log.e("Data",response.toString());
                        try {
                            Gson gson=new Gson();
                            ClientList list=gson.fromJson(response.toString(), ClientList.class);

                            data=list.getDetails();
                        } catch (Exception e) {
                            Log.e("adapter Error",e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Volly Error","Volly Error");
                        hideProgress();
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast; the distributor, ID,
     * PAN and GST fields are not checked here.
     */
    private boolean validation() {

        if (dataBinding.etShop.getText().toString().trim().isEmpty()) {

            Toast.makeText(activity, "Fill valid Shop/Firm Name", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (dataBinding.etName.getText().toString().trim().isEmpty()) {

            Toast.makeText(activity, "Fill valid name", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only a lower bound is enforced: "98765" fails, while any trimmed value of 10 or more
        // characters passes.
        if (dataBinding.etUser.getText().toString().trim().isEmpty() || dataBinding.etUser.getText().toString().trim().length() < 10) {
            Toast.makeText(activity, "Fill valid mobile no.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (dataBinding.etCity.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid city name", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Rejects the spinner's placeholder entry, recognised by containing "Select".
        if (dataBinding.spinnerTypeState.getSelectedItem().toString().trim().contains("Select")) {
            Toast.makeText(activity, "Select valid State name", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The pin code needs at least 6 trimmed characters.
        if (dataBinding.etPincode.getText().toString().trim().isEmpty() || dataBinding.etPincode.getText().toString().trim().length() < 6) {
            Toast.makeText(activity, "Fill valid pin code", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (dataBinding.etAddress.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, "Fill valid Address", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only the shop and self photos (slots 0 and 1) are required; slots 2 and 3 may stay
        // empty.
        if(imageLinks[0].isEmpty()){
            Toast.makeText(activity, "Capture Shop image", Toast.LENGTH_SHORT).show();
            return false;
        }else {
            if(imageLinks[1].isEmpty()){
                Toast.makeText(activity, "Capture Self image", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the full registration map from the untrimmed field values but sends only the mobile
     * number here; the map and the registration URL are handed over in the intent rather than
     * posted from this screen.
     */
    private void submitAPi(){

        showProgress();

        HashMap<String, String> map = new HashMap<>();
        map.put("by_id", SharedPref.read("login_id", ""));
        map.put("d_id", selectedUser);
        map.put("firm", dataBinding.etShop.getText().toString());
        map.put("name", dataBinding.etName.getText().toString());
        map.put("mobile", dataBinding.etUser.getText().toString());
        map.put("add", dataBinding.etAddress.getText().toString());
        map.put("address", dataBinding.addressOnId.getText().toString());
        map.put("id_type", dataBinding.spinnerDocs.getSelectedItem().toString());
        map.put("id_num", dataBinding.idNumber.getText().toString());
        map.put("city", dataBinding.etCity.getText().toString());
        map.put("state", dataBinding.spinnerTypeState.getSelectedItem().toString());
        map.put("pin", dataBinding.etPincode.getText().toString());
        // location is not declared in this class; loc is its address text from Util.getAdd, and
        // lat and lng are its coordinates as strings.
        map.put("loc", Util.getAdd(this,location));
        map.put("lat", ""+location.getLatitude());
        map.put("lng", ""+location.getLongitude());
        map.put("pan", dataBinding.etPan.getText().toString());
        map.put("gst", dataBinding.etGst.getText().toString());
        map.put("img1", imageLinks[0]);
        map.put("img2", imageLinks[1]);
        map.put("img3", imageLinks[2]);
        map.put("img4", imageLinks[3]);
        Log.e("Post Data", String.valueOf(map));

        Map<String, String> map2 = new HashMap<>();
        map2.put("mobile", dataBinding.etUser.getText().toString());
        Log.e("Post Data", String.valueOf(map));

        AndroidNetworking.post(Util.URL_VERIFY_ENROLL_SMS)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map2)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String resp) {
                        hideProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            // optBoolean gives false when status is missing or not a boolean, so
                            // any reply other than true shows msg, and optString gives an empty
                            // string when msg is missing.
                            if(jsonObject.optBoolean("status")){
                                Intent in=new Intent(activity,VerifyContactActivity.class);
                                // HashMap is Serializable, which is what lets the whole map be
                                // passed as an extra.
                                in.putExtra("map",map);
                                in.putExtra("url",Util.URL_DMS_RETAILER_REGISTRATION);
                                startActivity(in);
                                finish();
                            }else {
                                Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                    }
                });

    }


    /**
     * Both choices forward the same request code, so camera and gallery results fill the same
     * slot.
     */
    private void showImagePickerOptions(int requestCode) {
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
     * Camera images are cropped square and scaled to at most 1000 by 1000 pixels.
     */
    private void launchCameraIntent(int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
        intent.putExtra("lock_aspect_ratio", true);// lock the aspect ratio to square
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        intent.putExtra("set_bitmap_max_width_height", true);
        // maximum bitmap size
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Gallery images are cropped square, but no maximum size is passed.
     */
    private void launchGalleryIntent(int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1); // 1:1 image
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the slot keeps its previous link.
        if (resultCode == Activity.RESULT_OK) {
            // Get the image uri from data
            Uri selectedImageUri = data.getParcelableExtra("path");
            try {
                // getBitmap throws IOException when the URI cannot be opened, and the catch then
                // skips the upload.
                MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                uploadFromFile(selectedImageUri.getPath(), requestCode);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The object is stored as files/ followed by the file's last path segment, so two uploads with
     * the same file name write to the same object.
     */
    private void uploadFromFile(String path, int type) {
        Uri file = Uri.fromFile(new File(path));
        // Create a reference to the file to upload
        StorageReference mountainsRef = folderRef.child(file.getLastPathSegment());
        // Start the upload
        mUploadTask = mountainsRef.putFile(file);
        mUploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                // Upload failed
                Toast.makeText(RetailerRegActivity.this, String.format("Failure: %s", exception.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // The slot and view are set only after the download URL is fetched, so validation
                // treats a photo as missing until both steps finish.
                mountainsRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri downloadUrl) {

                        Log.e("img", downloadUrl.toString());
                        if(type==101){
                            imageLinks[0]=downloadUrl.toString();
                            set2View(dataBinding.imageView1, downloadUrl.toString());
                        }else if(type==102){
                            imageLinks[1]=downloadUrl.toString();
                            set2View(dataBinding.imageView2, downloadUrl.toString());
                        } else if(type==103){
                            imageLinks[2]=downloadUrl.toString();
                            set2View(dataBinding.imageView3, downloadUrl.toString());
                        } else if(type==104){
                            imageLinks[3]=downloadUrl.toString();
                            set2View(dataBinding.imageView4, downloadUrl.toString());
                        }
                    }
                });
            }
        }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                // The byte counts are longs, so the product cannot overflow int; for example,
                // 250000 of 1000000 bytes gives 100 * 250000 / 1000000 = 25.
                int progress = (int) (100 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount());
                setHelperProgress(progress);
            }
        });

    }

    /**
     * Loads the remote download URL, not the local file, so the view shows what was actually
     * stored.
     */
    void set2View(ImageView view, String url) {

        Glide.with(activity)
                .load(url)
                .priority(com.bumptech.glide.Priority.HIGH)
                .into(view);
    }

    /**
     * The bar is visible only for values 1 to 99; 0 and 100 hide it, so it disappears when an
     * upload completes.
     */
    private void setHelperProgress(int progress) {
        if (progress > 0 && progress < 100) {
            dataBinding.progress.setVisibility(View.VISIBLE);
            dataBinding.progress.setProgress(progress);
        } else dataBinding.progress.setVisibility(View.GONE);
    }

    /**
     * Market selections do not apply to this screen, so this callback does nothing.
     */
    @Override
    public void onMarketClick(Market market) {

    }

}
