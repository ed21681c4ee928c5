/*
 * Drives the mechanics screens against the in-process backend, signed in as the field user that
 * MechHost's setup signs in, unless a test signs in as someone else first. Each test opens a
 * screen and acts through MechHost's gestures: picking in the search dialog, typing, confirming
 * and attaching a photo. Before it asserts, it waits on a log tag count or a toast, because lists
 * and forms fill only after the backend's response is handled. The assertions cover the views and
 * the records MechApi reads back from the backend. Tests that call Backend.stop() check what a
 * screen shows once later requests no longer succeed.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telbetec.mergeahmlp.models.mech_list.Result;
import com.telbetec.mergeahmlp.utils.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import backend.MechApi;

/**
 * Mechanics: the list, registration with its OTP, edit, approval with the KYC, the details with
 * their actions, and the KYC update.
 */
public class MechanicsTest extends MechHost {

    /**
     * The list only becomes usable after its first response, so this waits until the app has
     * logged under "Data" once before handing the screen back.
     */
    private MechListActivity openList() {
        MechListActivity list = open(MechListActivity.class, new Intent(app, MechListActivity.class));
        logged("Data", 1);
        return list;
    }

    /**
     * Opens the distributor search dialog and picks a name. It returns only once "mList" has
     * logged again, so the rows for that distributor are already in the list.
     */
    private void pickDistributor(MechListActivity list, String query, String name) {
        list.findViewById(R.id.dist_list).performClick();
        after("mList", () -> pick(query, name));
    }

    @Test
    public void listShowsADistributorsMechanicsTogglesAndFilters() {
        MechListActivity list = openList();
        assertEquals("Select Distributor to View Mechanic", text(list, R.id.no_data));
        pickDistributor(list, "sharma", "Sharma Auto Spares");

        // The rows come back in the backend's order, and the first load after a pick sends ct as
        // "India".
        RecyclerView rv = list.findViewById(R.id.mech_list_recyclerView);
        List<String> rows = rows(rv);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("Ravi Kumar"));
        assertTrue(rows.get(1).contains("Sunil Mistry"));
        assertEquals("India", Backend.lastRequest("beat_mech_list.php").get("ct"));

        // The in_mechanic toggle reloads with ct "NA". Sharma Auto Spares has no pending mechanic,
        // so the app shows a toast and the "No Data" label.
        after("mList", () -> list.findViewById(R.id.in_mechanic).performClick());
        assertEquals("NA", Backend.lastRequest("beat_mech_list.php").get("ct"));
        assertEquals("No mechanic awaiting approval", ShadowToast.getTextOfLatestToast());
        assertEquals("No Data", text(list, R.id.no_data));

