/*
 * Builds the signed-in user's home screen. onCreate binds the layout, asks for storage and camera
 * permissions, fills the drawer header and dashboard from SharedPref values, and wires the click
 * handlers. It then starts two independent POSTs: getHome for dashboard figures and banners, and
 * myKm for today's distance. onResume rebuilds the option list through populateMenuList. getHome's
 * response edits the entries in that list, so its handler needs data and gotoOptions to already
 * exist. Taps on list rows come back through gotoNext, which picks the next screen by the row's
 * name string.
 */
package com.telbetec.mergeahmlp;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.adapters.OptionAdapter;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.databinding.ActivityMainBinding;
import com.telbetec.mergeahmlp.databinding.NavHeaderHomeBinding;
import com.telbetec.mergeahmlp.interfaces.NextActivity;
import com.telbetec.mergeahmlp.models.OptionPojo;
import com.telbetec.mergeahmlp.models.banner.TopBanner;
import com.telbetec.mergeahmlp.models.track.TrackPOJO;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener, NextActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    Toolbar toolbar;
    NavHeaderHomeBinding _header;
    /**
     * Option rows shown in the grid. Each onResume replaces this list, and getHome's response
     * edits the entries in place; gotoOptions is built on this same list.
     */
    List<OptionPojo> data;
    OptionAdapter gotoOptions;
    List<TopBanner> topBanner;


    /**
     * The storage/camera request in onCreate and the location requests in requestPermissions both
     * use this code, so onRequestPermissionsResult cannot tell them apart.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must happen before anything reads dataBinding; every view access below goes
        // through it.
        bindView(R.layout.activity_main);

        // Asks for both permissions in one request. The result arrives in
        // onRequestPermissionsResult, and only grantResults[0] (write storage, the first entry) is
        // inspected there.
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA},
                REQUEST_PERMISSIONS_REQUEST_CODE);

        // Inflated with attachToParent false and then added with addHeaderView, so the navigation
        // view owns the header as a header rather than as a plain child.
        _header = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_home, dataBinding.navView, false);
        dataBinding.navView.addHeaderView(_header.getRoot());

        toolbar = dataBinding.toolbar;
        setSupportActionBar(toolbar);

        // Values are cached in SharedPref, presumably at login. The defaults are used when a key
        // is absent, and myLogout clears them all.
        dataBinding.txtName.setText(SharedPref.read("name", ""));

        _header.user.setText(SharedPref.read("login_id", "USer"));
        _header.email.setText(SharedPref.read("email", "admin@example.com"));
        _header.version.setText("72.0");

        //left side
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, dataBinding.drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        dataBinding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        //      drawer items
        _header.home.setOnClickListener(this);
        _header.profile.setOnClickListener(this);
        _header.contactUs.setOnClickListener(this);
        _header.devBy.setOnClickListener(this);
        _header.logout.setOnClickListener(this);
        topBanner = new ArrayList<>();
        _header.profileImage.setOnClickListener(v -> {

            Intent intent = new Intent(activity, ProfileActivity.class);
            startActivity(intent);
        });
        dataBinding.imgProfile.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ProfileActivity.class);
            startActivity(intent);
        });
        dataBinding.txtMarket.setOnClickListener(view -> {
            startActivity(new Intent(activity, BeatPlanActivity.class));
        });
        dataBinding.llAttendance.setOnClickListener(view -> {
            startActivity(new Intent(activity, MyAttendanceActivity.class));
        });
        // Users of type RM or AH have the counter header hidden. populateMenuList gives these same
        // two types their extra remark and distributor options.
        if (SharedPref.read("u_tp", "").equals("RM") ||
                SharedPref.read("u_tp", "").equals("AH")) {
            dataBinding.counterHeader.setVisibility(View.GONE);
        }
        // Both requests run asynchronously. Their callbacks usually arrive after onResume has
        // built the option list that getHome's response edits.
        getHome();
        myKm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so changes to beat_active, ems_active or u_tp show
        // up when the user comes back. getHome writes ems_active, for example.
        populateMenuList();
    }

    /**
     * Builds the rows in a fixed order, and only some of them depend on flags. Example: an RM user
     * with beat_active "T" and ems_active "F" gets Today Track, Mechanics, Retailer, Daily Remark,
     * Distributor Reg., Distributor Meet, DMS Order, DMS Order History, Catalogue, Beat Plan, then
     * the remaining eight fixed rows. Names must match the cases in gotoNext exactly.
     */
    private void populateMenuList() {
        data = new ArrayList<>();
        if (SharedPref.read("beat_active", "F").equals("T") &&
                (SharedPref.read("u_tp", "").equals("RME") ||
                        SharedPref.read("u_tp", "").equals("LME"))) {
            // Only RME and LME users get this row, and only when beat_active is "T". RM and AH
            // users get "Beat Plan" further down instead.
            OptionPojo option = new OptionPojo(getDrawable(R.drawable.map), "Today's Beat", "Click to view today's Beat Plan","");
            data.add(option);
        }

        // ems_active is written from the home response in getHome. Until that has been stored as
        // "T", the row is left out.
        if (SharedPref.read("ems_active", "F").equals("T")) {

            OptionPojo option = new OptionPojo(getDrawable(R.drawable.management), "Effectiveness Management System", "View Employee Management here...", "");
            data.add(option);
        }
        OptionPojo track = new OptionPojo(getDrawable(R.drawable.map), "Today Track", "View today's track and km here", "");
        data.add(track);
        OptionPojo mechanic = new OptionPojo(getDrawable(R.drawable.mechanic), "Mechanics", "View Mechanics details here", "");
        data.add(mechanic);
        OptionPojo option = new OptionPojo(getDrawable(R.drawable.retailer), "Retailer", "View Retailer details here", "");
        data.add(option);
        // These three rows are only for RM and AH users.
        if (SharedPref.read("u_tp", "").equals("RM") ||
                SharedPref.read("u_tp", "").equals("AH")) {
            OptionPojo option1 = new OptionPojo(getDrawable(R.drawable.d_remark), "Daily Remark", "Click here to add new Remark", "");
            data.add(option1);
            OptionPojo option2 = new OptionPojo(getDrawable(R.drawable.man), "Distributor Reg.", "Click here to add new Distributor", "");
            data.add(option2);
            OptionPojo meet = new OptionPojo(getDrawable(R.drawable.man), "Distributor Meet", "Log a visit to a Distributor", "");
            data.add(meet);
        }
        OptionPojo option3 = new OptionPojo(getDrawable(R.drawable.order), "DMS Order", "Click here to place primary order", "");
        data.add(option3);
        OptionPojo history = new OptionPojo(getDrawable(R.drawable.order), "DMS Order History", "View your primary and retailer orders", "");
        data.add(history);
        OptionPojo option4 = new OptionPojo(getDrawable(R.drawable.order), "Catalogue", "Click here to view catalogue", "");
        data.add(option4);
        if (SharedPref.read("beat_active", "F").equals("T") &&
                (SharedPref.read("u_tp", "").equals("RM") ||
                        SharedPref.read("u_tp", "").equals("AH"))) {
            OptionPojo beatPlan = new OptionPojo(getDrawable(R.drawable.map), "Beat Plan", "View/Set Beat Plan here", "");
            data.add(beatPlan);
        }
        OptionPojo product = new OptionPojo(getDrawable(R.drawable.product), "Product", "View/Search Product details here", "");
        data.add(product);
        OptionPojo option5 = new OptionPojo(getDrawable(R.drawable.sales), "Dist. Sec. Sales", "View Distributor Secondary Sales here", "");
        data.add(option5);
        OptionPojo stock = new OptionPojo(getDrawable(R.drawable.sales), "Dms Stock", "View a Dealer's stock here", "");
        data.add(stock);
        OptionPojo notSync = new OptionPojo(getDrawable(R.drawable.man), "Dist. not Sync", "View Distributors not synced yet", "");
        data.add(notSync);
        OptionPojo redM = new OptionPojo(getDrawable(R.drawable.mechanic), "Red Counter Mechanic", "View Mechanic Red Counters here", "");
        data.add(redM);
        OptionPojo redR = new OptionPojo(getDrawable(R.drawable.retailer), "Red Counter Retailer", "View Retailer Red Counters here", "");
        data.add(redR);
        OptionPojo fleet = new OptionPojo(getDrawable(R.drawable.man), "Fleet Remark", "View/Add Fleet Owners here", "");
        data.add(fleet);
        OptionPojo focus = new OptionPojo(getDrawable(R.drawable.product), "Focus Parts", "View this month's focus parts here", "");
        data.add(focus);

        // A new adapter replaces the old one on each call. The NextActivity callback passed here
        // is this activity, so row taps reach gotoNext.
        gotoOptions = new OptionAdapter(this, data, this);
        dataBinding.options.setAdapter(gotoOptions);
    }

    /**
     * Posts the user and device identifiers to the home endpoint and shows a progress indicator
     * until either callback hides it.
     */
    private void getHome() {
        showProgress();
        Map<String, String> homeData = new HashMap<>();
        homeData.put("u_id", SharedPref.read("login_id", ""));
        homeData.put("id", SharedPref.read("by_id", ""));
        homeData.put("os", Util.getOsDetail());
        homeData.put("c_ver", "72");
        Log.e("rmd_post", String.valueOf(homeData));
        AndroidNetworking.post(Util.URL_HOME)
                .addBodyParameter(homeData)
                .setPriority(Priority.HIGH)
                .doNotCacheResponse()
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        // Cleared before parsing, so each response replaces the banners rather
                        // than adding to earlier ones.
                        topBanner.clear();
                        try {
                            JSONObject object = new JSONObject(response);
                            // When status is false, nothing on screen changes apart from hiding
                            // the progress indicator. A missing status key throws JSONException
                            // and ends up in the catch block.
                            if (object.getBoolean("status")) {
                                dataBinding.txtAttendance.setText(object.optString("no_of_days", "0"));
                                dataBinding.txtDist.setText(String.format("%s , %s",
                                        object.optString("distributor", ""), object.optString("month", "")));

                                dataBinding.txtRlpPoint.setText(String.format("%s",
                                        object.optString("rlp", "")));
                                dataBinding.txtMlpPoint.setText(String.format("%s",
                                        object.optString("mlp", "")));
                                dataBinding.txtIncentive.setText(String.format("%s",
                                        object.optString("incentive", "")));

                                dataBinding.txtMarket.setText(String.format("Today's Beat - %s",
                                        object.optString("beat_plan", "")));
                                // optString returns an empty string when "ems" is absent. That
                                // value is not "T", so the EMS row stays hidden the next time
                                // populateMenuList runs.
                                SharedPref.write("ems_active", object.optString("ems"));
                                // getJSONArray throws when "banner" is missing. The text fields
                                // above are already set at that point, but the banner alert and
                                // the menu counts below are skipped.
                                JSONArray jsonArray = object.getJSONArray("banner");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    topBanner.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), TopBanner.class));
                                }
                                // The alert is built and shown on every successful response,
                                // whatever the number of parsed banners.
                                ProductPromoAlert alert = new ProductPromoAlert(MainActivity.this, topBanner);
                                alert.show();
                                List<OptionPojo> list = new ArrayList<>();
                                // Matches rows by name and puts the server counts into their
                                // subtitle. For example, mech_a "5" and mech_d "2" give "Active -
                                // 5, Pending - 2". Other rows pass through unchanged.
                                for (OptionPojo pojo : data) {
                                    if (pojo.getName().equals("Mechanics")) {
                                        pojo.setInfo(String.format("Active - %s, Pending - %s",
                                                object.optString("mech_a", ""), object.optString("mech_d", "")));
                                    }
                                    if (pojo.getName().equals("Retailer")) {
                                        pojo.setInfo(String.format("Active - %s, Pending - %s",
                                                object.optString("ret_a", ""), object.optString("ret_d", "")));
                                    }
                                    list.add(pojo);
                                }
                                // list holds the same objects in the same order, so clearing and
                                // refilling data only keeps the adapter's list in step before the
                                // notify.
                                data.clear();
                                data.addAll(list);
                                gotoOptions.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hideProgress();
                        // Network and server failures both produce the same toast. The dashboard
                        // keeps its earlier text.
                        Toast.makeText(activity, "Server error", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The home item has a listener but no case here, so tapping it only falls through to
        // closing the drawer.
        switch (v.getId()) {

            case R.id.profile:
                startActivity(new Intent(activity, ProfileActivity.class));
                break;
            case R.id.contact_us:
                startActivity(new Intent(activity, WebPageActivity.class)
                        .putExtra("url", "https://www.partsvendor.example/Contactus.aspx")
                        .putExtra("tittle", "Contact us"));
                break;
            case R.id.dev_by:
                startActivity(new Intent(activity, WebPageActivity.class)
                        .putExtra("url", "http://devstudio.example/company_info.php")
                        .putExtra("tittle", "Developed by"));
                break;
            case R.id.logout:
                // Logging out needs location permission, because the location is reported before
                // the session is cleared. Without it, requestPermissions is called and the user
                // stays logged in.
                if (Util.checkLocationPermission(activity)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Are you sure you want to logout?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", (dialog, id) -> {
                                // location comes from the base class. When it is non-null,
                                // dataEntry posts it and only then clears the session. Otherwise
                                // myLogout clears it straight away.
                                if (location != null) {
                                    dataEntry();
                                } else {
                                    myLogout();
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                } else {
                    requestPermissions();
                }
                break;
            default:
                break;
        }
        // Runs after every case, including the default, so any drawer tap closes the drawer.
        dataBinding.drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Do you want to exit")
                .setMessage("Press OK")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity closes this activity and every activity below it with the
                        // same affinity in the task, not just the home screen.
                        finishAffinity();
                    }
                })
                .create().show();
    }

    /**
     * Asks for fine location only. If the user has already declined once, a snackbar explanation
     * comes first and the request is sent only when OK is pressed.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            Snackbar.make(
                    findViewById(R.id.activity_main),
                    R.string.permission_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    })
                    .show();
        } else {
            Log.i(TAG, "Requesting permission");
            ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Handles results for both of this activity's request paths, since they share one request
     * code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result array means the request was interrupted, so it is only logged.
            if (grantResults.length <= 0) {
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] !=
                    PackageManager.PERMISSION_GRANTED) {
                // Permission denied.
                Snackbar.make(
                        findViewById(R.id.activity_main),
                        R.string.permission_denied_explanation,
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the system app-details screen for this package so the user
                                // can grant the permission manually. NEW_TASK starts it in its own
                                // task.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        "com.telbetec.mergeahmlp", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Clears every cached SharedPref value before opening the login screen. The home screen then
     * shows defaults if it is ever recreated.
     */
    void myLogout() {
        SharedPref.clear();
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TOP removes activities above an existing login screen in the task, and finish()
        // removes this one, so Back does not return to the home screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Reports the current location at logout. It reads location without a null check, so callers
     * must make sure it is non-null, as the logout dialog does.
     */
    public void dataEntry() {
        Map<String, String> loc = new HashMap<>();
        loc.put("lat", location.getLatitude() + "");
        loc.put("lng", location.getLongitude() + "");
        loc.put("add", Util.getAdd(activity, location.getLatitude(), location.getLongitude()));
        loc.put("mkt", "NA");
        // Type "2" is the value sent for a logout entry.
        loc.put("type", "2");
        loc.put("u_id", SharedPref.read("login_id", ""));
        loc.put("mkt_id", SharedPref.read("mkt_id", ""));

        Log.e("Post Data", String.valueOf(loc));
        AndroidNetworking.post(Util.URL_LOCATION)
                .addBodyParameter(loc)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("locData", response);
                        // The session is cleared only after the server answers. On a network error
                        // the user stays signed in and sees no message.
                        SharedPref.clear();
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Volly Error", "Volly Error");

                    }

                });
    }

    /**
     * Fetches today's tracked distance for the user and shows it in txtKm. Failures are only
     * logged, and the text keeps its layout value.
     */
    private void myKm() {
        Map<String, String> body = new HashMap<>();
        body.put("lgn_id", SharedPref.read("login_id", ""));
        Log.e("trk_post", String.valueOf(body));

        AndroidNetworking.post(Util.URL_TRACK)
                .addBodyParameter(body)
                .setPriority(Priority.MEDIUM)
                .doNotCacheResponse()
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Data", response.toString());
                        // Parses the whole response object into TrackPOJO with Gson, whatever the
                        // status field says.
                        TrackPOJO trackPOJO = new Gson().fromJson(response.toString(), TrackPOJO.class);
                        dataBinding.txtKm.setText(trackPOJO.getKm());
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Track Error", "Error");
                    }
                });

    }

    /**
     * Receives the row name from OptionAdapter. A name with no case here, such as one renamed in
     * populateMenuList, ends in the "Under Development" toast.
     */
    @Override
    public void gotoNext(String name) {
        switch (name) {
            case "Daily Remark":
                startActivity(new Intent(activity, ViewRemarksActivity.class));
                break;
            case "Fleet Remark":
                startActivity(new Intent(activity, FleetListActivity.class));
                break;
            case "Red Counter Mechanic":
                startActivity(new Intent(activity, RedCounterMActivity.class));
                break;
            case "Mechanics":
                startActivity(new Intent(activity, MechListActivity.class));
                break;
            case "Red Counter Retailer":
                startActivity(new Intent(activity, RedCounterRActivity.class));
                break;
            case "Retailer":
                startActivity(new Intent(activity, RetailerActivity.class));
                break;
            case "Dist. Sec. Sales":
                startActivity(new Intent(activity, DistSecSales.class));
                break;
            case "Dms Stock":
                startActivity(new Intent(activity, DmsStock.class));
                break;
            case "DMS Order":
                startActivity(new Intent(activity, DistributorList.class));
                break;
            case "Catalogue":
                startActivity(new Intent(activity, CatalogueActivity.class));
                break;
            case "Today's Beat":
                startActivity(new Intent(activity, BeatPlanActivity.class));
                break;
            case "DMS Order History":
                startActivity(new Intent(activity, MyOrderActivity.class));
                break;
            case "Beat Plan":
                startActivity(new Intent(activity, BeatPlanEmpListActivity.class));
                break;
            case "Product":
                startActivity(new Intent(activity, CrossRefActivity.class));
                break;
            case "Focus Parts":
                startActivity(new Intent(activity, FocusPartsActivity.class));
                break;
            case "Dist. not Sync":
                startActivity(new Intent(activity, DistributorNotSyncList.class));
                break;
            case "Distributor Reg.":
                startActivity(new Intent(activity, DistributorListReg.class));
                break;
            case "Distributor Meet":
                startActivity(new Intent(activity, DistributorList2Meet.class));
                break;
            case "Today Track":
                startActivity(new Intent(activity, TodayTrack.class));
                break;
            // The EMS screen opens only while GPS is on. isGPSEnabled comes from the base class.
            case "Effectiveness Management System":
                if (isGPSEnabled()) {
                    startActivity(new Intent(activity, EmpSectionActivity.class));
                } else {
                    Toast.makeText(this, "Please On GPS...", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                Toast.makeText(activity, "Under Development", Toast.LENGTH_SHORT).show();
                break;
        }
    }


}
