/*
 * Robolectric tests for the home screen: the dashboard values and tiles of the signed-in user, the
 * tile menu by role and by the stored ems_active flag, the promo dialog and its product link, and
 * the drawer with profile, pages and logout. They also cover the attendance web page and the image
 * picker's gallery path, down to the square file it returns. Home screens are opened through
 * ScreenHost's home(). Started activities are read back with started() or opened with screen().
 * Test data is written straight into Store under Backend.LOCK when a test needs positions the
 * backend has not seeded.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.models.product.Product;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Backend;
import backend.Seed;
import backend.Store;

/**
 * Home: the dashboard, the menu by role, the promo banners, the drawer, my attendance, and the image picker.
 */
public class HomeTest extends ScreenHost {

    @Test
    public void homeShowsTheDashboardOfTheSignedInUser() {
        // two positions of today, 10 km apart
        track("FE101", "08:00:00", 28.6139);
        track("FE101", "09:00:00", 28.7039);
        MainActivity main = home("FE101");

        assertEquals("Farhan Iqbal", text(main, R.id.txt_name));
        // The expected attendance is computed from Store, so the check holds on any day of the
        // month.
        assertEquals(String.valueOf(Store.daysPresentThisMonth("FE101")), text(main, R.id.txt_attendance));
        assertEquals("2 , 0", text(main, R.id.txt_dist));
        assertEquals("320", text(main, R.id.txt_rlp_point));
        assertEquals("570", text(main, R.id.txt_mlp_point));
        assertEquals("1250", text(main, R.id.txt_incentive));
        assertEquals("Today's Beat - Not planned", text(main, R.id.txt_market));
        // The distance is filled in asynchronously and shows "0" until it arrives.
        waitFor(() -> !"0".equals(text(main, R.id.txt_km)));
        assertTrue(Double.parseDouble(text(main, R.id.txt_km)) >= 10.0);
        assertEquals("FE101", Backend.lastRequest("dashboard_heads.php").get("u_id"));

        // Each tile is read as a name and an info line; info() finds the info by name.
        List<String[]> tiles = tiles(main);
        assertEquals("Active - 2, Pending - 1", info(tiles, "Mechanics"));
        assertEquals("Active - 1, Pending - 1", info(tiles, "Retailer"));

        // a tap on a tile opens its screen
        tap(main, "Mechanics");
        assertEquals(MechListActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theMenuFollowsTheRoleAndTheFlags() {
        MainActivity fe = home("FE101");
        // An FE user gets the EMS tile but none of the beat, daily remark or distributor tiles,
        // and the counter header is shown.
        List<String> t = names(tiles(fe));
        assertTrue(t.contains("Effectiveness Management System"));
        assertFalse(t.contains("Today's Beat") || t.contains("Beat Plan") || t.contains("Daily Remark")
                || t.contains("Distributor Reg."));
        assertEquals(View.VISIBLE, fe.findViewById(R.id.counter_header).getVisibility());

        // An RM user gets the remark, registration, beat plan and EMS tiles, and the counter
        // header is hidden.
        MainActivity rm = home("RM201");
        t = names(tiles(rm));
        assertTrue(t.containsAll(List.of("Daily Remark", "Distributor Reg.", "Beat Plan", "Effectiveness Management System")));
        assertFalse(t.contains("Today's Beat"));
        assertEquals(View.GONE, rm.findViewById(R.id.counter_header).getVisibility());

        MainActivity rme = home("RME401");
        t = names(tiles(rme));
        assertTrue(t.contains("Today's Beat"));
        assertFalse(t.contains("Beat Plan") || t.contains("Daily Remark"));
        tap(rme, "Today's Beat");
        assertEquals(BeatPlanActivity.class.getName(), started().getComponent().getClassName());

        // the server's "ems" flag is stored and counts on the next resume: AH301's is F
        session("AH301");
        // The stored "T" decides the first build, so the EMS tile is shown. The server's "F" is
        // then written to SharedPref and only applies once pause and resume rebuild the menu.
        SharedPref.write("ems_active", "T");
        MainActivity ah = open(MainActivity.class, new Intent(app, MainActivity.class));
        assertTrue(names(tiles(ah)).contains("Effectiveness Management System"));
        waitFor(() -> "F".equals(SharedPref.read("ems_active", "")));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(ah);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(ah);
        assertFalse(names(tiles(ah)).contains("Effectiveness Management System"));

        // the EMS tile wants GPS on
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider off, the EMS tile shows a toast and starts nothing. With it on,
        // the tile opens the section.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap(rm, "Effectiveness Management System");
        assertEquals("Please On GPS...", ShadowToast.getTextOfLatestToast());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap(rm, "Effectiveness Management System");
        assertEquals(EmpSectionActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void thePromoBannerOpensItsProduct() {
        MainActivity main = home("FE101");
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo instanceof ProductPromoAlert);
        assertTrue(promo.isShowing());
        ViewPager pager = promo.findViewById(R.id.m_pager);
        // The promo pager holds three pages.
        assertEquals(3, pager.getAdapter().getCount());

        // Uses the last child the pager has attached, whichever page that is.
        View page = pager.getChildAt(pager.getChildCount() - 1);
        assertNotNull(page);
        page.findViewById(R.id.go_to_product).performClick();
        Intent opened = started();
        assertEquals(ProductInfoWebActivity.class.getName(), opened.getComponent().getClassName());
        // The product goes to ProductInfoWebActivity as a serializable "part" extra, and its part
        // number is also sent to get_part_info.php.
        assertEquals("BP-2041", ((Product) opened.getSerializableExtra("part")).getPartNum());
        assertEquals("BP-2041", Backend.lastRequest("get_part_info.php").get("part"));

        // the dialog's own close icon (each page has one too, left without a listener)
        ViewGroup root = (ViewGroup) pager.getParent();
        // The dialog's close button is the last child of the pager's parent. Closing the dialog
        // leaves the home screen open.
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertFalse(promo.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theDrawerShowsTheUserAndOpensProfileAndPages() {
        MainActivity main = home("FE101");
        assertEquals("FE101", text(main, R.id.user));
        assertEquals("farhan.iqbal@parts-portal.example", text(main, R.id.email));
        assertEquals("72.0", text(main, R.id.version));

        main.findViewById(R.id.profile).performClick();
        // screen() gives the activity started from the drawer, so its fields can be read.
        ProfileActivity profile = screen(ProfileActivity.class);
        assertEquals("Farhan Iqbal", text(profile, R.id.txt_name));
        assertEquals("Employee ID : FE101", text(profile, R.id.txt_login_id));
        assertEquals("Mobile : 9810000101", text(profile, R.id.txt_mobile));
        assertEquals("Email : farhan.iqbal@parts-portal.example", text(profile, R.id.txt_email));
        assertEquals("Role : FE", text(profile, R.id.txt_type));

        main.findViewById(R.id.contact_us).performClick();
        WebPageActivity page = screen(WebPageActivity.class);
        assertEquals("Contact us", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("https://www.partsvendor.example/Contactus.aspx",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        main.findViewById(R.id.dev_by).performClick();
        Intent dev = started();
        // The drawer passes the page title under the key "tittle", spelled as it stands.
        assertEquals("Developed by", dev.getStringExtra("tittle"));
        assertEquals("http://devstudio.example/company_info.php", dev.getStringExtra("url"));
    }

    @Test
    public void logoutAsksForTheLocationPermissionThenConfirms() {
        MainActivity main = home("FE101");
        // With the location permission denied, logout only asks for it and the user stays signed
        // in.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        main.findViewById(R.id.logout).performClick();
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("FE101", SharedPref.read("login_id", ""));

        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Records today's sign-in, then waits for a fix so that the sign-out can be posted with a
        // position.
        Store.markIn(Store.user("FE101"), "Pusa Road, Karol Bagh, New Delhi", "28.6139", "77.2090");
        waitFor(() -> BaseActivity.location != null);
        main.findViewById(R.id.logout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TOP, not merely include them.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, login.getFlags());
        assertTrue(main.isFinishing());
        assertEquals("", SharedPref.read("login_id", ""));
        // the sign-out is posted as location.php type 2 and recorded as the day's out time
        assertEquals("2", Backend.lastRequest("location.php").get("type"));
        // The posted sign-out also fills today's out time in the attendance record.
        assertFalse(Store.attendance("FE101", Store.today()).out.isEmpty());
    }

    @Test
    public void theAttendanceCardOpensMyAttendance() {
        MainActivity main = home("FE101");
        main.findViewById(R.id.ll_attendance).performClick();
        MyAttendanceActivity attendance = screen(MyAttendanceActivity.class);
        assertEquals("My Attendance", ((Toolbar) attendance.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(Util.URL_MY_ATTENDANCE + "FE101",
                shadowOf((WebView) attendance.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aPictureFromTheGalleryComesBackSquareAsAFile() throws Exception {
        signIn("RE701", "RE", "701");
        EnrollmentActivity enroll = open(EnrollmentActivity.class, new Intent(app, EnrollmentActivity.class));
        enroll.findViewById(R.id.imageView1).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the choice list is the gallery; the picker receives it as image_picker_option
        // 1.
        shadowOf(choice.getListView()).performItemClick(1);

        Intent pickerIntent = started();
        assertEquals(1, pickerIntent.getIntExtra("image_picker_option", -1));
        ImagePickerActivity picker = open(ImagePickerActivity.class, pickerIntent);
        // The picker asks the gallery with ACTION_PICK on the external images URI.
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());

        // the gallery app answers with a 300 x 200 picture
        File photo = new File(app.getCacheDir(), "gallery-photo.png");
        // A 300 x 200 picture, so the square cut must come out as min(300, 200) = 200 on each
        // side.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker returns a file URI under the "path" extra, and the file must exist.
        Uri path = shadowOf(picker).getResultIntent().getParcelableExtra("path");
        assertEquals("file", path.getScheme());
        assertTrue(new File(path.getPath()).isFile());

        BufferedImage square = ImageIO.read(new File(path.getPath()));
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());

        // Passing the picker's result to the form puts a BitmapDrawable in the image slot.
        shadowOf(enroll).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(((ImageView) enroll.findViewById(R.id.imageView1)).getDrawable() instanceof BitmapDrawable);
    }

    // ---- the host's part ---------------------------------------------------------------------

    private static void track(String lgnId, String time, double lat) {
        // Appends while holding Backend.LOCK, so the add cannot interleave with other code that
        // synchronizes on the same lock.
        synchronized (Backend.LOCK) {
            Store.LocationPoint p = new Store.LocationPoint();
            p.lgnId = lgnId;
            // The timestamp is today's date in Seed.DATE format plus the given time, so the point
            // counts toward today's distance.
            p.at = Store.today().format(Seed.DATE) + " " + time;
            // Type "1" is the kind of point the location receiver stores, as EmsTest checks.
            p.type = "1";
            p.lat = String.valueOf(lat);
            p.lng = "77.2090";
            Store.locations.add(p);
        }
    }

    /**
     * Returns the info line of the first tile with that exact name, and fails the test when there
     * is none.
     */
    private static String info(List<String[]> tiles, String name) {
        for (String[] t : tiles) {
            if (t[0].equals(name)) {
                return t[1];
            }
        }
        throw new AssertionError("no tile " + name);
    }
}
