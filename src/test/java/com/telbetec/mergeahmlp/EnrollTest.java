/*
 * Robolectric tests for enrollments filed by an RE login and for the e-commerce customers, orders
 * and invoices seen by an SE login. Each test signs in and opens a list. It waits for the
 * backend's rows, filters them through the search field, then opens the next screen from a tapped
 * row. It checks both what the screens show and what EnrollApi or the Backend request log
 * recorded. The photo helper plays the device's part of the image picker by sending results back
 * by hand, and up taps the toolbar's navigation button.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telbetec.mergeahmlp.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;

import backend.Backend;
import backend.EnrollApi;
import backend.Seed;
import backend.Store;

/**
 * Enrollments (RE logins) and e-commerce customers, their orders and an order's invoice (SE logins).
 */
public class EnrollTest extends MechHost {

    @Test
    public void anEnrollmentIsFiledWithAPhotoAndThenListed() {
        signIn("RE701", "RE", "701");
        // Built through an ActivityController rather than open(), so the test can pause and resume
        // the list later to make it reload.
        ActivityController<EnrollListActivity> c = Robolectric.buildActivity(EnrollListActivity.class).setup();
        EnrollListActivity list = c.get();
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor(() -> rows(rv).size() == 2);
        assertTrue(rows(rv).get(0).startsWith("Dinesh Verma|9560000002|Transport Nagar, Lucknow|"));
        // The list request carries the signed-in id as lgn_id.
        assertEquals("RE701", Backend.lastRequest("enroll_list.php").get("lgn_id"));
        // filter by mobile, then by name
        type(list, R.id.search, "0001");
        assertEquals(1, rows(rv).size());
        assertTrue(rows(rv).get(0).startsWith("Alok Tiwari|"));
        type(list, R.id.search, "DINESH");
        assertTrue(rows(rv).get(0).startsWith("Dinesh Verma|"));
        type(list, R.id.search, "");
        assertEquals(2, rows(rv).size());

        list.findViewById(R.id.add_fleet).performClick();
        EnrollmentActivity form = next(EnrollmentActivity.class);
        select(form, R.id.spinner_type, "Mechanic");
        type(form, R.id.et_shop, "Yadav Motor Works");
        type(form, R.id.et_name, "Rakesh Yadav");
        type(form, R.id.et_email, "rakesh@yadavmotors.example");
        type(form, R.id.et_user, "9560000099");
        type(form, R.id.et_address, "9 Aminabad Road");
        type(form, R.id.et_city, "Lucknow");
        select(form, R.id.spinner_type_state, "Uttar Pradesh");
        type(form, R.id.et_pincode, "226018");
        type(form, R.id.edt_remark, "Met at the trade fair");
        // Fills only the first image slot, which is why img1 is set below and img2 stays empty.
        photo(form, R.id.imageView1);
        form.findViewById(R.id.submit).performClick();
        waitFor(form::isFinishing);
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());

        List<JsonObject> mine = EnrollApi.enrollmentsOf("RE701");
        JsonObject e = mine.get(mine.size() - 1);
        assertEquals("Rakesh Yadav", e.get("name").getAsString());
        assertEquals("Yadav Motor Works", e.get("firm").getAsString());
        assertEquals("Mechanic", e.get("tp").getAsString());
        assertEquals("Uttar Pradesh", e.get("state").getAsString());
        // The position is stored as "(lat, lng)" from doubles, so 77.2090 is written as 77.209.
        assertEquals("(28.6139, 77.209)", e.get("loc").getAsString());
        assertFalse(e.get("img1").getAsString().isEmpty());
        assertEquals("", e.get("img2").getAsString());