        after("mList", () -> list.findViewById(R.id.act_mechanic).performClick());
        // Typing Sunil's phone number narrows the active list to his single row.
        type(list, R.id.search, "9711000002");
        assertEquals(1, rows(rv).size());
        // The row body opens his details with his id under "usr", and the phone icon starts an
        // ACTION_CALL to his number.
        row(rv, "Sunil Mistry").findViewById(R.id.ll_ll).performClick();
        assertEquals("M1002", started(MechDetailsActivity.class).getStringExtra("usr"));
        row(rv, "Sunil Mistry").findViewById(R.id.phone).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9711000002", call.getDataString());
        // a field user has no approve button, the remark button opens the remark screen
        assertEquals(View.GONE, row(rv, "Sunil Mistry").findViewById(R.id.approve).getVisibility());
        row(rv, "Sunil Mistry").findViewById(R.id.add_remark).performClick();
        // The remark screen is started with "M" under "tp".
        assertEquals("M", started(NewReport.class).getStringExtra("tp"));
    }

    @Test
    public void failedLoadLeavesNoOtherDistributorsMechanics() {
        MechListActivity list = openList();
        pickDistributor(list, "sharma", "Sharma Auto Spares");
        Backend.stop();
        list.findViewById(R.id.dist_list).performClick();
        pick("gupta", "Gupta Motor Parts");
        waitForToast("Poor Internet Connection..");
        assertEquals("Gupta Motor Parts", text(list, R.id.dist_list));
        assertEquals(0, rows(list.findViewById(R.id.mech_list_recyclerView)).size());
        assertEquals("No Data", text(list, R.id.no_data));
    }

    @Test
    public void registeredMechanicShowsInHisDistributorsList() {
        MechListActivity list = openList();
        pickDistributor(list, "gupta", "Gupta Motor Parts");
        list.findViewById(R.id.add_mechanic).performClick();
        AddMechActivity form = next(AddMechActivity.class);
        // The form loads cities and distributors. "Data" must reach 2 here because openList
        // already logged it once.
        logged("city", 1);
        logged("Data", 2);

        form.findViewById(R.id.dist_list).performClick();
        pick("gupta", "Gupta Motor Parts");
        type(form, R.id.et_shop, "Bittu Auto Garage");
        type(form, R.id.et_name, "Bittu Sharma");
        type(form, R.id.et_mobile, "9711000099");
        type(form, R.id.et_city, "New Delhi");
        select(form, R.id.spinner_type_state, "Delhi");
        type(form, R.id.et_pincode, "110006");
        type(form, R.id.et_market, "Kashmere Gate");
        type(form, R.id.et_address, "9 Lothian Road");
        type(form, R.id.id_number, "5521 0099 1234");
        // The first submit has no self image and is refused. photo() then uploads one and waits
        // until slot 0 of the form holds a link.
        form.findViewById(R.id.submit).performClick();
        assertEquals("Capture Self image", ShadowToast.getTextOfLatestToast());
        photo(form, R.id.imageView1, () -> !form.imageLinks[0].isEmpty());

        form.findViewById(R.id.submit).performClick();
        confirm("Are you sure you want to submit?");
        VerifyContactActivity verify = next(VerifyContactActivity.class);
        assertEquals(Util.URL_MECHANIC_REG, verify.getIntent().getStringExtra("url"));
        // The OTP is read from the backend's record for the phone, just as the SMS would carry it.
        String otp = MechApi.enrollOtp("9711000099");
        assertNotNull(otp);

        // a wrong OTP is refused; after the countdown a new OTP can be asked for
        otp(verify, otp.equals("1111") ? "2222" : "1111");
        verify.findViewById(R.id.submit).performClick();
        waitForToast("Invalid OTP");
        // Advances the main looper by 31 seconds, past the countdown, and the label then reads
        // "Resend OTP".
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertEquals("Resend OTP", text(verify, R.id.txt_resend));
        verify.findViewById(R.id.txt_resend).performClick();
        waitForToast("OTP sent to 9711000099");
        // After the resend, the OTP is read again so the test types whatever the backend issued
        // last.
        String otp2 = MechApi.enrollOtp("9711000099");

        otp(verify, otp2);
        // Lets delayed main-looper work scheduled in the next 4 seconds run before the submit.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        verify.findViewById(R.id.submit).performClick();
        waitFor(verify::isFinishing);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        JsonObject m = MechApi.mechanicByPhone("9711000099");
        assertEquals("Bittu Sharma", m.get("Name").getAsString());
        // d_id D2 comes from the Gupta Motor Parts pick, and status "P" means the mechanic still
        // awaits approval.
        assertEquals("D2", m.get("d_id").getAsString());
        assertEquals("Delhi", m.get("State").getAsString());
        assertEquals("P", m.get("status").getAsString());
        assertEquals("5521 0099 1234", MechApi.kycOf(m.get("M_id").getAsString()).get("id_num").getAsString());
        assertFalse(MechApi.kycOf(m.get("M_id").getAsString()).get("img1").getAsString().isEmpty());

        // The form started the verify screen for a result. Handing back R.string.intent_close as
        // the result code is what makes the form finish.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                R.string.intent_close, null);
        assertTrue(form.isFinishing());
        // back on the list: the new mechanic waits for approval in the NA list
        after("mList", () -> list.findViewById(R.id.in_mechanic).performClick());
        assertNotNull(row(list.findViewById(R.id.mech_list_recyclerView), "Bittu Sharma"));
    }

    @Test
    public void editedMechanicIsSaved() {
        MechDetailsActivity details = details("M1001");
        details.findViewById(R.id.edit_mechanic).performClick();
        EditMechActivity edit = next(EditMechActivity.class);
        // The edit form is prefilled from the stored mechanic, including the state spinner.
        assertEquals("Karol Bagh", text(edit, R.id.edt_market));
        assertEquals("Delhi", ((Spinner) edit.findViewById(R.id.spinner_state)).getSelectedItem());
        type(edit, R.id.txt_name, "Ravi Kumar Verma");
        type(edit, R.id.txt_address, "14 Pusa Road");
        edit.findViewById(R.id.btn_update).performClick();
        confirm("Are you sure you want to update?");
        MechDetailsActivity again = next(MechDetailsActivity.class);
        assertTrue(edit.isFinishing());
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        // The reopened details reload the mechanic, so the toolbar title changes only once the
        // saved name comes back.
        waitFor(() -> "Ravi Kumar Verma".contentEquals(((Toolbar) again.findViewById(R.id.toolbar)).getTitle()));
        assertEquals("14 Pusa Road", text(again, R.id.txt_address));
        JsonObject m = MechApi.mechanic("M1001");
        // The market field was left untouched, and it keeps its stored value after the update.
        assertEquals("Karol Bagh", m.get("market").getAsString());
        assertEquals("14 Pusa Road", m.get("Address").getAsString());
    }

    @Test
    public void refusedEditSaysWhy() {
        MechDetailsActivity details = details("M1001");
        details.findViewById(R.id.edit_mechanic).performClick();
        EditMechActivity edit = next(EditMechActivity.class);
        // 9711000002 is M1002's phone, so the backend refuses the update.
        type(edit, R.id.txt_mobile, "9711000002");
        edit.findViewById(R.id.btn_update).performClick();
        // "Search Data" logging once more marks the refusal as handled. The form stays open and
        // the stored phone is unchanged.
        after("Search Data", () -> confirm("Are you sure you want to update?"));
        assertEquals("Mobile 9711000002 belongs to another mechanic", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("9711000001", MechApi.mechanic("M1001").get("Phone").getAsString());
    }

    @Test
    public void areaHeadSeesTheKycAndApprovesAPendingMechanic() {
        // Signs in as an area head, who sees the approve button that stays GONE for a field user.
        signIn("AH301", "AH", "301");
        MechListActivity list = openList();
        pickDistributor(list, "sharma", "Sharma Auto Spares");
        after("mList", () -> list.findViewById(R.id.in_mechanic).performClick());
        RecyclerView rv = list.findViewById(R.id.mech_list_recyclerView);
        View gill = row(rv, "Gurpreet Gill");
        assertEquals(View.VISIBLE, gill.findViewById(R.id.approve).getVisibility());
        gill.findViewById(R.id.approve).performClick();
        MechViewActivity view = next(MechViewActivity.class);
        // The KYC arrives in a separate load, so the test waits for its id number before reading
        // the view.
        waitFor(() -> "DL0498765".equals(text(view, R.id.id_number)));
        assertEquals("Gill Truck Repairs", text(view, R.id.txt_shop));
        assertEquals(View.VISIBLE, view.findViewById(R.id.approve).getVisibility());

        view.findViewById(R.id.btn_approve).performClick();
        confirm("Are you sure you want to approve?");
        waitFor(view::isFinishing);
        assertEquals("Approved", ShadowToast.getTextOfLatestToast());
        // Approval moves the stored status from "P" to "A".
        assertEquals("A", MechApi.mechanic("M1006").get("status").getAsString());
    }

    @Test
    public void detailsShowThePointsAndOpenEachAction() {
        MechDetailsActivity details = details("M1001");
        assertEquals("Ravi Auto Works", text(details, R.id.txt_shop));
        assertEquals("450", text(details, R.id.txt_points));
        // M1001 already has KYC, so the update button is hidden, unlike M1002 in the KYC test.
        assertEquals(View.GONE, details.findViewById(R.id.update_kyc).getVisibility());

        // Each action passes the mechanic on, either as the "m_id" string or as the serialized
        // Result under "mechanic". The details screen itself stays open.
        details.findViewById(R.id.history_card).performClick();
        assertEquals("M1001", started(HistoryActivity.class).getStringExtra("m_id"));
        details.findViewById(R.id.manual_pts).performClick();
        assertEquals("M1001", ((Result) started(AddManualPoint.class).getSerializableExtra("mechanic")).getMId());
        details.findViewById(R.id.scan_coupon).performClick();
        assertEquals("450", ((Result) started(ScanActivity.class).getSerializableExtra("mechanic")).getTotalPts());
        details.findViewById(R.id.gift_req).performClick();
        started(Red_Req.class);
        details.findViewById(R.id.edit_mechanic).performClick();
        started(EditMechActivity.class);
        assertFalse(details.isFinishing());
    }

    @Test
    public void actionsWaitForTheirOwnMechanicToLoad() {
        // Loads M1001 first, then stops the backend so that M1002's load fails. Once the latest
        // dialog is no longer showing, the load is over.
        details("M1001");
        Backend.stop();
        MechDetailsActivity other = open(MechDetailsActivity.class, new Intent(app, MechDetailsActivity.class).putExtra("usr", "M1002"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // None of the actions may start a screen, which also rules out them falling back on
        // M1001's earlier data.
        for (int id : new int[]{R.id.history_card, R.id.manual_pts, R.id.scan_coupon, R.id.gift_req, R.id.edit_mechanic, R.id.scan_single}) {
            other.findViewById(id).performClick();
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mechanicWithoutKycIsSentToTheKycFormWhichSavesIt() {
        MechDetailsActivity details = details("M1002");
        assertEquals(View.VISIBLE, details.findViewById(R.id.update_kyc).getVisibility());
        // Without KYC, the gift request goes to the KYC form instead of Red_Req and finishes the
        // details screen.
        details.findViewById(R.id.gift_req).performClick();
        KYCActivity kyc = next(KYCActivity.class);
        assertTrue(details.isFinishing());
        assertEquals("M1002", kyc.getIntent().getStringExtra("m_id"));

        select(kyc, R.id.spinner_docs, "PAN Card");
        type(kyc, R.id.id_number, "CXKPM1234Q");
        photo(kyc, R.id.imageView1, () -> !kyc.imageLinks[0].isEmpty());
        kyc.findViewById(R.id.submit).performClick();
        // Submitting the KYC opens a fresh details screen. The update button there hides once the
        // reloaded mechanic has KYC.
        MechDetailsActivity again = next(MechDetailsActivity.class);
        assertEquals("KYC updated", ShadowToast.getTextOfLatestToast());
        waitFor(() -> again.findViewById(R.id.update_kyc).getVisibility() == View.GONE);
        JsonObject k = MechApi.kycOf("M1002");
        assertEquals("PAN Card", k.get("id_type").getAsString());
        assertEquals("YES", MechApi.mechanic("M1002").get("kyc").getAsString());
        // With the KYC now "YES", the gift request starts Red_Req and nothing else.
        again.findViewById(R.id.gift_req).performClick();
        started(Red_Req.class);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
