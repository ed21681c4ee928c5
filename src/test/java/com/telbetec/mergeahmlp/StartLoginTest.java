/*
 * Covers the app's entry: the splash's permission request through Dexter, its version check and
 * its routing by the stored session, then signing in and resetting a password. The SharedPref
 * session and the static BaseActivity.location fix are shared state, set up or cleared before each
 * scenario. Screens are followed through started() and screen() from ScreenHost, and backend
 * effects are read from Backend, CoreApi and Store. routeOfStart and startedBySplash rebuild the
 * splash from whatever session is stored, so signIn or SharedPref writes must come before them.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;
import com.ncorti.slidetoact.SlideToActView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;
import backend.CoreApi;
import backend.Store;

/**
 * The start (permissions, version, routing), signing in, and the password reset.
 */
public class StartLoginTest extends ScreenHost {

    /**
     * These seven permissions are denied up front, and Dexter's request is expected to name
     * exactly seven.
     */
    private static final String[] PERMISSIONS = {android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.CAMERA, android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.ACCESS_WIFI_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void aFirstStartAsksForThePermissionsThenOpensLogin() {
        shadowOf(app).denyPermissions(PERMISSIONS);
        SplashActivity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        // The splash shows version 72.0; the update test sets the server to 73 to exceed it.
        assertEquals("V : 72.0", ((TextView) splash.findViewById(R.id.version)).getText().toString());

        // Dexter's own screen asks the system; the user allows everything.
        DexterActivity dexter = screen(DexterActivity.class);
        // Dexter's screen must have asked the system. The permissions are granted on the shadow
        // app, and a fresh int array is all zeros, which equals PERMISSION_GRANTED, so the result
        // reports every one granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(7, asked.requestedPermissions.length);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        // By then the splash has sent app_update.php, finished itself and opened the login.
        LoginActivity login = screen(LoginActivity.class);
        assertNotNull(Backend.lastRequest("app_update.php"));
        assertTrue(splash.isFinishing());
        assertEquals("LOGIN", ((TextView) login.findViewById(R.id.login)).getText().toString());
        assertEquals(PackageManager.PERMISSION_GRANTED, app.checkSelfPermission(android.Manifest.permission.CAMERA));
    }

    @Test
    public void aStartAfterADenialAsksAgain() {
        shadowOf(app).denyPermissions(PERMISSIONS);
        // With the camera's rationale flag set after a denial, Dexter still requests the
        // permissions once pending work has run.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                android.Manifest.permission.CAMERA, true);
        open(SplashActivity.class, new Intent(app, SplashActivity.class));
        DexterActivity dexter = screen(DexterActivity.class);
        idle();
        assertNotNull(shadowOf(dexter).getLastRequestedPermission());
    }

    @Test
    public void theStartRoutesByTheStoredSession() {
        // a stored login of an earlier day is cleared
        signIn("FE101", "FE", "101");
        // A last_login from an earlier day makes the splash clear the session and open login, so
        // login_id reads back empty.
        SharedPref.write("last_login", "01 01 2020");
        assertEquals(LoginActivity.class.getName(), routeOfStart());
        assertEquals("", SharedPref.read("login_id", ""));

        // a pending password reset keeps the splash and passes the login id
        signIn("FE102", "FE", "102");
        // is_reset set to T sends the splash to the reset screen instead, passing the login id in
        // lgn.
        SharedPref.write("is_reset", "T");
        Intent reset = startedBySplash();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("FE102", reset.getStringExtra("lgn"));
        SharedPref.clear();

        // The route follows the stored user type: SE goes to EcomEnrollList, RE to EnrollList and
        // RM to home. With nothing stored it goes to login.
        signIn("SE601", "SE", "601");
        assertEquals(EcomEnrollListActivity.class.getName(), routeOfStart());
        signIn("RE701", "RE", "701");
        assertEquals(EnrollListActivity.class.getName(), routeOfStart());
        signIn("RM201", "RM", "201");
        assertEquals(MainActivity.class.getName(), routeOfStart());
        SharedPref.clear();
        assertEquals(LoginActivity.class.getName(), routeOfStart());
    }

    @Test
    public void aNewerServerVersionAsksForTheUpdate() {
        // The server's version 73 is above the app's 72, so the splash shows the update dialog and
        // starts no screen until it is answered.
        CoreApi.setAppVersion(73);
        signIn("FE101", "FE", "101");
        SplashActivity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("Update available", ((TextView) update.findViewById(R.id.a)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The dialog's button opens this package's store page with ACTION_VIEW and dismisses the
        // dialog, leaving the splash open.
        update.findViewById(R.id.btn_submit).performClick();
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.telbetec.mergeahmlp", store.getDataString());
        assertFalse(update.isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void signingInStoresTheSessionAndOpensHome() {
        LoginActivity login = openLogin();
        assertEquals(R.drawable.ic_gps_on, shadowOf(((TextView) login.findViewById(R.id.is_gps))
                .getCompoundDrawables()[0]).getCreatedFromResId());

        type(login, R.id.mobile, "FE101");
        type(login, R.id.pass, "field123");
        login.findViewById(R.id.login).performClick();

        Intent home = started();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A good login writes every session field read below, sends login.php as secure and leaves
        // check4Out false.
        assertEquals("FE101", SharedPref.read("login_id", ""));
        assertEquals("FE", SharedPref.read("u_tp", ""));
        assertEquals("101", SharedPref.read("by_id", ""));
        assertEquals("Farhan Iqbal", SharedPref.read("name", ""));
        assertEquals("farhan.iqbal@parts-portal.example", SharedPref.read("email", ""));
        assertEquals("1", SharedPref.read("logedin", ""));
        assertTrue(Backend.lastRequest("login.php").secure);
        assertEquals("F", SharedPref.read("beat_active", ""));
        assertEquals("T", SharedPref.read("ems_active", ""));
        assertTrue(SharedPref.read("mkt_list", "").contains("Kashmere Gate"));
        assertFalse(Util.check4Out());

        // The backend logs the sign-in with the latitude of the current fix and opens today's
        // attendance for FE101.
        Store.LoginEvent signIn = Store.logins.get(Store.logins.size() - 1);
        assertEquals("FE101", signIn.lgnId);
        assertEquals("28.6139", signIn.lat);
        assertNotNull(Store.attendance("FE101", Store.today()));
    }

    @Test
    public void signingInChecksGpsFieldsAndPassword() {
        LoginActivity login = openLogin();

        // Fields are checked in order, empty ID first and then password, and each failure is an
        // error on its field with no request sent.
        login.findViewById(R.id.login).performClick();
        assertEquals("Enter Employee ID", ((EditText) login.findViewById(R.id.mobile)).getError().toString());
        type(login, R.id.mobile, "FE101");
        login.findViewById(R.id.login).performClick();
        assertEquals("Enter Password", ((EditText) login.findViewById(R.id.pass)).getError().toString());

        // A wrong password is refused by the server with a toast; no screen opens and no session
        // is stored.
        type(login, R.id.pass, "wrong-pass");
        login.findViewById(R.id.login).performClick();
        waitForToast("Wrong password");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", SharedPref.read("login_id", ""));

        // GPS off: the icon says so and nothing is sent
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Clears the recorded requests, so the login.php null checks below only see requests sent
        // after this point.
        Backend.reset();
        // Pausing and resuming makes the login screen read the GPS provider again, which switches
        // the icon to off.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(login);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(login);
        assertEquals(R.drawable.ic_gps_off, shadowOf(((TextView) login.findViewById(R.id.is_gps))
                .getCompoundDrawables()[0]).getCreatedFromResId());
        type(login, R.id.pass, "field123");
        login.findViewById(R.id.login).performClick();
        assertEquals("Please On GPS...", ShadowToast.getTextOfLatestToast());
        // One second of looper time lets any delayed send happen before checking that none went
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(Backend.lastRequest("login.php"));

        // GPS on but no location permission: the fetching dialog closes, and without a fix nothing is sent
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // With the static fix cleared and location permission denied, resume gets no position; its
        // fetching dialog is closed, and login is refused with "Unknown location".
        BaseActivity.location = null;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(login);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(login);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        login.findViewById(R.id.login).performClick();
        assertEquals("Unknown location", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(Backend.lastRequest("login.php"));
    }

    @Test
    public void slidingTheProductControlOpensProducts() {
        LoginActivity login = openLogin();
        SlideToActView slider = login.findViewById(R.id.product);
        // Presses at mid-height near the left end, drags right in 20-pixel steps to 50 past the
        // right edge, then releases. Three seconds let the slide complete, and products open while
        // login stays open.
        float y = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, y, y, 0));
        for (int x = (int) y; x <= slider.getWidth() + 50; x += 20) {
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, slider.getWidth() + 50, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(CrossRefActivity.class.getName(), started().getComponent().getClassName());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aResetSendsTheOtpAndSavesTheNewPassword() {
        // FE102's sign-in opens the reset screen instead of home, keeps login open and stores
        // is_reset as T.
        LoginActivity login = openLogin();
        type(login, R.id.mobile, "FE102");
        type(login, R.id.pass, "temp1234");
        login.findViewById(R.id.login).performClick();
        ResetPasswordActivity reset = screen(ResetPasswordActivity.class);
        assertFalse(login.isFinishing());
        assertEquals("T", SharedPref.read("is_reset", ""));

        // resending is locked for 30 s
        TextView resend = reset.findViewById(R.id.txt_resend);
        // Resending is locked for 30 s. After 10 s the label still counts down and a tap sends
        // nothing, and after 21 s more, 31 in all, it reads "Resend OTP".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(resend.getText().toString().startsWith("Please Wait : "));
        resend.performClick();
        assertNull(Backend.lastRequest("sent_verif_sms.php"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("Resend OTP", resend.getText().toString());
        // first is the OTP from before the resend and otp the newer one, and the reset uses the
        // newer one.
        String first = CoreApi.lastOtp("FE102");
        resend.performClick();
        waitFor(() -> Backend.lastRequest("sent_verif_sms.php") != null
                && resend.getText().toString().startsWith("Please Wait"));
        String otp = CoreApi.lastOtp("FE102");
        assertNotNull(otp);
        assertNotNull(first);

        // the rules: 6+ characters, typed twice alike, and the OTP
        type(reset, R.id.edt_pass1, "abc");
        // A password of only three characters fails the six-character rule, so the error lands on
        // the first field.
        reset.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Valid Password", ((EditText) reset.findViewById(R.id.edt_pass1)).getError().toString());
        type(reset, R.id.edt_pass1, "newpass77");
        type(reset, R.id.edt_pass2, "newpass78");
        reset.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Entered Password not matched...", ((EditText) reset.findViewById(R.id.edt_pass2)).getError().toString());
        type(reset, R.id.edt_pass2, "newpass77");
        reset.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter valid OTP", ((EditText) reset.findViewById(R.id.my_otp)).getError().toString());
        // None of the three local refusals reached insert_dev.php.
        assertNull(Backend.lastRequest("insert_dev.php"));

        // a wrong OTP is refused by the server: the screen stays and the session is kept
        type(reset, R.id.my_otp, otp + "9");
        // Appending a digit makes the code sure to differ from the real OTP.
        reset.findViewById(R.id.btn_Submit).performClick();
        waitForToast("Invalid OTP");
        assertFalse(reset.isFinishing());
        assertEquals("FE102", SharedPref.read("login_id", ""));

        // The right OTP saves newpass77, clears the session and the reset flag, finishes the reset
        // screen and returns to login; the stored user's isRst becomes F.
        type(reset, R.id.my_otp, otp);
        reset.findViewById(R.id.btn_Submit).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(reset.isFinishing());
        assertEquals("", SharedPref.read("login_id", ""));
        assertEquals("", SharedPref.read("is_reset", ""));
        assertEquals("newpass77", Store.user("FE102").pass);
        assertEquals("F", Store.user("FE102").isRst);
    }

    @Test
    public void theDevicePositionReachesTheScreensAfterTheStart() {
        // the start asks for location updates once the server has answered; then the device moves
        signIn("FE101", "FE", "101");
        assertEquals(MainActivity.class.getName(), routeOfStart());
        // Ten seconds of looper time let the start's server answer and location request happen
        // before the device moves. The new latitude must then reach the static fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        setLocation(28.5355, 77.3910);
        waitFor(() -> BaseActivity.location != null && BaseActivity.location.getLatitude() == 28.5355);
        assertTrue(BaseActivity.haveLocation);
    }

    // ---- the host's part ---------------------------------------------------------------------

    private LoginActivity openLogin() {
        // The static fix is cleared first, so the wait only ends once this login screen has
        // received a fix of its own.
        BaseActivity.location = null;
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        waitFor(() -> BaseActivity.location != null);
        return login;
    }

    /** Starts the app with the stored session and returns the screen it routes to. */
    private String routeOfStart() {
        return startedBySplash().getComponent().getClassName();
    }

    private Intent startedBySplash() {
        // The splash reads the session stored at this moment, so callers write it before calling.
        open(SplashActivity.class, new Intent(app, SplashActivity.class));
        return started();
    }

}
