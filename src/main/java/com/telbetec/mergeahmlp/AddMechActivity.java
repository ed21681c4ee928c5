/*
 * A form screen that gathers shop, person, contact, city, state, pin code, market, address, ID and
 * up to three images, then submits them. On create it loads a selectable list from one endpoint
 * into `data`, and on every resume it reloads the city suggestions. Each image tap runs
 * ImagePickerActivity under request code 101, 102 or 103. The result is uploaded, and the returned
 * name is stored in the matching `imageLinks` slot. Submit runs `validation()` and a confirmation,
 * then posts the fields; a true `status` opens VerifyContactActivity with the same map and the
 * registration URL.
 */
package com.telbetec.mergeahmlp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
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
import com.telbetec.mergeahmlp.databinding.ActivityMechanicRegBinding;
import com.telbetec.mergeahmlp.interfaces.EventCallback;
import com.telbetec.mergeahmlp.models.city_list.City;
import com.telbetec.mergeahmlp.models.city_list.CityPOJO;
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
 * Implements EventCallback so the search adapter, which is handed `this`, can report a picked row
 * through `onSearchClick`; `dataBinding`, `activity`, `location` and the progress helpers are not
 * declared here and come from BaseActivity.
 */
public class AddMechActivity extends BaseActivity<ActivityMechanicRegBinding> implements EventCallback {

    /**
     * `mStorageRef` is the `files` folder in the default Firebase Storage bucket, and
     * `uploadFromFile` puts uploaded files under it.
     */
    private StorageReference mStorageRef, imageRef;
    private UploadTask mUploadTask;
    /**
     * One slot per image view: index 0 belongs to request code 101 / imageView1, 1 to 102 /
     * imageView2, and 2 to 103 / imageView3. An empty string means no image has been uploaded for
     * that slot yet.
     */
    String[] imageLinks = new String[]{"", "", ""};
    Dialog searchDialog;
    /**
     * `data` holds the full list from the server, while `f_data` is the filtered list the adapter
     * displays. `f_data` is only cleared and refilled, never replaced, so the adapter keeps its
     * reference to the same list.
     */
    List<Detail> data = new ArrayList<>();
    List<Detail> f_data = new ArrayList<>();
    RemarkSearchAdapter searchAdapter;
    /**
     * Static, so the chosen id is shared by every instance of this screen. `myList` resets it to
     * empty, `onSearchClick` sets it, and `submitAPi` sends it as `d_id`.
     */
    static String selectedUser = "";

    FirebaseStorage storage = FirebaseStorage.getInstance();
    List<City> listCity = new ArrayList<>();
    ArrayAdapter cityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_mechanic_reg);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Storage folder used for uploaded files
        mStorageRef = storage.getReference().child("files");
        imageRef = mStorageRef.child("logo.png");
        imageLinks[0] = "";
        imageLinks[1] = "";
        imageLinks[2] = "";

