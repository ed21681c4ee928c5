/*
 * Drives the points and rewards screens end to end under Robolectric, against a backend that
 * records each request and keeps the mechanics' points, scans, redemptions and fleet owners for
 * the tests to read back. Most tests start on a mechanic's details screen through details() and
 * follow each screen the app starts with next() or nextController(). Each test then checks both
 * the text on screen and the backend's state. M1001 starts with 450 points, and most expected
 * balances are traced from that figure. The redeem field is filled by openRedeem, so a test can
 * later pause and resume that same redemption screen.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.telbetec.mergeahmlp.fragments.RedeemHistory;
import com.telbetec.mergeahmlp.fragments.ScanFragment;
import com.telbetec.mergeahmlp.fragments.ScanHistory;
import com.telbetec.mergeahmlp.utils.SharedPref;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import backend.Backend;
import backend.MechApi;
import backend.Request;
import backend.Store;

/**
 * Points and rewards: coupon scans, manual codes, gift and cash redemption with the OTP, banks, both
 * histories, the single QR scan, the red counters and the fleet owners.
 */
public class RewardsTest extends MechHost {

    /** The camera's part: the code the scanner decodes. */
    private static void scanned(ScanActivity scan, String code) {
        // The scan screen hosts ScanFragment in R.id.container, and the fragment's root view is
        // the ZXingScannerView. Handing that view a decoded QR result feeds the code to the screen
        // the way a camera decode would, and idle() then runs the work the result posts.
        ScanFragment f = (ScanFragment) scan.getSupportFragmentManager().findFragmentById(R.id.container);
        ((ZXingScannerView) f.getView()).deliverResult(new com.google.zxing.Result(code, null, null, BarcodeFormat.QR_CODE));
        idle();
    }

    /**
     * Every scan test starts from the details screen of a mechanic that already exists, tapping
     * its scan button and taking the ScanActivity that tap starts.
     */
    private ScanActivity openScan(String mId) {
        details(mId).findViewById(R.id.scan_coupon).performClick();
        return next(ScanActivity.class);
    }

