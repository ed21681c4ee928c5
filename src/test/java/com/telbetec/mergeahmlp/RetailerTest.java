/*
 * Exercises the retailer screens as field employee FE101, regional manager RM201 and AH301. Most
 * tests start from retailersOf, which opens RetailerActivity, resets the toggle to old retailers
 * and picks a distributor. They then switch to the fresh list, where retailers still waiting for
 * approval appear. Registration, approval, rejection and KYC are each driven through their screen
 * and confirm dialog, and the outcome is read back from Store rather than from the screen. Several
 * tests end by reopening the list to check that the retailer has moved to the expected old or
 * fresh side.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.goodiebag.pinview.Pinview;
import com.telbetec.mergeahmlp.utils.SharedPref;

import org.junit.Test;

import backend.Json;
import backend.MechApi;
import backend.Store;

/**
 * Retailers: a distributor's retailers, registering one, its view and approval,
 * and its KYC.
 */
public class RetailerTest extends RetailScreens {

    /**
     * The distributor's retailers load asynchronously, and an empty answer never fills the list.
     * So the helper returns once the list has rows or the no-data text reads No Data.
     */
    private RetailerActivity retailersOf(String dist) {
        RetailerActivity a = open(RetailerActivity.class, new Intent(app, RetailerActivity.class));
        assertEquals("Select Distributor to view Retailer", text(a, R.id.no_data));
        // the old/fresh choice carries over from an earlier visit: start from the old ones
        tap(a.findViewById(R.id.retailer_old));
        pick(a.findViewById(R.id.dist_list), dist);
        waitFor(() -> rows(a, R.id.retailer_recycler) > 0 || text(a, R.id.no_data).equals("No Data"));
        return a;
    }

    /**
     * Reads the row texts when the list is visible and the no-data text otherwise, so one contains
     * check covers both outcomes.
     */
    private static String shown(RetailerActivity a) {
        return a.findViewById(R.id.retailer_recycler).getVisibility() == View.VISIBLE
                ? rowTexts(a.findViewById(R.id.retailer_recycler)) : text(a, R.id.no_data);
    }

    @Test
    public void retailersOfAPickedDistributorOldOrFreshFilteredWithTheirActions() {
        signIn("FE101", "FE", "101");
        RetailerActivity a = retailersOf("Gupta Motor Parts");
        // Qureshi Spares waits for approval, so it is a fresh retailer, not an old one
        assertEquals("No Data", shown(a));
        tap(a.findViewById(R.id.retailer_fresh));
        waitFor(() -> rows(a, R.id.retailer_recycler) == 1);
        assertTrue(shown(a).contains("Qureshi Spares"));
        // opened again, the screen shows the choice it carries over
        RetailerActivity again = open(RetailerActivity.class, new Intent(app, RetailerActivity.class));
        assertEquals(R.id.retailer_fresh, ((RadioGroup) again.findViewById(R.id.toggle)).getCheckedRadioButtonId());

        // Back to old retailers for Sharma Auto Spares. The one row shows shop, owner, phone and
        // distributor in that order.
        tap(a.findViewById(R.id.retailer_old));
        pick(a.findViewById(R.id.dist_list), "Sharma Auto Spares");
        waitFor(() -> rows(a, R.id.retailer_recycler) == 1);
        RecyclerView list = a.findViewById(R.id.retailer_recycler);
        assertTrue(shown(a).contains("Arora Auto Store | Mohit Arora | 9650000001 | Sharma Auto Spares"));
        // The search box filters the loaded rows: batra leaves none, while new delhi keeps Arora
        // Auto Store.
        type(a, R.id.search, "batra");
        assertEquals("No Data", shown(a));
        type(a, R.id.search, "new delhi");
        assertTrue(shown(a).contains("Arora Auto Store"));

        // The phone, approve and KYC buttons each start something. nextStarted reads the intent
        // without building the activity, so the list screen stays in front for the next tap.
        tapIn(list, "Arora Auto Store", R.id.phone);
        assertEquals(Intent.ACTION_CALL, nextStarted());
        tapIn(list, "Arora Auto Store", R.id.approve);
        assertEquals(RetailerViewActivity.class.getName(), nextStarted());
        tapIn(list, "Arora Auto Store", R.id.update_kyc);
        assertEquals(RetailerKYCActivity.class.getName(), nextStarted());
        // Tapping the row itself opens ordering with the retailer's distributor D1 and stores the
        // retailer id 1 under rid.
        tap(row(list, "Arora Auto Store"));
        MakeOrderActivity order = next(MakeOrderActivity.class);
        assertEquals("D1", order.getIntent().getStringExtra("did"));
        assertEquals("1", SharedPref.read("rid", ""));
        tap(a.findViewById(R.id.add_retailer));
        assertEquals(RetailerRegActivity.class.getName(), nextStarted());
    }