// The adapter wraps `listCity` directly, so `fetchCityList` can refill that list and call
// `notifyDataSetChanged` without building a new adapter.
cityAdapter=new ArrayAdapter(AddMechActivity.this, R.layout.dis_list_items, listCity);
dataBinding.etCity.setAdapter(cityAdapter);


        // AutoCompleteTextView applies a threshold of 1 to any value of 0 or less, so suggestions
        // show after the first typed character.
        dataBinding.etCity.setThreshold(-1);
        // With no input type the field opens no keyboard; its only way to get a value is the
        // search dialog opened by the click and focus listeners below.
        dataBinding.distList.setInputType(InputType.TYPE_NULL);
        dataBinding.distList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInList();
            }
        });
        dataBinding.distList.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchInList();
                }
            }
        });
        // The three image views pass request codes 101, 102 and 103, and these codes carry through
        // the picker and upload to choose the `imageLinks` slot.
        dataBinding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(101);
            }
        });
        dataBinding.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(102);
            }
        });
        dataBinding.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerOptions(103);
            }
        });
        dataBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The confirmation dialog appears only after every validation check passes. The
                // negative button has no listener, so "No" just closes the dialog and nothing is
                // sent.
                if (validation()) {
                    new AlertDialog.Builder(activity)
                            .setMessage("Are you sure you want to submit?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    submitAPi();
                                }
                            })
                            .setNegativeButton("No", null)

                            .show();


                }
            }
        });
        // The list is loaded once per creation with type "D", while cities reload in `onResume`,
        // so they refresh each time the screen comes back.
        myList("D");
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchCityList();
    }

    /**
     * Each call builds a new dialog and starts the filtered list as a full copy of `data`. If
     * `myList` has not answered yet, the dialog opens empty.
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
        searchAdapter  = new RemarkSearchAdapter(f_data,this,this);
        rcv_list.setAdapter(searchAdapter);

        search_name.addTextChangedListener(new TextWatcher() {


            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // The query is lowercased here and each name is lowercased below, so matching
                // ignores case.
                String userInput = s.toString().toLowerCase();


                f_data.clear();
                if (userInput.length() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // Only the text before the first `{` is searched. For example, a name "Ram
                        // Traders{12}" matches "ram" or "TRAD" but not "12".
                        String  name= data.get(i).getName().split("\\{")[0];
                        if (name.toLowerCase().contains(userInput)) {
                            f_data.add(data.get(i));
                        }
                    }
                } else {
                    f_data.addAll(data);
                }

                searchAdapter.notifyDataSetChanged();
            }


            public void afterTextChanged(Editable s) {
            }


        });


        searchDialog.show();
    }
    /**
     * Clears both the previous selection and the field before the request, so a stale id can never
     * be submitted with a new list.
     */
    private void myList(String type) {
        selectedUser = "";
        dataBinding.distList.getText().clear();
        showProgress();
        Map<String, String> postDataParams = new HashMap<>();
        postDataParams.put("u_id", SharedPref.read("login_id", ""));
        postDataParams.put("type", type);
        Log.e("rmd_post", String.valueOf(postDataParams));
        AndroidNetworking.post(Util.URL_RMD)
                .addBodyParameter(postDataParams)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        // `data` is cleared before parsing, so a response Gson cannot map leaves
                        // the list empty rather than stale. On a network error the old contents
                        // stay.
                        data.clear();
                        Log.e("Data", response.toString());
                        try {
                            ClientList clientListWrapper = new Gson().fromJson(response.toString(), ClientList.class);
                            data.addAll(clientListWrapper.getDetails());

                        } catch (Exception e) {
                            Log.e("adapter Error", e.toString());
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        Log.e("Volly Error", "Volly Error");
                        hideProgress();
                    }
                });


    }


    /**
     * Checks run in a fixed order and stop at the first failure. Most failures show a toast, but
     * market and address set an inline error on the field instead. Mobile and pin code check only
     * length (at least 10 and 6 characters), not content. Only the first image slot is required;
     * the other two may stay empty.
     */
    private boolean validation() {
        if (dataBinding.etShop.getText().toString().trim().isEmpty()) {

            Toast.makeText(activity, "Fill valid Shop/Firm Name", Toast.LENGTH_SHORT).show();
            return false;
        }else if (dataBinding.etName.getText().toString().trim().isEmpty()) {

            Toast.makeText(activity, "Fill valid name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.etMobile.getText().toString().trim().isEmpty() || dataBinding.etMobile.getText().toString().trim().length() < 10) {

            Toast.makeText(activity, "Fill valid mobile no.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.etCity.getText().toString().trim().isEmpty()) {

            Toast.makeText(activity, "Fill valid city name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.spinnerTypeState.getSelectedItem().toString().trim().contains("Select")) {

            Toast.makeText(activity, "Select valid State name", Toast.LENGTH_SHORT).show();
            return false;
        } else
        if (dataBinding.etPincode.getText().toString().trim().isEmpty() || dataBinding.etPincode.getText().toString().trim().length() < 6 ) {

            Toast.makeText(activity, "Fill valid pin code", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dataBinding.etMarket.getText().toString().isEmpty() ) {

            dataBinding.etMarket.setError("Enter Market");
            return false;
        }

        else if (dataBinding.etAddress.getText().toString().isEmpty() ) {

            dataBinding.etAddress.setError("Enter Address");
            return false;
        }else if (imageLinks[0].isEmpty()) {

            Toast.makeText(activity, "Capture Self image", Toast.LENGTH_SHORT).show();
            return false;


        }

        return true;

    }
    /**
     * Accepts exactly 10 digits with no space and no leading zero, then also requires
     * `Patterns.PHONE` to match. For example, "9876543210" passes, "0987654321" fails on the zero,
     * "98765 4321" fails on the space and "987654321" fails on length. Empty or null input returns
     * false.
     */
    public static boolean isValidMobile(CharSequence phone) {
        boolean first_char_zero = false;
        if (!TextUtils.isEmpty(phone)) {
            if (phone.charAt(0) == '0') {
                first_char_zero = true;
            }
            if (phone.toString().contains(" ")) {
                return false;
            } else if (first_char_zero) {
                return false;
            } else if (!phone.toString().matches("[0-9]+")) {
                return false;

            } else if (phone.length() != 10) {
                return false;
            } else
                return Patterns.PHONE.matcher(phone).matches();
        } else {
            return false;
        }
    }
    /**
     * Sends the stored login id and refills the city suggestions from the response.
     */
    private void fetchCityList() {
        Map<String, String> postDataParams = new HashMap<>();
        postDataParams.put("LME_Id", SharedPref.read("login_id", ""));
        AndroidNetworking.post(Util.URL_CITY_LIST)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(postDataParams)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The list is cleared before parsing, so a failed parse leaves no
                            // suggestions. Inside this method the local `data` shadows the field,
                            // and the field list is not touched.
                            listCity.clear();
                            CityPOJO data = new Gson().fromJson(response, CityPOJO.class);
                            listCity.addAll(data.getCityList());
                            cityAdapter.notifyDataSetChanged();


                            Log.e("city", "" + listCity.size());
                        } catch (Exception ex) {
                            Log.e("city", ex.toString());
                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Collects every form value into one map and asks the server to start contact verification.
     * The same mobile number goes under three keys: PassbookNo, Phone and mobile.
     */
    private void submitAPi() {
        showProgress();


        // The map is final because the response listener captures it and hands it to the
        // verification screen as an extra.
        final HashMap<String, String> map = new HashMap<>();
        map.put("LME_Id", SharedPref.read("login_id", ""));
        map.put("PassbookNo", dataBinding.etMobile.getText().toString());
        map.put("Phone", dataBinding.etMobile.getText().toString());
        map.put("mobile", dataBinding.etMobile.getText().toString());
        map.put("name", dataBinding.etName.getText().toString());
        map.put("shop", dataBinding.etShop.getText().toString());
        map.put("d_id", selectedUser);
        map.put("mkt", dataBinding.etMarket.getText().toString());
        map.put("pin", dataBinding.etPincode.getText().toString());
        map.put("city", dataBinding.etCity.getText().toString());
        map.put("state", dataBinding.spinnerTypeState.getSelectedItem().toString());
        map.put("img1", "" + imageLinks[0]);
        map.put("img2", "" + imageLinks[1]);
        map.put("img3", "" + imageLinks[2]);
        map.put("address", ""+dataBinding.etAddress.getText().toString());
        map.put("address_ID", ""+dataBinding.addressOnId.getText().toString());
        map.put("id_type", ""+dataBinding.spinnerDocs.getSelectedItem().toString());
        map.put("id_num", ""+dataBinding.idNumber.getText().toString());
        // Reads the activity's `location` for the address text and coordinates, so a location must
        // already be known when submit runs.
        map.put("loc", Util.getAdd(this,location));
        map.put("lat", location.getLatitude() +"");
        map.put("lng", location.getLongitude() +"");
        Log.e("Post Data:::", String.valueOf(map));
        AndroidNetworking.post(Util.URL_VERIFY_ENROLL_SMS)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(map)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String resp) {
                        hideProgress();
                        Log.e("do", resp);
                        try {
                            final JSONObject jo = new JSONObject(resp);
                            // A missing or false `status` counts as failure and shows the server's
                            // `msg`. Only true opens VerifyContactActivity, which receives the map
                            // and the registration URL under request code 404.
                            if (jo.optBoolean("status")) {
                                Intent intent = new Intent(activity, VerifyContactActivity.class);
                                intent.putExtra("map", map);
                                intent.putExtra("url", Util.URL_MECHANIC_REG);
                                startActivityForResult(intent, 404);

                            } else {
                                Toast.makeText(activity, jo.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("error", e.toString());
                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();


                        Log.e("error", anError.getErrorDetail() + "");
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

    /**
     * Holds on to the request code so that the camera or gallery choice launches the picker with
     * the same code, and the result later lands in the right image slot.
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
     * Camera captures are locked to a 1:1 crop and scaled to at most 1000 by 1000 pixels.
     */
    private void launchCameraIntent(int REQUEST_IMAGE) {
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

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Gallery picks get the same 1:1 crop, but no size limit is passed.
     */
    private void launchGalleryIntent(int REQUEST_IMAGE) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", ImagePickerActivity.REQUEST_GALLERY_IMAGE);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onMarketClick(Market data) {

    }


    /**
     * Called by the search adapter for the tapped row. It closes the dialog, shows the full name
     * (including any `{...}` part) and stores the row id for submission.
     */
    @Override
    public void onSearchClick(Detail data) {
        searchDialog.dismiss();
        dataBinding.distList.setText(data.getName());
        selectedUser = data.getId();

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code equal to the `intent_close` resource id ends this screen as well; this is
        // checked before RESULT_OK.
        if (resultCode == R.string.intent_close) {


            finish();

        } else if (resultCode == RESULT_OK) {
            // The picker returns its image as a Uri under "path".
            Uri uri = data.getParcelableExtra("path");
            try {
                // The decoded bitmap is discarded. Its effect here is that an unreadable Uri
                // throws IOException, which skips the upload.
                MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                uploadToMServer(uri.getPath(), requestCode);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the file as multipart field `fileToUpload`. On a true `status` the server's `img`
     * value goes into the image slot that is submitted, while `img_link` is only used to show the
     * picture.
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
                        // Progress is a whole percentage, for example 250 of 1000 bytes gives 25;
                        // multiplying before dividing keeps the result from truncating to 0.
                        int prog = (int) (((bytesUploaded * 100) / totalBytes));
                        setHelperProgress(prog);
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (response.optBoolean("status")) {

                            String img_link = response.optString("img_link");
                            String img = response.optString("img");
                            // Request codes outside 101 to 103 store nothing and show nothing.
                            if (requestCode == 101) {
                                imageLinks[0] = img;

                                set2View(dataBinding.imageView1, img_link);

                            } else if (requestCode == 102) {
                                imageLinks[1] = img;
                                set2View(dataBinding.imageView2, img_link);

                            } else if (requestCode == 103) {

                                imageLinks[2] = img;
                                set2View(dataBinding.imageView3, img_link);

                            }
                        } else {
                            Toast.makeText(AddMechActivity.this, String.format("Failure: %s", response.optString("msg")), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        Toast.makeText(AddMechActivity.this, String.format("Failure: %s", error.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void uploadFromFile(String path, int requestCode) {

        Uri file = Uri.fromFile(new File(path));
        StorageReference riversRef = mStorageRef.child(file.getLastPathSegment());
        mUploadTask = riversRef.putFile(file);
        // Register observers to listen for when the upload is done or if it fails
        mUploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Toast.makeText(AddMechActivity.this, String.format("Failure: %s", exception.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // Continue with the task to get the download URL
                riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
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
                        }
                    }
                });
            }
        }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                int prog = (int) (((taskSnapshot.getBytesTransferred() * 100) / taskSnapshot.getTotalByteCount()));
                setHelperProgress(prog);

            }
        });

    }

    void set2View(ImageView imageView, String link) {
        // Glide loads the link asynchronously and tags the request as high priority.
        Glide.with(activity).load(link).priority(com.bumptech.glide.Priority.HIGH).into(imageView);
    }

    /**
     * Shows the bar only while progress is strictly between 0 and 100. A report of 100 hides it,
     * so a finished upload leaves no bar visible.
     */
    private void setHelperProgress(int prog) {
        if (prog > 0 && prog < 100) {
            dataBinding.progress.setVisibility(View.VISIBLE);
            dataBinding.progress.setProgress(prog);
        } else {
            dataBinding.progress.setVisibility(View.GONE);
        }

    }




}
