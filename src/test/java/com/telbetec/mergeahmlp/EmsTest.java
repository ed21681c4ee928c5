/*
 * Robolectric tests for the work-day section, driven against the in-process backend. The section's
 * dialogs start and end sessions, CallReportActivity starts and reports a call, NewReport files a
 * remark on a retailer, and a location receiver stores each position. Each test signs in, clicks
 * through the screens, then checks the views against the server's state read back through EmsApi
 * and the Backend request log. The section answers asynchronously, so openEms and refresh wait
 * until a new log line appears under the tag "state:". Every test starts as FE101 from the @Before
 * method unless it signs in again.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.telbetec.mergeahmlp.base.BaseActivity;
import com.telbetec.mergeahmlp.utils.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.EmsApi;
import backend.Request;
import backend.Store;

/**
 * The work day (EMS): the section and its dialogs, the call report, a remark on a retailer and the device's position.
 */
public class EmsTest extends EmsHost {

    /**
     * Runs before every test. A test that needs another user calls signIn itself, and that
     * replaces this sign-in.
     */
    @Before
    public void fieldUser() {
        // FE101 begins in the NEW state, as the later checks show: every session and call ends by
        // returning to NEW.
        signIn("FE101", "FE", "101");
    }

    @Test
    public void sectionShowsTheOpenStateAndArmsOnlyItsButton() {
        signIn("RME401", "RME", "401");
        EmpSectionActivity ems = openEms();

        // Only the wah panel is shown, because it belongs to the open session. The four other
        // panels stay hidden.
        assertEquals(View.VISIBLE, ems.findViewById(R.id.wah).getVisibility());
        for (int panel : new int[]{R.id.trnst, R.id.oc, R.id.v_market, R.id.v_home}) {
            assertEquals(View.GONE, ems.findViewById(panel).getVisibility());
        }
        // The section stores the open session in SharedPref as well: isHOME is "1" only while work
        // from home is open.
        assertEquals("1", SharedPref.read("isHOME", ""));
        // While a session is open, each of the four other buttons must refuse with the toast.
        // Comparing the latest dialog before and after the click proves that no new dialog opened.
        for (int other : new int[]{R.id.transit, R.id.on_call, R.id.leaving_market, R.id.leaving_home}) {
            Dialog before = ShadowDialog.getLatestDialog();
            ems.findViewById(other).performClick();
            assertEquals("Kindly close the previous call:", ShadowToast.getTextOfLatestToast());
            assertEquals(before, ShadowDialog.getLatestDialog());
        }
        assertNull(shadowOf(app).getNextStartedActivity());

        // The button of the open session opens its dialog in end mode: the remark part is shown
        // and the start button is hidden.
        ems.findViewById(R.id.work_at_home).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AtHomeDialog);
        assertEquals(View.VISIBLE, d.findViewById(R.id.sub_part).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.start_home).getVisibility());
    }

    @Test
    public void workFromHomeStartsThenEndsWithARemark() {
        // Runs a full start-then-end cycle on a freshly opened section and returns the stored
        // report.
        JsonObject report = session(R.id.work_at_home, R.id.start_home, R.id.wah, "WORK_HOME",
                "Called six retailers about the monsoon offer");
        // The report carries the default position set up by the host, 28.6139.
        assertEquals("28.6139", report.get("lat").getAsString());
    }

    @Test
    public void leavingForMarketStartsThenEndsWithARemark() {
        session(R.id.leaving_market, R.id.to_market, R.id.v_market, "TO_MARKET", "Reached Karol Bagh market");
    }

    @Test
    public void leavingForHomeStartsThenEndsWithARemark() {
        session(R.id.leaving_home, R.id.to_home, R.id.v_home, "TO_HOME", "Day closed at Kashmere Gate");
    }

    @Test
    public void anEndedSessionFreesEveryButtonAgain() {
        EmpSectionActivity ems = openEms();
        // Passes the same activity instance so that its buttons can still be clicked after the
        // session has ended.
        session(ems, R.id.leaving_market, R.id.to_market, R.id.v_market, "TO_MARKET", "Reached the market");

        // With no open session, transit opens its dialog in start mode. Closing it clears the way
        // for the next click.
        ems.findViewById(R.id.transit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof TransitDialog);
        assertEquals(View.VISIBLE, d.findViewById(R.id.start).getVisibility());
        d.findViewById(R.id.close).performClick();
        ems.findViewById(R.id.on_call).performClick();
        // on_call is no longer blocked, so it launches the call report screen.
        assertEquals(CallReportActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEndWithoutRemarkIsRefused() {
        EmpSectionActivity ems = openEms();
        // refresh runs the start click and waits until the section has logged its new state.
        refresh(() -> {
            ems.findViewById(R.id.leaving_home).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.to_home).performClick();
        });
        assertEquals("TO_HOME", EmsApi.state("FE101"));

        ems.findViewById(R.id.leaving_home).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(R.id.sub_part).getVisibility());
        // Keeps the number of requests sent so far, so the test can prove that a refused submit
        // sends nothing.
        int sent = Backend.requests().size();
        d.findViewById(R.id.submit).performClick();
        // An empty remark puts an error on the field. The dialog stays open and the server state
        // is still TO_HOME.
        assertEquals("Enter Remarks", ((EditText) d.findViewById(R.id.remark)).getError().toString());
        assertEquals(sent, Backend.requests().size());
        assertTrue(d.isShowing());
        assertEquals("TO_HOME", EmsApi.state("FE101"));
    }

    @Test
    public void transitLegStartsAndEndsWithThePosition() {
        EmpSectionActivity ems = openEms();
        refresh(() -> {
            ems.findViewById(R.id.transit).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.start).performClick();
        });
        assertEquals("TRANSIT_IN", EmsApi.state("FE101"));
        assertEquals(View.VISIBLE, ems.findViewById(R.id.trnst).getVisibility());
        // The start of a transit leg is posted to getLocation.php with flag "1" and the current
        // latitude as s_lat.
        Request start = Backend.lastRequest("getLocation.php");
        assertEquals("1", start.get("flag"));
        assertEquals("28.6139", start.get("s_lat"));

        // Moves the device, so the end request must carry the new latitude, 28.6675, and not the
        // start one.
        move(28.6675, 77.2280);
        refresh(() -> {
            ems.findViewById(R.id.transit).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, d.findViewById(R.id.start).getVisibility());
            d.findViewById(R.id.end).performClick();
        });
        assertEquals("NEW", EmsApi.state("FE101"));
        assertEquals(View.GONE, ems.findViewById(R.id.trnst).getVisibility());
        assertEquals("28.6675", Backend.lastRequest("getLocation.php").get("s_lat"));
        // Ending the leg stores a TRANSIT report with a non-empty dt, and the state goes back to
        // NEW.
        JsonObject leg = last(EmsApi.reportsOf("FE101"));
        assertEquals("TRANSIT", leg.get("report_type").getAsString());
        assertFalse(leg.get("dt").getAsString().isEmpty());
    }

    @Test
    public void callIsStartedThenReported() {
        EmpSectionActivity ems = openEms();
        ems.findViewById(R.id.on_call).performClick();
        CallReportActivity call = next(CallReportActivity.class);
        // With no open call, the report part is hidden and only the start button is offered.
        assertEquals(View.GONE, call.findViewById(R.id.sub_part).getVisibility());
        call.findViewById(R.id.start_call).performClick();
        // The call screen closes itself once the server has accepted the start.
        waitFor(call::isFinishing);
        assertEquals("ON_CALL", EmsApi.state("FE101"));
        assertEquals("Call started successfully", ShadowToast.getTextOfLatestToast());

        // The section was not refreshed while the call screen was open, so the test calls
        // onRefresh and waits for the new state.
        refresh(ems::onRefresh);
        assertEquals(View.VISIBLE, ems.findViewById(R.id.oc).getVisibility());
        ems.findViewById(R.id.on_call).performClick();
        CallReportActivity report = next(CallReportActivity.class);
        assertEquals(View.VISIBLE, report.findViewById(R.id.sub_part).getVisibility());
        // The report screen first loads its list with type "D". Selecting spinner position 1
        // reloads it with type "R". Each wait also needs the progress dialog to have closed.
        waitFor(() -> "D".equals(lastField("find_rmd.php", "type")) && !ShadowDialog.getLatestDialog().isShowing());
        ((Spinner) report.findViewById(R.id.spinner_type)).setSelection(1);
        waitFor(() -> "R".equals(lastField("find_rmd.php", "type")) && !ShadowDialog.getLatestDialog().isShowing());
        report.findViewById(R.id.dist_list).performClick();
        // Opens the list dialog, searches and taps a name. The chosen name fills dist_list, and
        // its mobile fills the mobile field.
        pick(ShadowDialog.getLatestDialog(), "Qureshi", "Salim Qureshi");
        assertEquals("Salim Qureshi", text(report, R.id.dist_list));
        assertEquals("9650000002", text(report, R.id.mobile));
        ((EditText) report.findViewById(R.id.city)).setText("New Delhi");
        ((EditText) report.findViewById(R.id.remark)).setText("Wants 10 oil filters next week");
        ((EditText) report.findViewById(R.id.sec_value)).setText("2400");
        // The stored report shows dist "RETAILER", matching the "R" list chosen above, with the
        // entered value and remark. isCALL goes back to "0".
        report.findViewById(R.id.submit).performClick();
        waitFor(report::isFinishing);

        assertEquals("Report Submitted Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals("NEW", EmsApi.state("FE101"));
        JsonObject call2 = last(EmsApi.reportsOf("FE101"));
        assertEquals("ON_CALL", call2.get("report_type").getAsString());
        assertEquals("Salim Qureshi", call2.get("shop").getAsString());
        assertEquals("RETAILER", call2.get("dist").getAsString());
        assertEquals("2400", call2.get("sec_value").getAsString());
        assertEquals("Wants 10 oil filters next week", call2.get("main_remark").getAsString());
        assertEquals("0", SharedPref.read("isCALL", ""));
    }

    @Test
    public void callStartRefusedByTheServerCanBeTriedAgain() {
        // RME401 already has a work-from-home session open, and the server refuses the call start
        // with the toast checked below.
        signIn("RME401", "RME", "401");
        CallReportActivity call = open(CallReportActivity.class, new Intent(app, CallReportActivity.class));
        call.findViewById(R.id.start_call).performClick();
        waitFor(() -> ShadowToast.showedToast("GPS is not Enabled"));
        // The refusal leaves the server state unchanged, and a newly opened screen offers the
        // start again.
        assertEquals("WORK_HOME", EmsApi.state("RME401"));
        CallReportActivity again = open(CallReportActivity.class, new Intent(app, CallReportActivity.class));
        assertEquals(View.VISIBLE, again.findViewById(R.id.start_call).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.sub_part).getVisibility());
    }

    @Test
    public void callStartOfAClosedAccountLogsOut() {
        // FE103's account is inactive. Starting a call signs the user out and opens the login
        // screen, with no success toast and no state change.
        signIn("FE103", "FE", "103");
        CallReportActivity call = open(CallReportActivity.class, new Intent(app, CallReportActivity.class));
        call.findViewById(R.id.start_call).performClick();
        Intent login = waitForStart();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", SharedPref.read("login_id", ""));
        assertTrue(ShadowToast.showedToast("Your account is inactive. Please contact your RM."));
        assertFalse(ShadowToast.showedToast("Call started successfully"));
        assertEquals("NEW", EmsApi.state("FE103"));
    }

    @Test
    public void callReportWithoutAFixSaysGpsIsOff() {
        // Presets an open call so that the screen opens in report mode without a start.
        SharedPref.write("isCALL", "1");
        CallReportActivity report = open(CallReportActivity.class, new Intent(app, CallReportActivity.class));
        ((Spinner) report.findViewById(R.id.spinner_type)).setSelection(3);
        // Idles the main looper so that the spinner's selection handler runs before the remark is
        // typed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) report.findViewById(R.id.remark)).setText("New shop opening near the metro");
        // A null location stands for a missing fix. Submitting then shows the GPS toast and keeps
        // the screen open.
        BaseActivity.location = null;
        report.findViewById(R.id.submit).performClick();
        assertEquals("GPS not Enabled..\nYou Can't Submit Your Report", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    @Test
    public void callReportGoesToOrder() {
        CallReportActivity call = open(CallReportActivity.class, new Intent(app, CallReportActivity.class));
        call.findViewById(R.id.go_to_order).performClick();
        assertEquals(RetailerActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void remarkOnARetailerIsSavedThenThePosition() {
        // The extras "usr" = "1" and "tp" = "R" become the saved remark's m_id and type.
        NewReport remark = open(NewReport.class, new Intent(app, NewReport.class).putExtra("usr", "1").putExtra("tp", "R"));
        Spinner type = remark.findViewById(R.id.spinner_rmk_tp);
        assertEquals("Visit", type.getSelectedItem());
        // Position 1 is the "Order Taken" type. The saved remark is prefixed with that label and "
        // | ", and the sec_value field is shown for it.
        type.setSelection(1);
        ((EditText) remark.findViewById(R.id.remark)).setText("20 brake pad sets for next week");
        assertEquals(View.VISIBLE, remark.findViewById(R.id.sec_value).getVisibility());
        ((EditText) remark.findViewById(R.id.sec_value)).setText("4500");
        remark.findViewById(R.id.submit).performClick();
        // Saving the remark and posting the position are separate requests, so the test waits for
        // both the finish and the location.php request.
        waitFor(() -> remark.isFinishing() && Backend.lastRequest("location.php") != null);

        assertEquals("Report Successfuly Submitted", ShadowToast.getTextOfLatestToast());
        JsonObject saved = last(EmsApi.remarksBy("FE101"));
        assertEquals("R", saved.get("type").getAsString());
        assertEquals("1", saved.get("m_id").getAsString());
        assertEquals("Order Taken | 20 brake pad sets for next week", saved.get("remark").getAsString());
        assertEquals("4500", saved.get("s_value").getAsString());
        Request loc = Backend.lastRequest("location.php");
        // The position posted after a remark has type "3" and the signed-in user as u_id.
        assertEquals("3", loc.get("type"));
        assertEquals("FE101", loc.get("u_id"));
    }

    @Test
    public void receiverKeepsEachPositionAndPostsIt() {
        // A position delivered to the receiver sets haveLocation and is stored as a type "1" point
        // for the signed-in user.
        move(28.7041, 77.1025);
        assertTrue(BaseActivity.haveLocation);
        waitFor(() -> Store.locations.stream().anyMatch(p -> "28.7041".equals(p.lat)));
        Store.LocationPoint p = Store.locations.get(Store.locations.size() - 1);
        assertEquals("FE101", p.lgnId);
        assertEquals("1", p.type);
        assertEquals("77.1025", p.lng);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Opens the EMS section and waits until it shows the state the server answers. */
    private EmpSectionActivity openEms() {
        // Counts the state logs before the open, so that only a state logged afterwards ends the
        // wait.
        int before = statusCount();
        EmpSectionActivity ems = open(EmpSectionActivity.class, new Intent(app, EmpSectionActivity.class));
        waitFor(() -> statusCount() > before);
        return ems;
    }

    /** Does what the user does in a dialog, and waits until the section has refreshed its state. */
    private void refresh(Runnable action) {
        // The count must be taken before the action runs, or a fast answer could be missed and the
        // wait would never end.
        int before = statusCount();
        action.run();
        waitFor(() -> statusCount() > before);
    }

    private int statusCount() {
        // Every state the section applies adds one log line under this tag, so a higher count
        // means a refresh has finished.
        return ShadowLog.getLogsForTag("state:").size();
    }

    private JsonObject session(int button, int start, int panel, String type, String remark) {
        return session(openEms(), button, start, panel, type, remark);
    }

    /** Starts a session in its dialog, then ends it there with a remark; returns the stored report. */
    private JsonObject session(EmpSectionActivity ems, int button, int start, int panel, String type, String remark) {
        // Start phase: the dialog opens without its remark part. Clicking start closes it, shows
        // "Successfully" and shows the session's panel.
        ems.findViewById(button).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, d.findViewById(R.id.sub_part).getVisibility());
        refresh(() -> d.findViewById(start).performClick());
        assertFalse(d.isShowing());
        assertEquals("Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(type, EmsApi.state("FE101"));
        assertEquals(View.VISIBLE, ems.findViewById(panel).getVisibility());
        // isHOME is "1" only for a WORK_HOME session and "0" for every other type.
        assertEquals("WORK_HOME".equals(type) ? "1" : "0", SharedPref.read("isHOME", ""));

        // End phase: clicking the same button again opens the dialog with start hidden. The remark
        // and submit send the session back to NEW.
        ems.findViewById(button).performClick();
        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, end.findViewById(start).getVisibility());
        ((EditText) end.findViewById(R.id.remark)).setText(remark);
        refresh(() -> end.findViewById(R.id.submit).performClick());
        assertEquals("Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("NEW", EmsApi.state("FE101"));
        assertEquals(View.GONE, ems.findViewById(panel).getVisibility());

        // The last stored report must have the session's type, the remark typed and a filled dt.
        JsonObject report = last(EmsApi.reportsOf("FE101"));
        assertEquals(type, report.get("report_type").getAsString());
        assertEquals(remark, report.get("main_remark").getAsString());
        assertFalse(report.get("dt").getAsString().isEmpty());
        return report;
    }

    private Intent waitForStart() {
        // A one-element array lets the lambda store the Intent it dequeues, because a captured
        // local must be effectively final.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }
}