    @Test
    public void registeredRetailerIsSavedAfterTheOtpAndShowsAmongTheFreshOnes() throws Exception {
        signIn("FE101", "FE", "101");
        RetailerRegActivity reg = open(RetailerRegActivity.class, new Intent(app, RetailerRegActivity.class));
        pick(reg.findViewById(R.id.dist_list), "Sharma Auto Spares");
        type(reg, R.id.et_shop, "Kapoor Motor Store");
        type(reg, R.id.et_name, "Anil Kapoor");
        type(reg, R.id.et_user, "9650000099");
        type(reg, R.id.et_address, "5 Arya Samaj Road");
        type(reg, R.id.et_city, "New Delhi");
        select(reg, R.id.spinner_type_state, "Delhi");
        type(reg, R.id.et_pincode, "110005");
        type(reg, R.id.id_number, "ABCPK4321M");

        // A first submit without photos is refused with a toast asking for the shop image.
        tap(reg.findViewById(R.id.submit));
        waitForToast("Capture Shop image");
        photo(reg, R.id.imageView1);
        photo(reg, R.id.imageView2);
        // Photo links fill in after the picker result, so the second submit waits until both slots
        // are set.
        waitFor(() -> !reg.imageLinks[0].isEmpty() && !reg.imageLinks[1].isEmpty());

        tap(reg.findViewById(R.id.submit));
        // Confirming opens OTP verification and closes the form. A wrong code gets Invalid OTP
        // first, and then the code issued for that number is entered.
        yes();
        VerifyContactActivity verify = next(VerifyContactActivity.class);
        assertTrue(reg.isFinishing());
        ((Pinview) verify.findViewById(R.id.otp)).setValue("0000");
        tap(verify.findViewById(R.id.submit));
        waitForToast("Invalid OTP");
        ((Pinview) verify.findViewById(R.id.otp)).setValue(MechApi.enrollOtp("9650000099"));
        tap(verify.findViewById(R.id.submit));
        waitFor(verify::isFinishing);

        // The saved retailer belongs to distributor D1 and to the registering user. It is pending,
        // and its second image is stored as a file URI.
        JsonObject saved = Store.first(Store.retailers, "contact", "9650000099");
        assertEquals("Kapoor Motor Store", Json.str(saved, "shop"));
        assertEquals("D1", Json.str(saved, "d_id"));
        assertEquals("FE101", Json.str(saved, "owner"));
        assertEquals(Store.PENDING, Json.str(saved, "status"));
        assertTrue(Json.str(saved, "img2").startsWith("file:"));

        // Because it is pending, the new retailer lists among the fresh ones for Sharma Auto
        // Spares.
        RetailerActivity a = retailersOf("Sharma Auto Spares");
        tap(a.findViewById(R.id.retailer_fresh));
        waitFor(() -> rows(a, R.id.retailer_recycler) == 1);
        assertTrue(shown(a).contains("Kapoor Motor Store | Anil Kapoor | 9650000099"));
    }

    @Test
    public void regionalManagerApprovesARetailerWithTheFormAsEdited() {
        signIn("RM201", "RM", "201");
        RetailerActivity a = retailersOf("Gupta Motor Parts");
        tap(a.findViewById(R.id.retailer_fresh));
        waitFor(() -> rows(a, R.id.retailer_recycler) == 1);
        tapIn(a.findViewById(R.id.retailer_recycler), "Qureshi Spares", R.id.approve);
        RetailerViewActivity view = next(RetailerViewActivity.class);
        assertEquals("Gupta Motor Parts", text(view, R.id.txt_dist));
        assertEquals("Salim Qureshi", text(view, R.id.txt_name));
        // For a manager the approve block is shown and the update button is hidden.
        assertEquals(View.VISIBLE, view.findViewById(R.id.approve).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.btn_update).getVisibility());

        // The GST typed before approving is saved with the record, so approval stores the form as
        // edited, while the state stays Delhi.
        type(view, R.id.txt_gst, "07AAQPQ1111R1Z9");
        tap(view.findViewById(R.id.btn_approve));
        yes();
        waitForToast("Approved");
        assertTrue(view.isFinishing());
        JsonObject x = Store.retailer("2");
        assertEquals(Store.ACTIVE, Json.str(x, "status"));
        assertEquals("07AAQPQ1111R1Z9", Json.str(x, "gst"));
        assertEquals("Delhi", Json.str(x, "state"));

