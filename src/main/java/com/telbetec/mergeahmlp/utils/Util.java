/*
 * A static toolbox shared by the app's screens and services. It holds the server endpoint strings
 * built on one base path, a report-type enum keyed by integer, and helpers for location text and
 * preferences, device and battery details, activity launching, reverse geocoding and connectivity
 * checks. It also has two network calls: one uploads stored logs and one adds a product to the
 * retailer's cart. Stored values go through SharedPreferences directly or through SharedPref.
 * Requests go through AndroidNetworking, and their results come back to listener callbacks.
 */
package com.telbetec.mergeahmlp.utils;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.telbetec.mergeahmlp.R;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {
    /**
     * Public name that other components can share. The preference key below is package-private and
     * used only by the two location-update helpers in this class.
     */
    public static final String LOCATION_UPDATES = "wh_locaction_updates_27";
    static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_locaction_updates";
    private static final String BASE = "https://parts-portal.example/apps/mlp/rest_api/report_app/";

    /**
     * Every endpoint is BASE plus a script name. Entries ending in "?emp=" or "?usr=" expect the
     * caller to append the identifier, and URL_FOCUS_PART_INFO is a String.format pattern whose
     * first %s is emp and second is month. These fields are not final, so any code can reassign
     * them; only URL_CURRENT_STATUS is final.
     */
    static public String DWN_DPR_URL = BASE + "daily_perf_report.php?emp=";
    static public String URL_LOGIN = BASE + "login.php";
    static public String URL_PRODUCT = BASE + "dms_products.php";
    static public String URL_STOCK = BASE + "dms_stock.php";
    static public String URL_HOME = BASE + "dashboard_heads.php";
    static public String URL_SCAN_POINTS = BASE + "scan_qr.php";
    static public String URL_FINAL_POINT = BASE + "get_pts.php";
    static public String URL_SCAN_DETAIL = BASE + "get_scan_detail.php";
    static public String URL_OTP_VERIFY = BASE + "verify_otp.php";
    static public String URL_KYC = BASE + "new_kyc.php";
    static public String URL_GET_BANK = BASE + "get_bank_list.php";
    static public String URL_ADD_BANK = BASE + "add_bank.php";
    static public String URL_REMOVE_CART = BASE + "dms_ret_cart_remove.php";
    static public String URL_PLACE_ORDER = BASE + "dms_place_order_ret.php";
    static public String URL_COUPON_HISTORY = BASE + "coupon_history.php";
    static public String URL_ORDER_HISTORY = BASE + "order_history.php";
    static public String URL_RED_COUNTER = BASE + "red_counter_m.php";
    static public String URL_RED_COUNTER_R = BASE + "dms_red_counter_r.php";
    static public String URL_GIFT_LIST = BASE + "gift_list.php";
    static public String URL_MECHANIC_LIST = BASE + "mech_list.php";
    static public String URL_RETAILER_KYC = BASE + "dms_update_retailer_kyc.php";
    static public String URL_LOCATION = BASE + "location.php";
    static public String URL_M_REPORT = BASE + "my_report.php";
    static public String URL_REDEEM = BASE + "redeem_gift_new.php";
    static public String URL_M_KYC_DETAILS = BASE + "kyc_m_info.php";
    static public String URL_INVOICE_INFO = BASE + "dms_invoice_info.php";
    static public String URL_ENROLL = BASE + "enroll.php";
    static public String URL_ENROLL_DMS_DIST = BASE + "enroll_dms_dist.php";
    static public String URL_ENROLL_LIST = BASE + "enroll_list.php";
    static public String URL_BAL_SMS = BASE + "scan_sms_report.php";
    static public String URL_POST_QR = BASE + "post_qrcode2.php";
    static public String URL_PRODUCT_INFO_PART = BASE + "get_part_info.php";
    static public String URL_CITY_LIST = BASE + "cities.php";
    static public String URL_KYC_UPLOAD = BASE + "kyc_image_upload.php";
    static public String URL_FOCUS_PART_INFO = BASE + "focus_part_info.php?emp=%s&month=%s";
    static public String URL_TRACK = BASE + "live_track.php";
    static public String URL_SM_LIST = BASE + "emp_list.php";
    static public String URL_SUBMIT_REPORT = BASE + "report_t.php";
    static public String URL_TARGET_REPORT = BASE + "target_report.php?usr=";
    static public String URL_BEAT_PLAN = BASE + "beat_plan.php?usr=";
    static public String URL_BEAT_MISSED = BASE + "missed_beat_plan.php?usr=";
    static public String URL_ADD_BEAT_PLAN = BASE + "add_beat_plan.php";
    static public String URL_CATALOGUE_LIST = BASE + "catalogue_list.php";
    static public String URL_FLEET_REG = BASE + "Fleet_Reg.php";
    static public String URL_FLEET_LIST = BASE + "fleet_list.php";
    static public String URL_MANUAL_REDEEM = BASE + "manual_redeem.php";
    static public String URL_MATCH_OTP = BASE + "find_otp.php";
    static public String URL_MATCH_OTP_ENROLL = BASE + "match_enroll_otp.php";
    static public String URL_SENT_SMS = BASE + "sent_verif_sms.php";
    static public String URL_R_M_APPROVE = BASE + "appr_r_m.php";
    static public String URL_RMD = BASE + "find_rmd.php";
    static public String URL_REMARK_ADD = BASE + "emp_remark.php";
    static public String URL_ADD_UPDATE_MECH =BASE + "addmechUpdate.php" ;
    static public String URL_VERIFY_ENROLL_SMS =BASE + "send_enroll_sms.php" ;
    static public String URL_REMARK_APPROVE = BASE + "appr_remark.php";
    static public String URL_REMARK_VIEW = BASE + "view_remark.php";
    static public String URL_MARKET_LIST = BASE + "market_list.php";
    static public String URL_ADD_MARKET = BASE + "add_market.php";
    static public String URL_INSERT_DEV = BASE + "insert_dev.php";
    static public String URL_GET_LOCATION = BASE + "getLocation.php";
    static public String URL_VISIT_RM = BASE + "visit_rm.php";
    static public String URL_RM_EMP_LIST = BASE + "dms_rm_emp.php";
    static public String URL_BEAT_PLAN_EMP_LIST = BASE + "dms_beat_plan_emp.php";
    static public String URL_UPDATE = BASE + "app_update.php";
    static public String URL_SET_BEAT = BASE + "set_beat_emp.php?usr=";
    static public String URL_SET_BEAT_REPORT = BASE + "beat_report.php?usr=";
    static public String URL_SET_BEAT_WEEKLY = BASE + "set_beat_weekly.php?usr=";
    static public String URL_BEAT_REMARK = BASE + "beat_remark.php";
    static public String URL_ECOM_ORDER_LIST = BASE + "ecom_order_list.php";
    static public String URL_ECOM_ORDER_INFO = BASE + "ecom_order_info.php";
    static public String URL_ECOM_ENROLL_LIST = BASE + "ecom_enroll_list.php";
    static public String URL_MY_ATTENDANCE = BASE + "my_attendance.php?usr=";
    static public String URL_DMS_GET_CART = BASE + "dms_get_cart.php";
    static public String URL_DMS_PRODUCT_WITH_CART = BASE + "dms_products_with_cart.php";
    static public String URL_DIST_LIST = BASE + "dms_dist_list.php";
    static public String URL_DIST_LIST_AH = BASE + "dms_dist_list_ah.php";
    static public String URL_DMS_RETAILER = BASE + "dms_retailer.php";
    static public String URL_DMS_RETAILER_BEAT = BASE + "dms_retailer_beat.php";
    static public String URL_DMS_FRESH_RETAILER = BASE + "dms_fresh_retailer.php";
    static public String URL_DIST_VISIT = BASE + "visit_2_dist.php";
    static public String URL_DIST_SEC_SALES = BASE + "dms_sec_sales.php";
    static public String URL_DIST_NOT_SYNC = BASE + "dms_dist_not_sync.php";
    static public String URL_ADD2CART = BASE + "dms_add_cart_ret.php";
    static public String URL_CART_ITEM = BASE + "dms_ret_cart_item.php";
    static public String URL_CART_REMOVE = BASE + "dms_cart_remove.php";
    static public String URL_DISTRIBUTOR = BASE + "dist.php";
    static public String URL_DMS_ORDER_HISTORY = BASE + "dms_order_history.php";
    static public String URL_DMS_RETAILER_REGISTRATION = BASE + "dms_retailer_reg.php";
    static public String URL_DMS_PLACE_ORDER = BASE + "dms_place_order.php";
    static public String URL_MECHANIC_REG = BASE + "Mech_Reg.php";
    static public String URL_MECHANIC_FILTERED_LIST = BASE + "mech_list_filtered.php";
    static public String URL_UPDATE_MECH = BASE + "Mech_Update.php";
    static public String URL_MECHANIC_LIST_BEAT = BASE + "beat_mech_list.php";
    static public String URL_REDEEM_HISTORY = BASE + "Redeem_history.php";
    static public final String URL_CURRENT_STATUS = BASE + "crnt_status.php";


    /**
     * Pairs each report kind with the integer used for it, 1 to 4 in declaration order.
     */
    public static enum ReportType {ON_CALL(1), WORK_HOME(2), TRANSIT(3), LEAVE(4);
        /**
         * A raw-typed lookup from Integer value to constant. The static block fills it once, when
         * the enum class is initialised.
         */
        private static Map map = new HashMap<>();
        private int value;

        ReportType(int value) {
            this.value = value;
        }

        static {
            for (ReportType ty : ReportType.values()) {
                map.put(ty.value, ty);
            }
        }

        /**
         * Overloads the generated valueOf(String) with an integer lookup. valueOf(3) returns
         * TRANSIT, while an unmapped value such as 5 or 0 returns null rather than throwing.
         */
        public static ReportType valueOf(int ty) {
            return (ReportType) map.get(ty);
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Returns true if requesting location updates, otherwise returns false.
     *
     * @param context The {@link Context}.
     */
    static boolean requestingLocationUpdates(Context context) {
        // Reads from the default SharedPreferences. It falls back to false when the key has never
        // been written, so a fresh install reports that no updates are being requested.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    /**
     * Stores the location updates state in SharedPreferences.
     *
     * @param requestingLocationUpdates The location updates state.
     */
    static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A following requestingLocationUpdates call therefore already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
                .apply();
    }

    /**
     * Returns the {@code location} object as a human readable string.
     *
     * @param location The {@link Location}.
     */
    public static String getLocationText(Location location) {
        // A null location gives the fixed text; otherwise the raw latitude and longitude appear in
        // double's default string form.
        return location == null ? "Unknown location" :
                "(" + location.getLatitude() + ", " + location.getLongitude() + ")";
    }

    public static String getLocationTitle(Context context) {
        // Inserts the current 12-hour time from getTime into the location_updated string resource
        // as its format argument.
        return context.getString(R.string.location_updated, getTime());
    }

    public static String getTime() {
        Calendar c = Calendar.getInstance();
        Date currentTime = c.getTime();
        // The pattern uses a 12-hour clock with an AM/PM marker, so 14:05:09 formats as "02:05:09
        // PM". No locale is passed, so the marker follows the device default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a");
        return sdf.format(currentTime);
    }

    public static Uri getBitmapURI(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage saves the bitmap into the shared image collection under the title "Title"
        // with no description, and returns a content URI string for the new entry.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        // insertImage answers null when the image could not be stored.
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Tries to open the vendor-specific screen where the user can allow the app to start
     * automatically.
     */
    public static void addAutoStartup(Context context) {

        try {
            Intent intent = new Intent();
            String manufacturer = Build.MANUFACTURER;
            // The manufacturer is compared case-insensitively against five vendor names, and each
            // match points the intent at that vendor's settings activity. On any other
            // manufacturer the intent has no component.
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            }

            // Launching only when at least one activity resolves avoids an
            // ActivityNotFoundException on devices without that screen. Any other failure is
            // caught below and only logged.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("exc", String.valueOf(e));
        }
    }

    public static void startNew(Intent intent, Context context) {
        // NEW_TASK together with CLEAR_TASK finishes every activity already in the target task, so
        // Back cannot return to the previous screens. setFlags replaces any flags the caller had
        // already put on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void gotoActivity(Context context, Intent intent) {
        // CLEAR_TOP reuses an existing instance of the target activity in the back stack and
        // closes the activities above it. As with startNew, earlier flags on the intent are
        // overwritten.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static int getBatteryPercentage(Context context) {
        try {
            // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns
            // the last battery intent without subscribing to updates.
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
            int scale = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;

            // The level is divided by the scale as a float and then truncated. For example, level
            // 45 with scale 100 gives 0.45 and returns 45, and level 7 with scale 9 gives about
            // 0.777 and returns 77. Any exception returns -1.
            float batteryPct = level / (float) scale;
            return (int) (batteryPct * 100);
        } catch (Exception e) {
            return -1;
        }

    }

    public static String getOsDetail() {
        // Produces four labelled lines joined by " \n ", so each line after the first starts with
        // a space.
        return "Manufacturer: " + Build.MANUFACTURER + " \n " + "Model : " + Build.MODEL + " \n " + "Version : " + Build.VERSION.SDK_INT + " \n " + "VersionRelease : " + Build.VERSION.RELEASE;
    }

    public static String getDeviceId(Context context) {
        // ANDROID_ID comes from secure settings. When it is null the user sees a short toast and
        // the caller receives "Not Found" in place of an id.
        String Android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (Android_id == null) {
            Toast.makeText(context, "Device Null", Toast.LENGTH_SHORT).show();
            return "Not Found";
        } else {
            return Android_id;
        }
    }

    public static boolean checkLocationPermission(Context context) {
        int coarseState = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        int fineState = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Returns true only when both coarse and fine location are granted; granting only coarse
        // location gives false.
        return coarseState == PackageManager.PERMISSION_GRANTED && fineState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reports whether the calendar day now is later than the last_login day kept in SharedPref.
     */
    public static boolean check4Out() {
        boolean pass = false;
        Calendar currentCal = Calendar.getInstance();

        // Both values are formatted or parsed with the same day-month-year pattern and no time
        // part. Each Date is therefore midnight of its day, and the difference counts whole days.
        SimpleDateFormat df = new SimpleDateFormat("dd MM yyyy", Locale.getDefault());

        // When SharedPref yields the fallback date, which lies in the past, the result is true.
        String inPref = SharedPref.read("last_login", "27 09 1989");
        String tym = df.format(currentCal.getTime());

        Date prev;
        try {
            prev = df.parse(inPref);
            Date now = df.parse(tym);

            long datePrev = prev.getTime();
            long dateNow = now.getTime();

            long diff = dateNow - datePrev;
            // TimeUnit truncates, so a stored day one day earlier gives 86,400,000 ms, which is 1
            // day, and true. The same day gives 0 and false, and a stored day in the future gives
            // a negative count and false. A stored string that cannot be parsed leaves pass false.
            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            pass = days > 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return pass;
    }

    public static String getAdd(Context context, double lt, double ln) {
        try {
            Geocoder geocoder = new Geocoder(context);
            // Up to two results are requested, but only the first address line is used. An empty
            // or null result throws inside the try block, so the caller gets "NA", and the
            // coordinates are logged.
            List<Address> addresses = geocoder.getFromLocation(lt, ln, 2);
            Address address = addresses.get(0);
            return address.getAddressLine(0);
        } catch (Exception e) {
            Log.e("Add", e.toString() + lt + ":" +ln);
            return "NA";
        }
    }

    /**
     * Same lookup as above but takes a Location. A null location also fails inside the try block
     * and returns "NA".
     */
    public static String getAdd(Context context, Location location) {

        try {
            Geocoder geocoder = new Geocoder(context);
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 2);

            Address address = addresses.get(0);
            return address.getAddressLine(0);
        } catch (Exception e) {
            Log.e("Add", e.toString());
            return "NA";
        }

    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Walks every network the ConnectivityManager knows. The first one in the CONNECTED
            // state returns true; if none is connected, or the service or the array is null, the
            // result is false.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    public static void syncLogs(final Context context) {
        // Initialises SharedPref and AndroidNetworking with the given context before reading or
        // posting.
        SharedPref.init(context);
        // The stored log text is sent whole as the "logs" body field. The underscore string is the
        // fallback passed to SharedPref.read.
        String logs = SharedPref.read("log_s", "__________________________");

        AndroidNetworking.initialize(context);
        AndroidNetworking.post("")
                .setPriority(Priority.MEDIUM)
                .addBodyParameter("logs",logs)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The stored logs are cleared only when the reply's "status" is true.
                        // optBoolean yields false when the key is missing or not boolean, so on an
                        // unclear reply, or in onError, the logs stay stored for a later attempt.
                        if(response.optBoolean("status")){
                            SharedPref.write("log_s","");
                        }
                        Logger.e("logsSync",response.toString());
                    }

                    @Override
                    public void onError(ANError anError) {
                        Logger.e("logsSyncEr",anError.toString());
                    }
                });
    }

    public static boolean isValidAmount(int amount){

        // Accepts only multiples of 1000. For example, 3000 and 0 pass, 2500 fails, and -2000
        // passes because its remainder is 0.
        return amount % 1000 == 0; // Divisible with thousand

    }

    public static boolean isValidWithAmount(int amount){

        // Accepts multiples of 100: 300 passes and 250 fails. Any value accepted by isValidAmount
        // is also accepted here.
        return amount % 100 == 0; // Divisible with hundred

    }



    /**
     * Posts one cart line for the current user and retailer. All amounts arrive as strings and are
     * sent exactly as given. The context must be able to show a ProgressDialog and toasts.
     */
    public static void AddToCart(final Context mContext, String pid, String qty, String stk, String d_p, String d_a, String g_p, String g_a, String f_a) {
        // The dialog cannot be cancelled, so it blocks the screen until one of the two callbacks
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Adding to Cart....");
        progressDialog.show();
        final Map<String, String> params = new HashMap<>();
        // The user id, retailer id and retailer type are read from SharedPref with empty-string
        // fallbacks. The remaining fields come from the arguments.
        params.put("u_id", SharedPref.read("login_id",""));
        params.put("r_id", SharedPref.read("rid",""));
        params.put("r_tp", SharedPref.read("r_type",""));
        params.put("p_id", pid);
        params.put("qty", qty);
        params.put("stk", stk);
        params.put("disc", d_p);
        params.put("disc_amt",d_a);
        params.put("gst", g_p);
        params.put("gst_amt", g_a);
        params.put("final_amt", f_a);

        Log.e("Add2Cart", String.valueOf(params));

        AndroidNetworking.post(URL_ADD2CART)
                .setPriority(Priority.MEDIUM)
                .addBodyParameter(params)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.e("CartData", response);

                        try {
                            JSONObject object = new JSONObject(response);
                            // A status of 1 means the item was added and 2 means it was already
                            // there. Any other number gives a generic failure toast. A body that
                            // is not JSON or lacks an integer "status" is swallowed with no toast,
                            // although the dialog has already been dismissed.
                            if (object.getInt("status") == 1) {
                                Toast.makeText(mContext, "Added in Cart", Toast.LENGTH_SHORT).show();
                            } else if (object.getInt("status") == 2) {
                                Toast.makeText(mContext, "Already in Cart", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "Something went worng!", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A transport failure dismisses the dialog first, so the screen is not
                        // left blocked, then shows a longer toast.
                        progressDialog.dismiss();
                        Toast.makeText(mContext, "Poor Network Connection", Toast.LENGTH_LONG).show();
                        Log.e("Volly ", anError.getMessage()+"");
                    }
                });
    }

    /**
     * Returns "NA" when encoding fails, including when bitmap is null, so callers can send the
     * result without a null check.
     */
    public static String getStringFromImage(Bitmap bitmap) {

        String encodedImage = "NA";

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG at quality 100 trades size for fidelity. Base64.DEFAULT inserts a line break
            // every 76 output characters and adds one at the end, so the text is multi-line.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] imageByteArray = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(imageByteArray, Base64.DEFAULT);
        } catch (Exception e) {
            Log.e("ex", e.toString());
        }

        return encodedImage;
    }


}