        // back on the list, the new enrollment comes first
        c.pause().resume();
        waitFor(() -> rows(rv).size() == 3);
        assertTrue(rows(rv).get(0).startsWith("Rakesh Yadav|9560000099|"));
    }

    @Test
    public void theUpArrowLogsOutAfterPostingThePosition() {
        signIn("RE701", "RE", "701");
        SharedPref.write("mkt_id", "NA");
        EnrollListActivity list = open(EnrollListActivity.class, new Intent(app, EnrollListActivity.class));
        up(list);
        confirm("Are you sure you want to logout?");
        Intent login = started(LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP must be set on the login Intent; the list itself also finishes.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(list.isFinishing());
        assertEquals("", SharedPref.read("login_id", ""));
        Store.LocationPoint p = Store.locations.get(Store.locations.size() - 1);
        assertEquals("RE701", p.lgnId);
        // A sign-out is stored as a type "2" point.
        assertEquals("2", p.type);
        assertEquals("NA", p.mkt);
    }

    @Test
    public void theFormIsCheckedBeforeSendingAndTheServerRefusesAKnownMobile() {
        signIn("RE701", "RE", "701");
        EnrollmentActivity form = open(EnrollmentActivity.class, new Intent(app, EnrollmentActivity.class));
        // Checks run in order and stop at the first failure. The five-digit mobile fails first,
        // then the missing state, and neither sends enroll.php.
        type(form, R.id.et_name, "Alok T");
        type(form, R.id.et_email, "a@b.example");
        type(form, R.id.et_user, "95600");
        type(form, R.id.et_city, "Lucknow");
        form.findViewById(R.id.submit).performClick();
        assertEquals("Fill valid mobile no.", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_user, "9560000001");
        form.findViewById(R.id.submit).performClick();
        assertEquals("Select valid State name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("enroll.php"));

        select(form, R.id.spinner_type_state, "Uttar Pradesh");
        type(form, R.id.et_pincode, "226001");
        form.findViewById(R.id.submit).performClick();
        // Only the server knows the mobile is taken. Its refusal leaves the form open, and the
        // user's enrollment count stays at 2.
        waitForToast("Mobile 9560000001 is already enrolled");
        assertFalse(form.isFinishing());
        assertEquals(2, EnrollApi.enrollmentsOf("RE701").size());
    }

    @Test
    public void aCustomerOpensItsOrdersAndAnOrderItsInvoice() {
        signIn("SE601", "SE", "601");
        EcomEnrollListActivity customers = open(EcomEnrollListActivity.class, new Intent(app, EcomEnrollListActivity.class));
        RecyclerView rv = customers.findViewById(R.id.recycler);
        waitFor(() -> rows(rv).size() == 2);
        assertTrue(rows(rv).get(1).startsWith("Rohit Kapoor|9560000011|New Delhi - Delhi|"));
        // "harp" matches one of the two customers, so the filter works on part of a name.
        type(customers, R.id.search, "harp");
        assertEquals(1, rows(rv).size());
        type(customers, R.id.search, "");

        row(rv, "Rohit Kapoor").performClick();
        EcomOrderListActivity orders = next(EcomOrderListActivity.class);
        RecyclerView orv = orders.findViewById(R.id.recycler);
        waitFor(() -> rows(orv).size() == 2);
        // Tapping a customer passes its r_id, here R11, to the order list request.
        assertEquals("R11", Backend.lastRequest("ecom_order_list.php").get("r_id"));
        // Orders are listed newest first. Dates come from Seed.date relative to today, so the
        // expected rows hold on any run date.
        assertEquals(List.of("EC1002|Rohit Kapoor|9560000011|New Delhi - Delhi|7865.77|PENDING|" + Seed.date("@today-1") + "|",
                "EC1001|Rohit Kapoor|9560000011|New Delhi - Delhi|9746.80|DELIVERED|" + Seed.date("@today-20") + "|"), rows(orv));
        type(orders, R.id.search, "someone else");
        assertEquals(0, rows(orv).size());
        type(orders, R.id.search, "");

        row(orv, "EC1001").performClick();
        EcomInvoiceViewActivity invoice = next(EcomInvoiceViewActivity.class);
        RecyclerView lines = invoice.findViewById(R.id.order_item_recycler);
        waitFor(() -> rows(lines).size() == 3);
        assertEquals("EC1001", text(invoice, R.id.invoice_id));
        assertEquals("Rohit Kapoor", text(invoice, R.id.dist_name));
        // order_edit is hidden for EC1001, which the list shows as DELIVERED.
        assertEquals(View.GONE, invoice.findViewById(R.id.order_edit).getVisibility());
        // Each line total includes GST: 1120 x 4 = 4480 and 4480 x 1.18 = 5286.40, then 1890 x 2 =
        // 3780 and 3780 x 1.18 = 4460.40. The total row adds 4 + 2 = 6 and 5286.40 + 4460.40 =
        // 9746.8.
        assertEquals(List.of("BP-2041\nFront Brake Pad Set (Disc)|1120|4|5286.40|",
                "KC-7702\nKing Pin Kit (Heavy Commercial)|1890|2|4460.40|",
                "Total Amt with GST (INR)\n||6|9746.8|"), rows(lines));
    }

    @Test
    public void theTotalRowSumsTheLinesAndOnlyItKeepsTheTotalStyle() {
        signIn("SE601", "SE", "601");
        EcomInvoiceViewActivity invoice = invoice("R12", "EC1004");
        RecyclerView lines = invoice.findViewById(R.id.order_item_recycler);
        // Ten rows: nine item lines plus the total row at adapter position 9.
        waitFor(() -> rows(lines).size() == 10);
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.order_edit).getVisibility());
        // nine lines: quantities 1..9 add up to 45, their totals with GST to 10461.52
        assertEquals("FU-0210\nBlade Fuse 10A (pack)|12.35|9|131.16|", rows(lines).get(8));
        assertEquals("Total Amt with GST (INR)\n||45|10461.52|", rows(lines).get(9));

        // scrolling a small screen down to the total row and back up reuses the rows
        lines.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        lines.layout(0, 0, 480, 200);
        // Scrolls down in steps of 40 px, then back up, checking every attached row at each step.
        for (int dy : new int[]{40, -40}) {
            for (int i = 0; i < 20; i++) {
                lines.scrollBy(0, dy);
                for (int c = 0; c < lines.getChildCount(); c++) {
                    View row = lines.getChildAt(c);
                    // Only the row at position 9 may have a bold name and a non-transparent
                    // ColorDrawable background. A recycled view that kept the total style would
                    // fail here.
                    boolean total = lines.getChildAdapterPosition(row) == 9;
                    assertEquals(total, ((TextView) row.findViewById(R.id.item_name)).getTypeface() == Typeface.DEFAULT_BOLD);
                    assertEquals(total, row.findViewById(R.id.param).getBackground() instanceof ColorDrawable
                            && ((ColorDrawable) row.findViewById(R.id.param).getBackground()).getColor() != 0);
                }
            }
        }
    }

    // ---- the host's part ---------------------------------------------------------------------

    /** Opens the customer's orders and taps the order. */
    private EcomInvoiceViewActivity invoice(String rId, String orderId) {
        // Opens the order list directly with the r_id extra, then waits until the order's row has
        // been bound before tapping it.
        EcomOrderListActivity orders = open(EcomOrderListActivity.class, new Intent(app, EcomOrderListActivity.class).putExtra("r_id", rId));
        RecyclerView orv = orders.findViewById(R.id.recycler);
        waitFor(() -> row(orv, orderId) != null);
        row(orv, orderId).performClick();
        return next(EcomInvoiceViewActivity.class);
    }

    /** Taps the toolbar's Up arrow. */
    private static void up(Activity a) {
        Toolbar t = a.findViewById(R.id.toolbar);
        for (int i = 0; i < t.getChildCount(); i++) {
            // The toolbar's navigation button is its ImageButton child, and the first one found is
            // clicked. A toolbar without one fails the test.
            if (t.getChildAt(i) instanceof ImageButton) {
                t.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no Up arrow");
    }

    /**
     * Puts a photo in an image slot as the user does: taps it, chooses the gallery in the picker's
     * dialog and picks an image there (the device's part).
     */
    private void photo(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // Builds the picker from the Intent the form started for a result, as the system would
        // have done.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, asked.intent).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        File f = new File(app.getCacheDir(), "gallery" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(Base64.getDecoder().decode(PNG));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Answers the picker's gallery request with the file. The picker's own result is then
        // passed back to the form, as the device would do.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        shadowOf(a).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // the picker and the gallery were started for a result: they are not screens for next()
        while (shadowOf(app).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
}