        // approved, it is now among the old retailers
        RetailerActivity again = retailersOf("Gupta Motor Parts");
        waitFor(() -> rows(again, R.id.retailer_recycler) == 1);
        assertTrue(shown(again).contains("Qureshi Spares"));
    }

    @Test
    public void fieldUserUpdatesButCannotApproveAndAManagerCanReject() {
        signIn("FE101", "FE", "101");
        RetailerActivity a = retailersOf("Gupta Motor Parts");
        tap(a.findViewById(R.id.retailer_fresh));
        waitFor(() -> rows(a, R.id.retailer_recycler) == 1);
        tapIn(a.findViewById(R.id.retailer_recycler), "Qureshi Spares", R.id.approve);
        RetailerViewActivity view = next(RetailerViewActivity.class);
        // A field user sees no approve block and can only update.
        assertEquals(View.GONE, view.findViewById(R.id.approve).getVisibility());
        // The four-digit 1100 is refused after confirming. The six-digit 110007 is then saved, and
        // the status stays pending.
        type(view, R.id.txt_pincode, "1100");
        tap(view.findViewById(R.id.btn_update));
        yes();
        waitForToast("Fill valid pin code");
        type(view, R.id.txt_pincode, "110007");
        tap(view.findViewById(R.id.btn_update));
        yes();
        waitForToast("Retailer updated");
        assertEquals("110007", Json.str(Store.retailer("2"), "pincode"));
        assertEquals(Store.PENDING, Json.str(Store.retailer("2"), "status"));

        // Signing in again as AH301 within the same test; this role gets the reject button and
        // uses it.
        signIn("AH301", "AH", "301");
        RetailerActivity b = retailersOf("Gupta Motor Parts");
        tap(b.findViewById(R.id.retailer_fresh));
        waitFor(() -> rows(b, R.id.retailer_recycler) == 1);
        tapIn(b.findViewById(R.id.retailer_recycler), "Qureshi Spares", R.id.approve);
        RetailerViewActivity ah = next(RetailerViewActivity.class);
        tap(ah.findViewById(R.id.btn_reject));
        yes();
        waitForToast("Rejected");
        assertEquals(Store.REJECTED, Json.str(Store.retailer("2"), "status"));
    }

    @Test
    public void retailerKycFromItsLinkSavesTheDocumentsAndPhotos() throws Exception {
        signIn("FE101", "FE", "101");
        RetailerActivity a = retailersOf("Sharma Auto Spares");
        tapIn(a.findViewById(R.id.retailer_recycler), "Arora Auto Store", R.id.update_kyc);
        RetailerKYCActivity kyc = next(RetailerKYCActivity.class);
        assertEquals("Arora Auto Store", text(kyc, R.id.et_shop));
        assertEquals("Mohit Arora", text(kyc, R.id.et_name));
        select(kyc, R.id.spinner_type_state, "Delhi");
        type(kyc, R.id.et_pincode, "110005");
        type(kyc, R.id.id_number, "ABCPA1234K");
        type(kyc, R.id.address_on_id, "18 Bank Street, Karol Bagh");
        // After three photos the submit asks for the ID's back. The second submit must wait until
        // link slot 3 is filled.
        photo(kyc, R.id.img1);
        photo(kyc, R.id.img2);
        photo(kyc, R.id.front_img);
        tap(kyc.findViewById(R.id.submit));
        waitForToast("Capture Id Back");
        photo(kyc, R.id.back_img);
        waitFor(() -> !kyc.imageLinks[3].isEmpty());
        tap(kyc.findViewById(R.id.submit));
        yes();
        waitForToast("Success");
        assertTrue(kyc.isFinishing());

        // The stored record keeps the id number, the address on the ID, the unchanged shop name
        // and a non-empty fourth image.
        JsonObject x = Store.retailer("1");
        assertEquals("ABCPA1234K", Json.str(x, "id_num"));
        assertEquals("18 Bank Street, Karol Bagh", Json.str(x, "address_id"));
        assertEquals("Arora Auto Store", Json.str(x, "shop"));
        assertFalse(Json.str(x, "img4").isEmpty());
        // with the ID's back on file the row no longer offers the KYC link
        RetailerActivity again = retailersOf("Sharma Auto Spares");
        assertEquals(View.GONE, row(again.findViewById(R.id.retailer_recycler), "Arora Auto Store")
                .findViewById(R.id.update_kyc).getVisibility());
    }
}