    @Test
    public void scannedCouponCreditsItsPointsAndDoneReturnsToTheDetails() {
        // The BP-2041 coupon is worth 20 points, so 450 + 20 must leave M1001 at 470, both on the
        // backend and later on the details screen.
        ScanActivity scan = openScan("M1001");
        scanned(scan, "MLP-BP2041-0001");
        waitFor(() -> "POINT ADDED".equals(text(scan, R.id.txt_msg)));
        assertEquals("BP-2041", text(scan, R.id.txt_part));
        assertEquals("20", text(scan, R.id.txt_points));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.progressPageEnd).getVisibility());
        assertEquals("FE101", Backend.lastRequest("scan_qr.php").get("k_dwara"));
        assertEquals("470", MechApi.mechanic("M1001").get("total_pts").getAsString());

        // Done finishes the scan screen, reopens the details and sends one SMS to the mechanic.
        // The details balance arrives asynchronously, so the test waits for it to read 470.
        scan.findViewById(R.id.done).performClick();
        MechDetailsActivity back = next(MechDetailsActivity.class);
        assertTrue(scan.isFinishing());
        assertEquals(List.of("M1001"), MechApi.smsSent());
        waitFor(() -> "470".equals(text(back, R.id.txt_points)));
    }

    @Test
    public void refusedScanShowsTheServersMessage() {
        ScanActivity scan = openScan("M1001");
        // The code ending 0000 is refused as already used: the error view is shown and the balance
        // stays at 450.
        scanned(scan, "MLP-BP2041-0000");
        waitFor(() -> text(scan, R.id.txt_msg).startsWith("Code MLP-BP2041-0000 is already used"));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.mTextError).getVisibility());
        assertEquals("450", MechApi.mechanic("M1001").get("total_pts").getAsString());

        // scan again: a fresh scanner, then an unknown code
        scan.findViewById(R.id.scan).performClick();
        // The scan button brings back a fresh scanner, and idle lets it settle before the next
        // result is delivered. A code the server does not know gets "Invalid code" with the code
        // appended.
        idle();
        scanned(scan, "XYZ-1");
        waitFor(() -> "Invalid code XYZ-1".equals(text(scan, R.id.txt_msg)));
    }

    @Test
    public void manualCodesAreCreditedOneAtATime() {
        // The balance chains from 450: 450 + 35 = 485, then 485 + 80 = 565. The second code is
        // typed in lower case yet is still credited as CK-3310.
        details("M1001").findViewById(R.id.manual_pts).performClick();
        AddManualPoint manual = next(AddManualPoint.class);
        // An empty code field is refused with a toast before any request is sent.
        manual.findViewById(R.id.btn_add).performClick();
        assertEquals("Fill valid Code", ShadowToast.getTextOfLatestToast());

        type(manual, R.id.txt_code, "MLP-KC7702-0001");
        manual.findViewById(R.id.btn_add).performClick();
        waitFor(() -> text(manual, R.id.txt_detail).equals("35 points added for KC-7702. Balance: 485"));
        type(manual, R.id.txt_code, "mlp-ck3310-0001");
        manual.findViewById(R.id.btn_add).performClick();
        waitFor(() -> text(manual, R.id.txt_detail).equals("80 points added for CK-3310. Balance: 565"));
        // The last code is still in the field, so tapping add sends it again; the server refuses
        // it and the balance stays at 565.
        manual.findViewById(R.id.btn_add).performClick();
        waitFor(() -> text(manual, R.id.txt_detail).startsWith("Code MLP-CK3310-0001 is already used"));
        assertEquals("565", MechApi.mechanic("M1001").get("total_pts").getAsString());
        // The count is four because the history test shows M1001 already has two scans, and the
        // two codes credited here add two more. The refused code adds none.
        assertEquals(4, MechApi.scansOf("M1001").size());

        manual.findViewById(R.id.btn_finish).performClick();
        assertTrue(manual.isFinishing());
    }

    /**
     * Holds the controller of the redemption screen, so a test can pause and resume that same
     * screen after another screen has changed its data.
     */
    private ActivityController<Red_Req> redeem;

    private Red_Req openRedeem(String mId) {
        details(mId).findViewById(R.id.gift_req).performClick();
        redeem = nextController(Red_Req.class);
        Red_Req red = redeem.get();
        // The redemption screen loads the bank list and the gift list in separate requests, and
        // both must have gone out before the form is used.
        waitFor(() -> count("get_bank_list.php") > 0 && count("gift_list.php") > 0);
        logged("Data", 2);
        layout(red);
        return red;
    }

    /** Enters the OTP the mechanic received, then lands on the history. */
    private HistoryActivity verifyAndRedeem(String mId) {
        // Redeeming starts the OTP screen. The code the backend issued to mId is typed in, and
        // submitting it finishes the OTP screen and opens the history.
        VerifyOtpActivity verify = next(VerifyOtpActivity.class);
        otp(verify, MechApi.redeemOtp(mId));
        verify.findViewById(R.id.submit).performClick();
        HistoryActivity history = next(HistoryActivity.class);
        assertTrue(verify.isFinishing());
        return history;
    }

    @Test
    public void giftIsRedeemedByOtpAndShowsInTheHistory() {
        // The 400 slot is spent from 450, which leaves the 50 asserted below.
        Red_Req red = openRedeem("M1001");
        red.findViewById(R.id.Gift).performClick();
        select(red, R.id.point_spinner, "400");
        select(red, R.id.gift_spinner, "Tool Bag");
        type(red, R.id.redeem_remarks, "Deliver at the workshop");
        red.findViewById(R.id.red_req_submit).performClick();
        HistoryActivity history = verifyAndRedeem("M1001");

        assertEquals("50", MechApi.mechanic("M1001").get("total_pts").getAsString());
        // Index 1 is the new redemption, added after the one M1001 already had. The history lists
        // it first, so it is row 0 once there are two rows.
        JsonObject r = MechApi.redemptionsOf("M1001").get(1);
        assertEquals("Tool Bag", r.get("p_num").getAsString());
        assertEquals("GIFT", r.get("redeem_gift").getAsString());
        assertEquals("Deliver at the workshop", r.get("remark").getAsString());
        waitFor(() -> rows(list(history, RedeemHistory.class)).size() == 2);
        List<String> rows = rows(list(history, RedeemHistory.class));
        assertTrue(rows.get(0), rows.get(0).contains("Tool Bag") && rows.get(0).contains("400"));
    }

    @Test
    public void cashGoesToANewlyAddedBank() {
        // The balance is raised to 1500 so that 900 can be cashed; 1500 - 900 leaves the 600
        // asserted at the end.
        MechApi.setPoints("M1001", 1500);
        Red_Req red = openRedeem("M1001");
        red.findViewById(R.id.add_bank).performClick();
        AddBank bank = next(AddBank.class);
        type(bank, R.id.et_benf_name, "Ravi Kumar");
        type(bank, R.id.et_acc_number, "112233445566");
        type(bank, R.id.et_ifsc_code, "ICIC0000123");
        type(bank, R.id.et_bank_name, "ICICI Bank");
        bank.findViewById(R.id.submit).performClick();
        waitFor(bank::isFinishing);
        assertEquals("Bank account added", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the redemption screen, which is still open, reloads its bank list.
        // The list then has two rows: the existing bank and the one just added.
        redeem.pause().resume();
        Red_Req again = red;
        waitFor(() -> rows(again.findViewById(R.id.bank_list)).size() == 2);
        // Choosing a bank's radio button writes its account number and IFSC into bank_selected.
        row(again.findViewById(R.id.bank_list), "ICICI Bank").findViewById(R.id.radioButtonAddressSelected).performClick();
        assertTrue(text(again, R.id.bank_selected).contains("112233445566 - ICIC0000123"));
        type(again, R.id.enter_cash, "900");
        again.findViewById(R.id.red_req_submit).performClick();

        VerifyOtpActivity verify = next(VerifyOtpActivity.class);
        // Whichever of the two codes differs from the real OTP is typed, so the first submit is
        // sure to be refused.
        otp(verify, MechApi.redeemOtp("M1001").equals("1234") ? "4321" : "1234");
        verify.findViewById(R.id.submit).performClick();
        waitForToast("Invalid OTP");
        otp(verify, MechApi.redeemOtp("M1001"));
        // Four seconds of main-looper time pass between the refusal and the correct code.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        verify.findViewById(R.id.submit).performClick();
        next(HistoryActivity.class);
        assertEquals("600", MechApi.mechanic("M1001").get("total_pts").getAsString());
        JsonObject r = MechApi.redemptionsOf("M1001").get(1);
        // For cash, p_num carries the transfer type rather than a gift name.
        assertEquals("NEFT/RTGS", r.get("p_num").getAsString());
        assertEquals("3", r.get("bank_id").getAsString());
    }

    @Test
    public void cashNeedsAtLeast800WithinTheTotalAndGiftsComeBySlot() {
        // With 1000 points the cash checks fire in order. 799 is under the 800 minimum, and 1200
        // exceeds the total. 900 passes both but fails because no bank is chosen.
        MechApi.setPoints("M1001", 1000);
        Red_Req red = openRedeem("M1001");
        type(red, R.id.enter_cash, "799");
        red.findViewById(R.id.red_req_submit).performClick();
        assertEquals("Min limit is 800 pts", ShadowToast.getTextOfLatestToast());
        type(red, R.id.enter_cash, "1200");
        red.findViewById(R.id.red_req_submit).performClick();
        assertEquals("Insufficient point", ShadowToast.getTextOfLatestToast());
        type(red, R.id.enter_cash, "900");
        red.findViewById(R.id.red_req_submit).performClick();
        assertEquals("Select Bank", ShadowToast.getTextOfLatestToast());

        red.findViewById(R.id.Gift).performClick();
        Spinner slots = red.findViewById(R.id.point_spinner);
        // For a balance of 1000 the slot spinner offers three entries, the last of them 1000.
        assertEquals(3, slots.getCount());
        assertEquals("1000", slots.getItemAtPosition(2));
        // Once the 800 slot is chosen the gift spinner offers three entries. Submitting with it
        // still on its first entry is refused.
        select(red, R.id.point_spinner, "800");
        Spinner gifts = red.findViewById(R.id.gift_spinner);
        assertEquals(3, gifts.getCount());
        assertEquals("Socket Set", gifts.getItemAtPosition(1));
        red.findViewById(R.id.red_req_submit).performClick();
        assertEquals("Please Choose Gift !", ShadowToast.getTextOfLatestToast());
        select(red, R.id.gift_spinner, "Safety Shoes");
        red.findViewById(R.id.red_req_submit).performClick();
        // An accepted gift request does not call the server; it hands the flag, slot, gift name
        // and GIFT marker to the OTP screen as extras.
        Intent otp = started(VerifyOtpActivity.class);
        assertEquals("gift", otp.getStringExtra("flag"));
        assertEquals("800", otp.getStringExtra("scan_pts"));
        assertEquals("Safety Shoes", otp.getStringExtra("L_part_num"));
        assertEquals("GIFT", otp.getStringExtra("redeem_gift"));
    }

    @Test
    public void giftWithNoGiftInReachAsksForAGift() {
        // At 100 points no gift is in reach, so submit is refused and no verify_otp.php request is
        // sent.
        MechApi.setPoints("M1001", 100);
        Red_Req red = openRedeem("M1001");
        red.findViewById(R.id.Gift).performClick();
        red.findViewById(R.id.red_req_submit).performClick();
        assertEquals("Please Choose Gift !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("verify_otp.php"));
    }

    /**
     * Lays out the history and searches the fragments it has added for one of the given tab class,
     * returning that fragment's R.id.history list. The test fails if that tab is not among them.
     */
    private static RecyclerView list(HistoryActivity history, Class<? extends Fragment> tab) {
        layout(history);
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.history);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    @Test
    public void historyShowsTheScansAndTheRedemptions() {
        HistoryActivity history = open(HistoryActivity.class, new Intent(app, HistoryActivity.class).putExtra("m_id", "M1001"));
        // Both history requests must go out first. After that each tab fills on its own, so each
        // row count is waited for separately.
        waitFor(() -> count("coupon_history.php") > 0 && count("Redeem_history.php") > 0);
        waitFor(() -> rows(list(history, ScanHistory.class)).size() == 2);
        List<String> scans = rows(list(history, ScanHistory.class));
        assertTrue(scans.get(0), scans.get(0).contains("BP-2041") && scans.get(0).contains("20"));
        assertTrue(scans.get(1).contains("CK-3310"));
        waitFor(() -> rows(list(history, RedeemHistory.class)).size() == 1);
        assertTrue(rows(list(history, RedeemHistory.class)).get(0).contains("Wall Clock"));

        // a mechanic with no scans and no redemptions: each tab toasts its empty list
        int toasts = ShadowToast.shownToastCount();
        // M1002 has neither scans nor redemptions. Each tab toasts its empty list as is, so two
        // toasts arrive and the latest reads "[]".
        HistoryActivity none = open(HistoryActivity.class, new Intent(app, HistoryActivity.class).putExtra("m_id", "M1002"));
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("[]", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list(none, ScanHistory.class)).size());
        assertEquals(0, rows(list(none, RedeemHistory.class)).size());
    }

    @Test
    public void singleQrScanShowsThePointsOfTheCode() {
        // M1004's details show the single-QR row. The scanner it opens puts its ZXingScannerView
        // as the first child of the content view.
        MechDetailsActivity details = details("M1004");
        ViewGroup single = details.findViewById(R.id.scan_single);
        assertEquals(View.VISIBLE, single.getVisibility());
        assertEquals("Scan Single QR", ((android.widget.TextView) single.getChildAt(0)).getText().toString());
        single.performClick();
        ScanQRCodeActivity scanner = next(ScanQRCodeActivity.class);
        ViewGroup content = scanner.findViewById(android.R.id.content);
        ((ZXingScannerView) content.getChildAt(0)).deliverResult(
                new com.google.zxing.Result("MLP-CK3310-0002", null, null, BarcodeFormat.QR_CODE));
        // The decode finishes the scanner and opens the points screen. CK-3310 is worth 80 points,
        // so M1004's 780 becomes 860.
        QRCodePointsActivity points = next(QRCodePointsActivity.class);
        assertTrue(scanner.isFinishing());
        waitFor(() -> "POINT ADDED".equals(text(points, R.id.txt_msg)));
        assertEquals("CK-3310", text(points, R.id.txt_part));
        assertEquals("80", text(points, R.id.txt_points));
        assertEquals("860", MechApi.mechanic("M1004").get("total_pts").getAsString());
        points.findViewById(R.id.done).performClick();
        assertTrue(points.isFinishing());
    }

    /** Opens home and taps the tile, which starts the screen. */
    private <T extends android.app.Activity> T fromHome(String tile, Class<T> screen) {
        // Home is ready once the market line shows Today's Beat. Any screens it started while
        // loading are drained from the started queue, one per call, so next(screen) returns the
        // screen opened by the tile.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        waitFor(() -> text(main, R.id.txt_market).startsWith("Today's Beat - "));
        while (shadowOf(app).getNextStartedActivity() != null) {
            idle();
        }
        row(main.findViewById(R.id.options), tile).performClick();
        return next(screen);
    }

    @Test
    public void redCounterMechanicGetsARedCounterRemark() {
        // The stored market list holds Kashmere Gate, which the remark screen's picker offers
        // later.
        SharedPref.write("mkt_list", "[{\"id\":\"1\",\"name\":\"Karol Bagh\"},{\"id\":\"2\",\"name\":\"Kashmere Gate\"}]");
        RedCounterMActivity red = fromHome("Red Counter Mechanic", RedCounterMActivity.class);
        logged("dist", 1);
        red.findViewById(R.id.dist_list).performClick();
        pick("sharma", "Sharma Auto Spares");
        logged("redm", 1);
        RecyclerView rv = red.findViewById(R.id.retailer_recycler);
        List<String> rows = rows(rv);
        assertEquals(1, rows.size());
        // The search "ravi" matches no row, and clearing it brings Sunil Mistry back.
        assertTrue(rows.get(0), rows.get(0).contains("Sunil Mistry") && rows.get(0).contains("Never"));
        type(red, R.id.search, "ravi");
        assertEquals(0, rows(rv).size());
        type(red, R.id.search, "");
        row(rv, "Sunil Mistry").performClick();

        RedRemark remark = next(RedRemark.class);
        // If the market picker dialog is not already showing, focusing the market field opens it
        // before pick().
        if (ShadowDialog.getLatestDialog().findViewById(R.id.search_name) == null || !ShadowDialog.getLatestDialog().isShowing()) {
            remark.findViewById(R.id.mkt_list).requestFocus();
            idle();
        }
        pick("kashmere", "Kashmere Gate");
        type(remark, R.id.remark, "No scans for months, asked about brake pads");
        remark.findViewById(R.id.submit).performClick();
        waitFor(remark::isFinishing);
        // the remark's position is posted as type 3; the device's own updates (type 1) may come between
        Request[] loc = new Request[1];
        waitFor(() -> (loc[0] = Backend.requests().stream()
                .filter(r -> r.file.equals("location.php") && "3".equals(r.get("type"))).findFirst().orElse(null)) != null);
        // The last saved remark belongs to M1002, and it carries type "M", while the retailer
        // screen below passes "R".
        JsonObject saved = Store.remarks.get(Store.remarks.size() - 1);
        assertEquals("M1002", saved.get("m_id").getAsString());
        assertEquals("M", saved.get("type").getAsString());
        assertEquals("Kashmere Gate", saved.get("market").getAsString());
        assertEquals("RED COUNTER", Backend.lastRequest("emp_remark.php").get("manual_pts"));
        assertEquals("Kashmere Gate", loc[0].get("mkt_id"));
    }

    @Test
    public void redCounterRetailersOfADistributorOpenTheirRemark() {
        // Signs in as an RME user, whose home has the Red Counter Retailer tile.
        signIn("RME401", "RME", "401");
        RedCounterRActivity red = fromHome("Red Counter Retailer", RedCounterRActivity.class);
        logged("dist", 1);
        red.findViewById(R.id.dist_list).performClick();
        pick("bharat", "Bharat Auto Agencies");
        logged("redr", 1);
        RecyclerView rv = red.findViewById(R.id.retailer_recycler);
        List<String> rows = rows(rv);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Kamal Jain") && rows.get(0).contains("Jain Auto Parts"));
        type(red, R.id.search, "kamal");
        row(rv, "Kamal Jain").performClick();
        // Tapping a row starts RedRemark with the retailer's id in user and R as the type.
        Intent i = started(RedRemark.class);
        assertEquals("3", i.getStringExtra("user"));
        assertEquals("R", i.getStringExtra("type"));
        // with the search still typed, another distributor shows only its own red counters
        red.findViewById(R.id.dist_list).performClick();
        pick("gupta", "Gupta Motor Parts");
        logged("redr", 2);
        assertEquals(0, rows(rv).size());
        // a failed load shows none of the previous distributor's red counters either
        red.findViewById(R.id.dist_list).performClick();
        // Bharat is reloaded first, so the list has a row that the failed load below must clear.
        pick("bharat", "Bharat Auto Agencies");
        logged("redr", 3);
        assertEquals(1, rows(rv).size());
        // Once the backend is stopped every later request fails. Switching to Gupta then toasts
        // "Server error.." and leaves the list empty.
        Backend.stop();
        red.findViewById(R.id.dist_list).performClick();
        pick("gupta", "Gupta Motor Parts");
        waitForToast("Server error..");
        assertEquals(0, rows(rv).size());
        // neither red counter screen gets its distributors now, and each says so
        for (Class<? extends Activity> c : List.of(RedCounterMActivity.class, RedCounterRActivity.class)) {
            // Toasts are reset on each pass, so the awaited toast comes from the screen just
            // opened.
            ShadowToast.reset();
            open(c, new Intent(app, c));
            waitForToast("Server error..");
            assertFalse(waiting());
        }
    }

    @Test
    public void newFleetOwnerShowsInTheFleetList() {
        // The fleet list loads two owners, and searching "baldev" narrows it to one.
        FleetListActivity fleet = fromHome("Fleet Remark", FleetListActivity.class);
        logged("Cart", 1);
        RecyclerView rv = fleet.findViewById(R.id.recycler);
        assertEquals(2, rows(rv).size());
        type(fleet, R.id.search, "baldev");
        rv = fleet.findViewById(R.id.recycler);
        assertEquals(1, rows(rv).size());

        // Registering an owner finishes the form and starts a fresh fleet list. That list requests
        // again (Cart logged twice) and shows three owners, the new one first.
        fleet.findViewById(R.id.add_fleet).performClick();
        FleetActivity add = next(FleetActivity.class);
        type(add, R.id.et_name, "Harpal Sandhu");
        type(add, R.id.et_firm, "Sandhu Transport Co");
        type(add, R.id.et_mobile, "9812000044");
        type(add, R.id.et_address, "Azadpur Mandi, Delhi");
        add.findViewById(R.id.submit).performClick();
        FleetListActivity reloaded = next(FleetListActivity.class);
        assertTrue(add.isFinishing());
        assertEquals("Fleet owner registered", ShadowToast.getTextOfLatestToast());
        logged("Cart", 2);
        List<String> rows = rows(reloaded.findViewById(R.id.recycler));
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Harpal Sandhu") && rows.get(0).contains("9812000044"));
        // The new owner is stored under FE101.
        assertFalse(MechApi.fleetOf("FE101").isEmpty());
    }
}
